// Stand-in for the AppLovin MAX SDK, written for this project; not the vendor's code.
package com.applovin.mediation;

/**
 * Why an ad failed to load or to show.
 */
public final class MaxError {

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
