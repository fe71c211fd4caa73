package com.telvevel.livevideocall.chat.e;

import com.google.a.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * One ICE server entry, mapped from the JSON keys username, credential and urls.
 */
public class IceServer implements Serializable {

    @com.google.a.a.a_2
    @c_2(a = "username")
    private String username;
    @com.google.a.a.a_2
    @c_2(a = "credential")
    private String credential;
    @com.google.a.a.a_2
    @c_2(a = "urls")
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
