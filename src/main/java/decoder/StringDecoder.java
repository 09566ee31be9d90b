package decoder;

/**
 * Stands where the code hid its own strings. The encoded text is not part of this
 * source, so nothing is decoded: the first argument comes back unchanged.
 */
public class StringDecoder {

    public static String decode(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
