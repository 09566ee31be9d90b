// Stand-in for the AppsFlyer SDK, written for this project; not the vendor's code.
package com.appsflyer;

import java.util.Map;

/**
 * Receives conversion and attribution results.
 */
public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String errorMessage);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String errorMessage);
}
