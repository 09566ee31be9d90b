/*
 * Holds 45 identifiers as public static ints that are not final, so readers fetch them at run
 * time; in hexadecimal each value equals the suffix after "drawable_".
 */
package androidx.appcompat;

/**
 * Declaration order is not numeric, so a field's position in the class says nothing about its
 * value.
 */
public final class R$drawable {
    /**
     * Values are 0x7f080000, which is 2131230720, plus the last two hex digits: here 0x58 is 88,
     * giving 2131230808.
     */
    public static int drawable_7f080058 = 2131230808;
    public static int drawable_7f080035 = 2131230773;
    public static int drawable_7f08006e = 2131230830;
    public static int drawable_7f08003b = 2131230779;
    public static int drawable_7f080052 = 2131230802;
    public static int drawable_7f080078 = 2131230840;
    public static int drawable_7f08006f = 2131230831;
    public static int drawable_7f080043 = 2131230787;
    public static int drawable_7f080033 = 2131230771;
    public static int drawable_7f080048 = 2131230792;
    public static int drawable_7f080036 = 2131230774;
    public static int drawable_7f08003a = 2131230778;
    public static int drawable_7f08003c = 2131230780;
    public static int drawable_7f080075 = 2131230837;
    public static int drawable_7f080076 = 2131230838;
    public static int drawable_7f080063 = 2131230819;
    public static int drawable_7f080067 = 2131230823;
    public static int drawable_7f080042 = 2131230786;
    /**
     * 0x80 (128, giving 2131230848) is the largest entry and 0x33 (51, giving 2131230771) the
     * smallest; the 45 fields cover only part of that span, so entries such as 0x34 have no field
     * here.
     */
    public static int drawable_7f080080 = 2131230848;
    public static int drawable_7f08006d = 2131230829;
    public static int drawable_7f080073 = 2131230835;
    public static int drawable_7f08007c = 2131230844;
    public static int drawable_7f08007d = 2131230845;
    public static int drawable_7f080064 = 2131230820;
    public static int drawable_7f080065 = 2131230821;
    public static int drawable_7f080044 = 2131230788;
    public static int drawable_7f080066 = 2131230822;
    public static int drawable_7f080051 = 2131230801;
    public static int drawable_7f08007e = 2131230846;
    public static int drawable_7f080050 = 2131230800;
    public static int drawable_7f08004d = 2131230797;
    public static int drawable_7f08004b = 2131230795;
    public static int drawable_7f08004e = 2131230798;
    public static int drawable_7f080070 = 2131230832;
    public static int drawable_7f080074 = 2131230836;
    public static int drawable_7f080037 = 2131230775;
    public static int drawable_7f08007f = 2131230847;
    public static int drawable_7f080072 = 2131230834;
    public static int drawable_7f08003d = 2131230781;
    public static int drawable_7f08007a = 2131230842;
    public static int drawable_7f080071 = 2131230833;
    public static int drawable_7f08007b = 2131230843;
    public static int drawable_7f080046 = 2131230790;
    public static int drawable_7f080047 = 2131230791;
    public static int drawable_7f080079 = 2131230841;
}
