// Stand-in for the AppsFlyer SDK, written for this project; not the vendor's code.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The one tracker of the app. The stand-in sends nothing; it keeps what it is given so it can be read back.
 */
public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    private boolean debugLog;
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private boolean started;
    private final List<LoggedEvent> events = new ArrayList<>();
    private final List<LoggedAdRevenue> adRevenues = new ArrayList<>();

    /** One in-app event: its name and values. */
    public static final class LoggedEvent {
        public final String name;
        public final Map<String, Object> values;

        LoggedEvent(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    /** One ad revenue: its data and extra parameters. */
    public static final class LoggedAdRevenue {
        public final AFAdRevenueData data;
        public final Map<String, Object> parameters;

        LoggedAdRevenue(AFAdRevenueData data, Map<String, Object> parameters) {
            this.data = data;
            this.parameters = parameters;
        }
    }

    private AppsFlyerLib() {
    }

    /** Returns the tracker, creating it on first use. */
    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    /** Keeps the dev key and the listener that gets the conversion data. */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> values) {
        events.add(new LoggedEvent(eventName, copy(values)));
    }

    public synchronized void logAdRevenue(AFAdRevenueData data, Map<String, Object> parameters) {
        adRevenues.add(new LoggedAdRevenue(data, copy(parameters)));
    }

    /** Hands conversion data to the listener given to init, as the service would after install. */
    public void deliverConversionData(Map<String, Object> data) {
        if (conversionListener != null) {
            conversionListener.onConversionDataSuccess(data);
        }
    }

    public String getDevKey() {
        return devKey;
    }

    public boolean isStarted() {
        return started;
    }

    /** Logged events, oldest first. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    /** Logged ad revenues, oldest first. */
    public synchronized List<LoggedAdRevenue> getLoggedAdRevenues() {
        return new ArrayList<>(adRevenues);
    }

    private static Map<String, Object> copy(Map<String, Object> map) {
        return map == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
