/*
 * Holds 104 private static int fields and no methods. Each decimal initializer repeats the eight
 * hex digits in its field's name, and all of them share the upper half 0x7F07. The fields are not
 * final, so their values are stored during class initialization in written order, not inlined into
 * other classes at compile time. The class is final, and its only constructor is the default one
 * Java supplies.
 */
package com.ixleria.screenoffbutton;

public final class ResourceIdsType07 {
  
  /**
   * The base 0x7F070000 is 2131165184. 0x0022 is 34, so this value is 2131165184 + 34 =
   * 2131165218.
   */
  private static int resId7F070022 = 2131165218;
  private static int resId7F070002 = 2131165186;
  private static int resId7F070019 = 2131165209;
  private static int resId7F070005 = 2131165189;
  /**
   * 0x004B is 75, giving 2131165259. Hex suffixes with letters must be converted, not read digit
   * by digit.
   */
  private static int resId7F07004B = 2131165259;
  private static int resId7F070056 = 2131165270;
  private static int resId7F070055 = 2131165269;
  private static int resId7F070045 = 2131165253;
  private static int resId7F070023 = 2131165219;
  private static int resId7F070034 = 2131165236;
  private static int resId7F070024 = 2131165220;
  private static int resId7F070053 = 2131165267;
  private static int resId7F07002E = 2131165230;
  private static int resId7F07002F = 2131165231;
  private static int resId7F07002B = 2131165227;
  private static int resId7F070041 = 2131165249;
  private static int resId7F07002A = 2131165226;
  private static int resId7F070057 = 2131165271;
  private static int resId7F070051 = 2131165265;
  private static int resId7F07004C = 2131165260;
  private static int resId7F07003C = 2131165244;
  private static int resId7F070035 = 2131165237;
  private static int resId7F07003E = 2131165246;
  private static int resId7F07003D = 2131165245;
  private static int resId7F070058 = 2131165272;
  private static int resId7F07004E = 2131165262;
  private static int resId7F070037 = 2131165239;
  /**
   * 0x005A is 90, so the value is 2131165184 + 90 = 2131165274.
   */
  private static int resId7F07005A = 2131165274;
  private static int resId7F070043 = 2131165251;
  private static int resId7F07002C = 2131165228;
  private static int resId7F070052 = 2131165266;
  private static int resId7F070046 = 2131165254;
  private static int resId7F070036 = 2131165238;
  private static int resId7F07003F = 2131165247;
  private static int resId7F070029 = 2131165225;
  private static int resId7F070049 = 2131165257;
  private static int resId7F07003A = 2131165242;
  private static int resId7F070042 = 2131165250;
  private static int resId7F070054 = 2131165268;
  private static int resId7F07005B = 2131165275;
  private static int resId7F07003B = 2131165243;
  private static int resId7F07002D = 2131165229;
  private static int resId7F07004D = 2131165261;
  private static int resId7F070025 = 2131165221;
  private static int resId7F07004A = 2131165258;
  private static int resId7F070050 = 2131165264;
  private static int resId7F070026 = 2131165222;
  private static int resId7F070039 = 2131165241;
  private static int resId7F07000A = 2131165194;
  private static int resId7F070048 = 2131165256;
  private static int resId7F070004 = 2131165188;
  private static int resId7F070008 = 2131165192;
  private static int resId7F070001 = 2131165185;
  /**
   * This is the entry-zero field. Its value 2131165184 is the offset every other line in this
   * class adds to.
   */
  private static int resId7F070000 = 2131165184;
  /**
   * 0x0065 is 101, giving 2131165285, which is near the top of this class's range.
   */
  private static int resId7F070065 = 2131165285;
  private static int resId7F070060 = 2131165280;
  private static int resId7F070027 = 2131165223;
  private static int resId7F070047 = 2131165255;
  private static int resId7F070028 = 2131165224;
  private static int resId7F07000E = 2131165198;
  private static int resId7F070064 = 2131165284;
  private static int resId7F07005F = 2131165279;
  private static int resId7F07000C = 2131165196;
  private static int resId7F070014 = 2131165204;
  private static int resId7F07001D = 2131165213;
  private static int resId7F07001C = 2131165212;
  private static int resId7F070063 = 2131165283;
  private static int resId7F070015 = 2131165205;
  private static int resId7F07001F = 2131165215;
  private static int resId7F07001B = 2131165211;
  private static int resId7F070016 = 2131165206;
  private static int resId7F070059 = 2131165273;
  private static int resId7F070040 = 2131165248;
  private static int resId7F07004F = 2131165263;
  private static int resId7F070031 = 2131165233;
  private static int resId7F070044 = 2131165252;
  private static int resId7F070012 = 2131165202;
  private static int resId7F07005C = 2131165276;
  private static int resId7F070032 = 2131165234;
  private static int resId7F070021 = 2131165217;
  private static int resId7F07001A = 2131165210;
  private static int resId7F07000B = 2131165195;
  private static int resId7F070030 = 2131165232;
  private static int resId7F070011 = 2131165201;
  private static int resId7F070017 = 2131165207;
  private static int resId7F070062 = 2131165282;
  private static int resId7F070003 = 2131165187;
  private static int resId7F070033 = 2131165235;
  private static int resId7F070020 = 2131165216;
  private static int resId7F07000D = 2131165197;
  private static int resId7F070009 = 2131165193;
  private static int resId7F070007 = 2131165191;
  private static int resId7F070038 = 2131165240;
  private static int resId7F070066 = 2131165286;
  private static int resId7F07005D = 2131165277;
  private static int resId7F070013 = 2131165203;
  private static int resId7F07005E = 2131165278;
  private static int resId7F070061 = 2131165281;
  private static int resId7F070006 = 2131165190;
  /**
   * This is the highest entry here. 0x0067 is 103, giving 2131165287. Every entry fits below
   * 0x100, so only the low byte varies across the class.
   */
  private static int resId7F070067 = 2131165287;
  private static int resId7F07000F = 2131165199;
  private static int resId7F070018 = 2131165208;
  private static int resId7F070010 = 2131165200;
  /**
   * 0x001E is 30, giving 2131165214, and the upper half 0x7F07 matches every other line here.
   */
  private static int resId7F07001E = 2131165214;
}
