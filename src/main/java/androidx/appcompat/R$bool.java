/*
 * Holds one identifier, whose decimal value 2131034112 is 0x7f050000.
 */
package androidx.appcompat;

public final class R$bool {
    public static int bool_7f050000 = 2131034112;
}
