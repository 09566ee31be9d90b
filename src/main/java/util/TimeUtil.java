package util;

import java.util.Calendar;

/**
 * Time helpers.
 */
public class TimeUtil {

    /**
     * The time, in epoch millis, of the given hour (local time) on the day that many days from today.
     */
    public static long getDaysLaterTime(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
