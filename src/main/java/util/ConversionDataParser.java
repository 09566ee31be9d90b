/*
 * Converts between JSON text and Java objects through one shared Gson instance.
 */
package util;

import com.google.gson.Gson;

/**
 * JSON conversion over Gson.
 */
public class ConversionDataParser {

    /**
     * Gson is thread-safe, so one instance serves every call.
     */
    public static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
