// Stand-in for the ad service's request, which can't be had here: the Builder only builds an empty
// request for the AdView stand-in.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
