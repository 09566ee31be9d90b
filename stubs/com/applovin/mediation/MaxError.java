// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation;

/**
 * Why an ad failed to load or to show.
 */
public final class MaxError {

    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
