/*
 * Wraps the top-level JSON object whose iceServers array Gson maps to IceServer entries;
 * getIceServers returns null when the key is missing.
 */
package com.telvevel.livevideocall.chat.e;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IceServerResponse implements Serializable {

    @com.google.gson.annotations.Expose
    @SerializedName("iceServers")
    private List<IceServer> iceServers = null;

    public List<IceServer> getIceServers() {
        return iceServers;
    }
}
