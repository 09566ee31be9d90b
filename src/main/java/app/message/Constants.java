package app.message;

public class Constants {
	public static String decodeText(){return decoder.StringDecoder.decode(
    "", 
    ""
);}
	public static final String text54 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text53 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text52 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text51 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text50 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text49 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text48 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text47 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text46 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text45 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text44 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text43 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text42 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text41 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text40 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text39 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text38 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text37 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text36 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text35 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text34 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text33 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text32 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text31 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text30 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text29 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text28 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text27 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text26 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text25 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text24 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text23 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text22 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text21 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text20 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text19 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text18 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text17 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text16 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text15 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text14 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text13 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text12 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text11 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text10 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text09 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text08 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text07 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text06 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text05 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text04 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text03 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text02 = decodeText()+decoder.StringDecoder.decode(
    "", 
    ""
);
	public static final String text01 = decoder.StringDecoder.decode(
    "", 
    ""
);
}
