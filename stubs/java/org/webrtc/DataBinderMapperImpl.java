package org.webrtc;

import android.databinding.DataBinderMapper;

/**
 * Stand-in for the WebRTC library's data binding mapper, a dependency of the app's mapper. It
 * holds no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
