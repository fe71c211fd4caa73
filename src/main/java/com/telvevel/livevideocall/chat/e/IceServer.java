/*
 * Holds one ICE server entry that Gson reads from JSON: its URL list plus a username and
 * credential. A field stays null when its key is missing, so callers check getUrls before
 * iterating.
 */
package com.telvevel.livevideocall.chat.e;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IceServer implements Serializable {

    @com.google.gson.annotations.Expose
    @SerializedName("username")
    private String username;
    @com.google.gson.annotations.Expose
    @SerializedName("credential")
    private String credential;
    @com.google.gson.annotations.Expose
    @SerializedName("urls")
    private List<String> urls = null;

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public String getCredential() {
        return credential;
    }
}
