/*
 * Holds identifiers whose values, written in hexadecimal, equal the suffix after "string_", all
 * above 0x7f130000 (2131951616).
 */
package androidx.appcompat;

public final class R$string {
    public static int string_7f13000c = 2131951628;
    public static int string_7f130012 = 2131951634;
    public static int string_7f13000b = 2131951627;
    public static int string_7f13000f = 2131951631;
    public static int string_7f130016 = 2131951638;
    public static int string_7f130009 = 2131951625;
    public static int string_7f13000d = 2131951629;
    public static int string_7f130011 = 2131951633;
    /**
     * 0x02 gives 2131951618, the lowest here; 0x16 gives 2131951638, the highest.
     */
    public static int string_7f130002 = 2131951618;
    public static int string_7f13000a = 2131951626;
    public static int string_7f13000e = 2131951630;
    public static int string_7f130010 = 2131951632;
}
