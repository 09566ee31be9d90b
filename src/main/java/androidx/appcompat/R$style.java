/*
 * Holds four identifiers; style_7f140235 is 0x7f140235, or 2132017717, and likewise for the rest.
 */
package androidx.appcompat;

public final class R$style {
    public static int style_7f140235 = 2132017717;
    public static int style_7f140004 = 2132017156;
    public static int style_7f140241 = 2132017729;
    public static int style_7f140242 = 2132017730;
}
