/*
 * Holds 128 private static int fields and no methods. Each name ends in eight hex digits, and each
 * initializer is that same number written in decimal. All of the values share the upper half
 * 0x7F02 and differ only in the low 16 bits. None of the fields is final, so none is a
 * compile-time constant. The values are stored when the class is initialized, one assignment per
 * field, in the order the lines are written.
 */
package com.ixleria.screenoffbutton;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one.
 */
public final class ResourceIdsType02 {
  
  /**
   * Every value is 0x7F020000 (2130837504) plus the last four hex digits of the name. Here 0x0032
   * is 50, so 2130837504 + 50 = 2130837554.
   */
  private static int resId7F020032 = 2130837554;
  private static int resId7F020002 = 2130837506;
  private static int resId7F020029 = 2130837545;
  private static int resId7F020005 = 2130837509;
  private static int resId7F020054 = 2130837588;
  /**
   * 0x006A is 106, so the value is 2130837504 + 106 = 2130837610. If a name or a value is edited,
   * the other must be changed to match, because nothing here checks the pair.
   */
  private static int resId7F02006A = 2130837610;
  private static int resId7F02005F = 2130837599;
  private static int resId7F02005E = 2130837598;
  private static int resId7F02004E = 2130837582;
  private static int resId7F020033 = 2130837555;
  private static int resId7F02003C = 2130837564;
  private static int resId7F020034 = 2130837556;
  private static int resId7F02005C = 2130837596;
  private static int resId7F020063 = 2130837603;
  private static int resId7F020064 = 2130837604;
  private static int resId7F02003B = 2130837563;
  /**
   * 0x007E is 126, giving 2130837630, which is one below the largest value in this class.
   */
  private static int resId7F02007E = 2130837630;
  private static int resId7F02004A = 2130837578;
  private static int resId7F02003A = 2130837562;
  private static int resId7F020060 = 2130837600;
  private static int resId7F02005A = 2130837594;
  private static int resId7F020055 = 2130837589;
  private static int resId7F020044 = 2130837572;
  private static int resId7F02007A = 2130837626;
  private static int resId7F02003D = 2130837565;
  private static int resId7F020072 = 2130837618;
  private static int resId7F020047 = 2130837575;
  private static int resId7F020046 = 2130837574;
  private static int resId7F020061 = 2130837601;
  private static int resId7F020057 = 2130837591;
  private static int resId7F02003F = 2130837567;
  private static int resId7F020066 = 2130837606;
  private static int resId7F02004C = 2130837580;
  /**
   * This is the highest entry here. 0x007F is 127, giving 2130837631. Every entry is at most 127,
   * so each fits in the low byte and bits 8 to 15 of every value are zero.
   */
  private static int resId7F02007F = 2130837631;
  private static int resId7F02006F = 2130837615;
  private static int resId7F020071 = 2130837617;
  private static int resId7F020045 = 2130837573;
  private static int resId7F020075 = 2130837621;
  private static int resId7F02005B = 2130837595;
  private static int resId7F02004F = 2130837583;
  private static int resId7F02003E = 2130837566;
  private static int resId7F020048 = 2130837576;
  private static int resId7F020077 = 2130837623;
  private static int resId7F02006D = 2130837613;
  private static int resId7F020039 = 2130837561;
  private static int resId7F02006C = 2130837612;
  private static int resId7F020052 = 2130837586;
  private static int resId7F02007B = 2130837627;
  private static int resId7F020042 = 2130837570;
  private static int resId7F02007C = 2130837628;
  private static int resId7F020069 = 2130837609;
  private static int resId7F020074 = 2130837620;
  private static int resId7F020076 = 2130837622;
  private static int resId7F02006E = 2130837614;
  private static int resId7F02004B = 2130837579;
  private static int resId7F020078 = 2130837624;
  private static int resId7F02005D = 2130837597;
  private static int resId7F02007D = 2130837629;
  private static int resId7F020067 = 2130837607;
  private static int resId7F020043 = 2130837571;
  private static int resId7F020062 = 2130837602;
  private static int resId7F020068 = 2130837608;
  private static int resId7F020056 = 2130837590;
  private static int resId7F020073 = 2130837619;
  private static int resId7F020035 = 2130837557;
  private static int resId7F020053 = 2130837587;
  private static int resId7F020070 = 2130837616;
  private static int resId7F020059 = 2130837593;
  private static int resId7F020036 = 2130837558;
  private static int resId7F020041 = 2130837569;
  /**
   * Lines are not sorted by entry: 0x16 (22, giving 2130837526) comes after 0x41 (65, giving
   * 2130837569). Reordering lines changes only the order of the static assignments, never a stored
   * value.
   */
  private static int resId7F020016 = 2130837526;
  private static int resId7F020051 = 2130837585;
  private static int resId7F020004 = 2130837508;
  private static int resId7F020008 = 2130837512;
  private static int resId7F020001 = 2130837505;
  /**
   * This is the base entry. 0x7F020000 in decimal is exactly 2130837504, and every other field in
   * this class adds its entry to it.
   */
  private static int resId7F020000 = 2130837504;
  private static int resId7F020013 = 2130837523;
  private static int resId7F02000E = 2130837518;
  private static int resId7F020037 = 2130837559;
  private static int resId7F020050 = 2130837584;
  private static int resId7F020038 = 2130837560;
  private static int resId7F02001A = 2130837530;
  private static int resId7F020012 = 2130837522;
  private static int resId7F02000D = 2130837517;
  private static int resId7F020018 = 2130837528;
  /**
   * 0x0024 is 36 in decimal, not 24, so the value is 2130837540. Reading the hex suffix as decimal
   * would give a value off by 12.
   */
  private static int resId7F020024 = 2130837540;
  private static int resId7F02002D = 2130837549;
  private static int resId7F02002C = 2130837548;
  private static int resId7F020011 = 2130837521;
  private static int resId7F020025 = 2130837541;
  private static int resId7F02002F = 2130837551;
  private static int resId7F020079 = 2130837625;
  private static int resId7F02002B = 2130837547;
  private static int resId7F020026 = 2130837542;
  private static int resId7F02006B = 2130837611;
  private static int resId7F020065 = 2130837605;
  private static int resId7F020049 = 2130837577;
  private static int resId7F020058 = 2130837592;
  private static int resId7F020021 = 2130837537;
  private static int resId7F02004D = 2130837581;
  private static int resId7F02001E = 2130837534;
  private static int resId7F02000A = 2130837514;
  private static int resId7F020022 = 2130837538;
  private static int resId7F020031 = 2130837553;
  private static int resId7F02002A = 2130837546;
  private static int resId7F020017 = 2130837527;
  private static int resId7F020020 = 2130837536;
  private static int resId7F02001D = 2130837533;
  private static int resId7F020027 = 2130837543;
  private static int resId7F020010 = 2130837520;
  private static int resId7F020003 = 2130837507;
  private static int resId7F020023 = 2130837539;
  private static int resId7F020030 = 2130837552;
  private static int resId7F020019 = 2130837529;
  private static int resId7F020009 = 2130837513;
  private static int resId7F020007 = 2130837511;
  private static int resId7F020040 = 2130837568;
  private static int resId7F020014 = 2130837524;
  private static int resId7F02000B = 2130837515;
  private static int resId7F02001F = 2130837535;
  private static int resId7F02000C = 2130837516;
  private static int resId7F02000F = 2130837519;
  private static int resId7F020006 = 2130837510;
  private static int resId7F020015 = 2130837525;
  private static int resId7F02001B = 2130837531;
  private static int resId7F020028 = 2130837544;
  private static int resId7F02001C = 2130837532;
  /**
   * 0x002E is 46, giving 2130837550. The upper half 0x7F02 matches every other line in this class.
   */
  private static int resId7F02002E = 2130837550;
}
