/*
 * Static helpers for the view layer: dp and sp to pixel conversion from display metrics, number,
 * count and duration formatting, date checks, touch-area expansion and scale animations. Most
 * methods compute only from their arguments and the current context. The exception is the shared
 * lastClickTime field, which isDoubleClick reads and overwrites on each call, so all callers share
 * one click window. Several results depend on strings produced by StringDecoder at call time, so
 * their exact output is set outside these methods.
 */
package app.common.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import decoder.StringDecoder;

public class AppUtils {

    /**
     * Wall-clock time in ms of the last isDoubleClick call. It starts at 0 and is shared by every
     * caller in the process.
     */
    public static long lastClickTime;

    public static float spToPx(Context context, float sp) {
        // Non-positive sizes return 0 before metrics are read.
        if (sp <= 0.0f) {
            return 0.0f;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // scaledDensity includes the user's font scale, so 10sp at a scaledDensity of 3.0 gives
        // 30.0px; the result is not rounded.
        return sp * metrics.scaledDensity;
    }

    public static String formatNumber(double number) {
        NumberFormat formatter = NumberFormat.getInstance();
        // Uses the default-locale formatter, so grouping and the decimal mark follow the locale;
        // 1234.567 gives "1,234.57" in a US locale.
        formatter.setMaximumFractionDigits(2);
        return formatter.format(number);
    }

    public static String mapCategory(String category) {
        // Hash codes are checked before the string comparison, as a compiled string switch does
        int hashCode = category.hashCode();
        if (hashCode == 3152 && category.equals(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (hashCode == 3355 && category.equals(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (hashCode == 3651 && category.equals(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (hashCode == 3579 && category.equals(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (hashCode == 3431 && category.equals(StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        // Any of these four categories maps to the same result.
        if ((hashCode == 3121 && category.equals(StringDecoder.decode("", "")))
                || (hashCode == 3180 && category.equals(StringDecoder.decode("", "")))
                || (hashCode == 3499 && category.equals(StringDecoder.decode("", "")))
                || (hashCode == 3573 && category.equals(StringDecoder.decode("", "")))) {
            return StringDecoder.decode("", "");
        }
        // Any other category falls through to this default; a null category throws at hashCode()
        // before any branch.
        return StringDecoder.decode("", "");
    }

    public static String formatTwoDigits(int value) {
        // Values below 10, negatives included, get the decoded prefix prepended, so 7 becomes
        // prefix + "7" while 12 stays "12".
        return value < 10
                ? StringDecoder.decode("", "") + value
                : String.valueOf(value);
    }

    public static int getScreenSize(Context context, int widthOrHeight) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        // Only the value 1 selects width; any other value selects height. Either dimension is
        // clamped to at least 0.
        if (widthOrHeight == 1) {
            return width > 0 ? width : 0;
        }
        return height > 0 ? height : 0;
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to nearest: 10dp at density 2.75
        // is 27.5, plus 0.5, giving 28. Negative dp is not clamped, and the cast truncates toward
        // zero, so -10dp gives -27.
        return (int) ((dp * metrics.density) + 0.5f);
    }

    public static String formatCount(int count) {
        // Counts above 99 collapse to "99+", zero and negatives map to a decoded placeholder, and
        // 1 to 99 print as they are.
        if (count > 99) {
            return "99+";
        }

        return count <= 0
                ? StringDecoder.decode("", "")
                : String.valueOf(count);
    }

    public static long secondsBetween(long timeA, long timeB) {
        // Integer division truncates toward zero, so a 1999ms gap gives 1 and -1999 gives -1; the
        // result is negative when timeA is earlier.
        return (timeA - timeB) / 1000;
    }

    public static String extractFirstGroup(String input) {
        try {
            // The pattern is compiled case-insensitively on every call; the result is the first
            // capturing group of the first match.
            Pattern pattern = Pattern.compile(
                    StringDecoder.decode("", ""),
                    Pattern.CASE_INSENSITIVE
            );
            Matcher matcher = pattern.matcher(input);

            // If find() fails, group(1) throws IllegalStateException, which is caught below and
            // turned into "". A null input or a pattern with no group 1 also ends in "".
            matcher.find();
            return matcher.group(1);

        } catch (Throwable t) {
            return "";
        }
    }

    public static float combineToFloat(int integerPart, float fractionalPart) {
        // The float is built as text: the integer part, then the decoded separator, then the
        // digits after the separator in fractionalPart's string form.
        String text = integerPart + "";
        String[] parts = Float.toString(fractionalPart)
                .split(StringDecoder.decode("", ""));

        // split never returns null, so the length check alone decides. Anything other than exactly
        // two pieces leaves only the integer part in the text.
        if (parts != null && parts.length == 2) {
            String fraction = parts[1];
            text = text + StringDecoder.decode("", "") + fraction;
        }

        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
            // If the assembled text does not parse, the integer part alone is returned as a float.
            return integerPart;
        }
    }

    public static void expandTouchArea(
            final View target,
            final int top,
            final int bottom,
            final int left,
            final int right
    ) {
        // Work is posted to the parent so the hit rect is read after a pending layout pass. A null
        // parent or one that is not a View throws on the cast, and the outer catch swallows it, so
        // nothing is installed.
        try {
            ((View) target.getParent()).post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();

                    target.setEnabled(true);
                    // getHitRect gives bounds in the parent's coordinates, which is the frame
                    // TouchDelegate compares touches against.
                    target.getHitRect(bounds);

                    addOffset11495(8940L);
                    appendTag(StringDecoder.decode("", ""));
                    addOffset3830(1427L);
                    addOffset85870(7350L);
                    appendSuffix(StringDecoder.decode("", ""));

                    // Top and left are subtracted and bottom and right are added, so positive
                    // arguments always grow the area; top = 20 moves a top edge at 100 to 80.
                    bounds.top -= top;
                    bounds.bottom += bottom;

                    addOffset76844(223L);
                    appendMarker(StringDecoder.decode("", ""));
                    addOffset85592(3465L);
                    appendToken(StringDecoder.decode("", ""));

                    bounds.left -= left;

                    appendLabel(StringDecoder.decode("", ""));

                    bounds.right += right;

                    addOffset1168(8313);

                    // A parent holds only one TouchDelegate, so expanding a second child of the
                    // same parent replaces the first child's delegate.
                    TouchDelegate touchDelegate = new TouchDelegate(bounds, target);

                    // The parent is checked again at run time because it may have changed between
                    // posting and running.
                    if (target.getParent() instanceof View) {
                        ((View) target.getParent()).setTouchDelegate(touchDelegate);
                    }
                }

                // Filler helpers; their results are never used

                public int addOffset1168(int value) {
                    return value + 1168;
                }

                public long addOffset76844(long value) {
                    return value + 76844L;
                }

                public String appendSuffix(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public long addOffset85870(long value) {
                    return value + 85870L;
                }

                public long addOffset11495(long value) {
                    return value + 11495L;
                }

                public String appendTag(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public long addOffset3830(long value) {
                    return value + 3830L;
                }

                public long addOffset85592(long value) {
                    return value + 85592L;
                }

                public String appendMarker(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public String appendLabel(String s) {
                    return s + StringDecoder.decode("", "");
                }

                public String appendToken(String s) {
                    return s + StringDecoder.decode("", "");
                }
            });

        } catch (Exception ignored) {
        }
    }

    public static int dpToPxClamped(Context context, float dp) {
        // Same rounding as dpToPx, except that non-positive dp returns 0 without reading metrics.
        if (dp <= 0.0f) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * metrics.density) + 0.5f);
    }

    public static String getTodayKey() {
        Calendar now = Calendar.getInstance();
        // Year and day-of-year are joined with no separator or padding in the default time zone,
        // so day 5 adds "5" and day 45 adds "45".
        return "" + now.get(Calendar.YEAR) + now.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDuration(long durationMs) {
        // Sub-second remainders are dropped, and hours are discarded by the modulo: 3,725,000ms is
        // 3725s, giving 2 minutes and 5 seconds.
        long totalSeconds = durationMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;

        Formatter formatter = new Formatter();
        return formatter.format(
                StringDecoder.decode("", ""),
                minutes,
                seconds
        ).toString();
    }

    public static String getNetworkCountry(Context context) {
        String countryIso = "";
        try {
            // Any exception, including a null manager dereferenced here, leaves the empty default
            // as the result.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode("", "")
            );
            countryIso = manager.getNetworkCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryIso;
    }

    public static int dpToPxSystem(float dp) {
        // Uses system resources rather than a context, so no per-context density applies; rounding
        // matches dpToPx.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    public static AnimatorSet startShakeAnimation(View target, int repeatCount, long durationMs) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Both axes run the same keyframes at once, pulsing between 1.2 and 0.8 and ending at 1.0.
        // A repeat count of n plays n + 1 cycles of durationMs each.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                target,
                StringDecoder.decode("", ""),
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                0.8f,
                1.0f
        );
        scaleX.setRepeatCount(repeatCount);
        scaleX.setDuration(durationMs);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                target,
                StringDecoder.decode("", ""),
                1.0f,
                1.2f,
                0.8f,
                1.2f,
                0.8f,
                1.0f
        );
        scaleY.setRepeatCount(repeatCount);
        scaleY.setDuration(durationMs);

        animatorSet.playTogether(scaleX, scaleY);
        // The set is already running when returned, so callers can only cancel it or add
        // listeners.
        animatorSet.start();
        return animatorSet;
    }

    public static AnimatorSet playShake(View target) {
        // One pass with no repeats, lasting two seconds.
        return startShakeAnimation(target, 0, 2000L);
    }

    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // True when this call comes within 666 ms of the previous one. The timestamp updates
        // either way, so calls at 0, 500 and 1000 ms after a first call all return true.
        boolean clicked = (now - lastClickTime) <= 666L;
        lastClickTime = now;
        return clicked;
    }

    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }

        int length = value.length();
        // A value equal to the decoded sentinel counts as blank, as do null, empty and
        // all-whitespace values.
        if (length == 0 || StringDecoder.decode("", "").contentEquals(value)) {
            return true;
        }

        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isSameDay(long timestampMs) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                StringDecoder.decode("", "")
        );
        dateFormat.setTimeZone(
                TimeZone.getTimeZone(
                        StringDecoder.decode("", "")
                )
        );
        // True when both instants format to the same text, so what counts as the same day depends
        // on the decoded pattern and time zone; DateFormat.format accepts the long as a Number of
        // epoch milliseconds.
        return dateFormat.format(new Date())
                .equals(dateFormat.format(timestampMs));
    }
}
