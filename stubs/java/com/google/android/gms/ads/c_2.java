package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request, built by c_2.a_2. Nothing is requested, so it holds nothing.
 */
public class c_2 {

    /** The request's builder: b() adds a test device, a() builds. */
    public static class a_2 {

        public a_2 b(String deviceId) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
