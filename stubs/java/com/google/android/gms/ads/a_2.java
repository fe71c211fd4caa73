package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener: closed a(), failed to load a(errorCode), left the app b(),
 * loaded c(), opened d().
 */
public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
