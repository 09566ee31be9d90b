/*
 * Parses integers and doubles from text, trimming whitespace first and returning 0 for null or
 * unparseable input. A result of 0 can therefore mean either the number zero or a failed parse.
 */
package util;

/**
 * Parses numbers from text; bad, empty or null text gives 0.
 */
public class IntParser {

    public static int parse(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // " 42 " gives 42, while "4.2" or a number beyond int range throws and gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
