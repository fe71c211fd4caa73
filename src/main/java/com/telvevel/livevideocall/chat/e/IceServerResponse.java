package com.telvevel.livevideocall.chat.e;

import com.google.a.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for the "iceServers" JSON array.
 */
public class IceServerResponse implements Serializable {

    @com.google.a.a.a_2
    @c_2(a = "iceServers")
    private List<IceServer> iceServers = null;

    public List<IceServer> getIceServers() {
        return iceServers;
    }
}
