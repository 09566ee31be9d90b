package braraNor;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AFAdRevenueData;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.MediationNetwork;
import com.beachvolleyballmerge.ad.R;

import util.ConversionDataParser;
import tracking.DeviceIdProvider;
import util.ResourceHelper;
import decoder.StringDecoder;
import preferences.PreferenceStore;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker {

    /**
     * Logs the AppsFlyer event whose name comes from resources.
     */
    public static void logDefaultEvent() {
        String eventName = ResourceHelper.getString(
            AppContext.getAppContext(),
            R.string.appsflyer_event_name
        );

        AppsFlyerLib.getInstance().logEvent(
            AppContext.getAppContext(),
            eventName,
            null
        );
    }

    /**
     * Initializes AppsFlyer SDK.
     *
     * @param context Application or Activity context
     */
    public static void initAppsFlyer(Context context) {

        // Callback to run logic after AppsFlyer receives conversion data.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {

                if (data == null) {
                    return;
                }

                // Extract and normalize AppsFlyer conversion data
                String parsedData = ConversionDataParser.toJson(data).toLowerCase();

                // Turn the stored flag off when the conversion data contains the marker
                if (parsedData.contains(StringDecoder.decode("", ""))) {
                    PreferenceStore.putBoolean(R.string.pref_conversion_flag, false);
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {

            }

            @Override
            public void onAttributionFailure(String error) {

            }
        };

        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.setDebugLog(false);

        // Initialize AppsFlyer with the dev key read from resources
        appsFlyer.init(
            ResourceHelper.getString(AppContext.getAppContext(), R.string.appsflyer_dev_key),
            conversionListener,
            AppContext.getAppContext()
        );

        appsFlyer.start(context);
    }

    /**
     * Logs AppLovin MAX ad revenue to AppsFlyer.
     *
     * MediationNetwork = APPLOVIN_MAX
     */
    public static void logMaxAdRevenue(MaxAd maxAd, String placement) {
        // Wrap AppLovin MAX ad revenue event to pass AppsFlyer

        AFAdRevenueData afAdRevenueData = new AFAdRevenueData(
            maxAd.getNetworkName(),
            MediationNetwork.APPLOVIN_MAX,
            StringDecoder.decode("", ""),
            maxAd.getRevenue()
        );

        // Add additional metadata.
        Map<String, Object> parameters = new HashMap<>();

        parameters.put(
            StringDecoder.decode("", ""),
            DeviceIdProvider.getDeviceId(AppContext.getAppContext())
        );
        parameters.put(
            StringDecoder.decode("", ""),
            maxAd.getAdUnitId()
        );
        parameters.put(
            StringDecoder.decode("", ""),
            placement
        );
        parameters.put(
            StringDecoder.decode("", ""),
            maxAd.getPlacement()
        );

        AppsFlyerLib.getInstance().logAdRevenue(afAdRevenueData, parameters);

    }
}
