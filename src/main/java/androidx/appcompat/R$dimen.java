/*
 * Holds identifiers as non-final static ints; in hexadecimal each value equals the field name's
 * suffix.
 */
package androidx.appcompat;

public final class R$dimen {
    public static int dimen_7f070029 = 2131165225;
    public static int dimen_7f070036 = 2131165238;
    public static int dimen_7f07003b = 2131165243;
    public static int dimen_7f07003d = 2131165245;
    /**
     * Entries are not contiguous: 0x0386 is 902, so this value is 0x7f070000 (2131165184) plus
     * 902, giving 2131166086.
     */
    public static int dimen_7f070386 = 2131166086;
    public static int dimen_7f070017 = 2131165207;
    public static int dimen_7f070037 = 2131165239;
    public static int dimen_7f070382 = 2131166082;
    public static int dimen_7f070383 = 2131166083;
    public static int dimen_7f07000a = 2131165194;
    public static int dimen_7f07002a = 2131165226;
    public static int dimen_7f07003c = 2131165244;
    public static int dimen_7f070009 = 2131165193;
    public static int dimen_7f070385 = 2131166085;
    public static int dimen_7f070016 = 2131165206;
}
