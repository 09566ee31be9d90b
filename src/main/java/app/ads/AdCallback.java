/*
 * Lets an ad manager tell its caller that a display failed, or report revenue once an ad is
 * hidden.
 */
package app.ads;

public interface AdCallback {
    void onDismissed();
    void onRevenueReported(double revenue);
}
