/*
 * Holds 42 identifiers as non-final public static ints; in hexadecimal each value equals the
 * suffix after "id_", and no two fields share a value because no two suffixes are equal.
 */
package androidx.appcompat;

public final class R$id {
    /**
     * Values are 0x7f0a0000 (2131361792) plus the low four hex digits: 0x03d9 is 985, so this one
     * is 2131362777.
     */
    public static int id_7f0a03d9 = 2131362777;
    public static int id_7f0a0034 = 2131361844;
    public static int id_7f0a03e3 = 2131362787;
    public static int id_7f0a003b = 2131361851;
    public static int id_7f0a03a6 = 2131362726;
    public static int id_7f0a0442 = 2131362882;
    public static int id_7f0a03e4 = 2131362788;
    public static int id_7f0a007b = 2131361915;
    public static int id_7f0a0033 = 2131361843;
    public static int id_7f0a0116 = 2131362070;
    public static int id_7f0a0035 = 2131361845;
    public static int id_7f0a0039 = 2131361849;
    public static int id_7f0a003f = 2131361855;
    public static int id_7f0a042b = 2131362859;
    public static int id_7f0a042c = 2131362860;
    public static int id_7f0a03da = 2131362778;
    public static int id_7f0a03e1 = 2131362785;
    public static int id_7f0a0042 = 2131361858;
    public static int id_7f0a03e2 = 2131362786;
    public static int id_7f0a0402 = 2131362818;
    public static int id_7f0a0455 = 2131362901;
    public static int id_7f0a03db = 2131362779;
    public static int id_7f0a0458 = 2131362904;
    public static int id_7f0a03df = 2131362783;
    /**
     * 0x00da is 218, giving 2131362010; the low parts here run from 0x0033 to 0x0458 with wide
     * gaps, so the numbers are not consecutive.
     */
    public static int id_7f0a00da = 2131362010;
    public static int id_7f0a03e0 = 2131362784;
    public static int id_7f0a0347 = 2131362631;
    public static int id_7f0a0192 = 2131362194;
    public static int id_7f0a011d = 2131362077;
    public static int id_7f0a0117 = 2131362071;
    public static int id_7f0a014b = 2131362123;
    public static int id_7f0a0412 = 2131362834;
    public static int id_7f0a0038 = 2131361848;
    public static int id_7f0a03e5 = 2131362789;
    public static int id_7f0a03ec = 2131362796;
    public static int id_7f0a0041 = 2131361857;
    public static int id_7f0a0453 = 2131362899;
    public static int id_7f0a03e6 = 2131362790;
    public static int id_7f0a0454 = 2131362900;
    /**
     * Adjacent suffixes give adjacent values, e.g. 0x010a and 0x010b are 2131362058 and
     * 2131362059.
     */
    public static int id_7f0a010a = 2131362058;
    public static int id_7f0a010b = 2131362059;
    public static int id_7f0a0443 = 2131362883;
}
