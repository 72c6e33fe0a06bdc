// Stand-in for the ad service's request (an ad service is not rebuilt here): nothing sends it
// anywhere, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
