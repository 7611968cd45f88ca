// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (obfuscated as com.google.android.gms.ads.c and
// c.a_2 in the game). A request carries nothing.
package com.google.android.gms.ads;

public class c {
    c() {
    }

    public static class a_2 {
        /** build */
        public c a() {
            return new c();
        }
    }
}
