// Stand-in for the ad SDK's AdRequest: it carries nothing, as the stand-in AdView loads no ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
