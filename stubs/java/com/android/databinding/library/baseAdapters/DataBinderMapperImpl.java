package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/**
 * Stand-in for the data binding adapters library's mapper, a dependency of the app's mapper. It
 * holds no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
