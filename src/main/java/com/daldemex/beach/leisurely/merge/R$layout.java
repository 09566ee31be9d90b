package com.daldemex.beach.leisurely.merge;

public final class R$layout {
    public static int layout_7f0d00c4 = 2131558596;
    public static int layout_7f0d00ae = 2131558574;
    public static int layout_7f0d00c5 = 2131558597;
    public static int layout_7f0d001c = 2131558428;
    public static int layout_7f0d00c2 = 2131558594;
    public static int layout_7f0d0152 = 2131558738;
    public static int layout_7f0d0159 = 2131558745;
    public static int layout_7f0d00c3 = 2131558595;
    public static int notificationLayout = 2131558742;
}
