/* Stand-in for the ad service's SDK, which is not rebuilt here. */
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error's message. */
    public String b() {
        return message;
    }
}
