/*
 * Holds identifiers whose values equal their name suffixes in hexadecimal, e.g. color_7f060015 is
 * 0x7f060015, or 2131099669.
 */
package androidx.appcompat;

public final class R$color {
    public static int color_7f060015 = 2131099669;
    public static int color_7f060006 = 2131099654;
    public static int color_7f060016 = 2131099670;
    public static int color_7f060005 = 2131099653;
    public static int color_7f060013 = 2131099667;
    public static int color_7f060017 = 2131099671;
    public static int color_7f060014 = 2131099668;
    public static int color_7f060018 = 2131099672;
}
