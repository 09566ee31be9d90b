/*
 * Holds integer identifiers as public static fields, one per name; written in hexadecimal, each
 * value equals the suffix after "attr_", so attr_7f040128 holds 0x7f040128, which is 2130968872.
 */
package androidx.appcompat;

public final class R$attr {
    /**
     * The fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time instead of having it copied into their own code, and an
     * assignment anywhere changes it for every reader.
     */
    public static int attr_7f040128 = 2130968872;
    public static int attr_7f0401d3 = 2130969043;
    public static int attr_7f04000b = 2130968587;
    public static int attr_7f040126 = 2130968870;
    /**
     * Every field here starts with 0x7f04 and only the low part varies: 0x044f is 1103, added to
     * 0x7f040000 (2130968576) to give 2130969679.
     */
    public static int attr_7f04044f = 2130969679;
    public static int attr_7f040276 = 2130969206;
    public static int attr_7f04001e = 2130968606;
    public static int attr_7f040004 = 2130968580;
    public static int attr_7f040052 = 2130968658;
    public static int attr_7f040007 = 2130968583;
    public static int attr_7f04000c = 2130968588;
    public static int attr_7f04000a = 2130968586;
    public static int attr_7f04041c = 2130969628;
    public static int attr_7f04041d = 2130969629;
    public static int attr_7f04012a = 2130968874;
    public static int attr_7f0401b0 = 2130969008;
    public static int attr_7f04001a = 2130968602;
    public static int attr_7f0401cd = 2130969037;
    public static int attr_7f0403fa = 2130969594;
    public static int attr_7f04012b = 2130968875;
    public static int attr_7f04012c = 2130968876;
    public static int attr_7f040021 = 2130968609;
    public static int attr_7f040307 = 2130969351;
    public static int attr_7f04015e = 2130968926;
    public static int attr_7f0400ed = 2130968813;
    public static int attr_7f0400e2 = 2130968802;
    public static int attr_7f040069 = 2130968681;
    public static int attr_7f040053 = 2130968659;
    public static int attr_7f0400c5 = 2130968773;
    public static int attr_7f0403fe = 2130969598;
    public static int attr_7f040009 = 2130968585;
    public static int attr_7f0403d1 = 2130969553;
    public static int attr_7f04000e = 2130968590;
    public static int attr_7f040308 = 2130969352;
    public static int attr_7f040511 = 2130969873;
    public static int attr_7f040512 = 2130969874;
    public static int attr_7f040022 = 2130968610;
    public static int attr_7f040051 = 2130968657;
    public static int attr_7f0404d1 = 2130969809;
    public static int attr_7f040005 = 2130968581;
}
