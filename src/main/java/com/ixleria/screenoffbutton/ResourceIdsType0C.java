/*
 * Holds 95 private static int fields and no methods. Each decimal value equals the hex in the
 * field's name, always with the upper half 0x7F0C. Declaration order does not follow entry order.
 * Because the fields are not final, the JVM stores them one by one, in written order, when the
 * class is initialized.
 */
package com.ixleria.screenoffbutton;

/**
 * The class is final, and Java supplies its only constructor, a public no-argument one.
 */
public final class ResourceIdsType0C {
  
  /**
   * The base 0x7F0C0000 is 2130706432 + 786432 = 2131492864. 0x001C is 28, so this value is
   * 2131492892.
   */
  private static int resId7F0C001C = 2131492892;
  private static int resId7F0C0048 = 2131492936;
  private static int resId7F0C0015 = 2131492885;
  private static int resId7F0C004B = 2131492939;
  private static int resId7F0C003D = 2131492925;
  private static int resId7F0C0045 = 2131492933;
  private static int resId7F0C0037 = 2131492919;
  private static int resId7F0C001D = 2131492893;
  private static int resId7F0C0026 = 2131492902;
  private static int resId7F0C001E = 2131492894;
  /**
   * This is the highest entry here. 0x005E is 94, giving 2131492958, so every value lies between
   * 2131492864 and 2131492958.
   */
  private static int resId7F0C005E = 2131492958;
  private static int resId7F0C0025 = 2131492901;
  private static int resId7F0C0033 = 2131492915;
  private static int resId7F0C0024 = 2131492900;
  private static int resId7F0C0043 = 2131492931;
  private static int resId7F0C003E = 2131492926;
  private static int resId7F0C002E = 2131492910;
  private static int resId7F0C0027 = 2131492903;
  private static int resId7F0C0031 = 2131492913;
  private static int resId7F0C0030 = 2131492912;
  private static int resId7F0C0040 = 2131492928;
  private static int resId7F0C0029 = 2131492905;
  private static int resId7F0C0035 = 2131492917;
  private static int resId7F0C002F = 2131492911;
  private static int resId7F0C005D = 2131492957;
  private static int resId7F0C0038 = 2131492920;
  private static int resId7F0C0028 = 2131492904;
  /**
   * This is the entry-zero field, equal to the base 2131492864 itself.
   */
  private static int resId7F0C0000 = 2131492864;
  private static int resId7F0C0023 = 2131492899;
  private static int resId7F0C003B = 2131492923;
  private static int resId7F0C002C = 2131492908;
  private static int resId7F0C0034 = 2131492916;
  private static int resId7F0C0044 = 2131492932;
  private static int resId7F0C002D = 2131492909;
  private static int resId7F0C003F = 2131492927;
  private static int resId7F0C001F = 2131492895;
  private static int resId7F0C003C = 2131492924;
  private static int resId7F0C0042 = 2131492930;
  private static int resId7F0C0020 = 2131492896;
  private static int resId7F0C002B = 2131492907;
  /**
   * 0x0058 is 88, giving 2131492952. The value uses the same base as every line in this class.
   */
  private static int resId7F0C0058 = 2131492952;
  private static int resId7F0C003A = 2131492922;
  private static int resId7F0C004A = 2131492938;
  private static int resId7F0C004D = 2131492941;
  private static int resId7F0C0047 = 2131492935;
  private static int resId7F0C0046 = 2131492934;
  private static int resId7F0C0055 = 2131492949;
  private static int resId7F0C0003 = 2131492867;
  private static int resId7F0C0021 = 2131492897;
  private static int resId7F0C0039 = 2131492921;
  private static int resId7F0C0022 = 2131492898;
  private static int resId7F0C0006 = 2131492870;
  private static int resId7F0C0054 = 2131492948;
  private static int resId7F0C0002 = 2131492866;
  private static int resId7F0C005A = 2131492954;
  private static int resId7F0C0010 = 2131492880;
  private static int resId7F0C0018 = 2131492888;
  private static int resId7F0C0017 = 2131492887;
  private static int resId7F0C0053 = 2131492947;
  private static int resId7F0C0011 = 2131492881;
  private static int resId7F0C005C = 2131492956;
  private static int resId7F0C0016 = 2131492886;
  private static int resId7F0C0012 = 2131492882;
  private static int resId7F0C0032 = 2131492914;
  private static int resId7F0C0041 = 2131492929;
  private static int resId7F0C000D = 2131492877;
  private static int resId7F0C0036 = 2131492918;
  /**
   * 0x000A is 10, giving 2131492874. Single hex letters in the low digit add 10 to 15.
   */
  private static int resId7F0C000A = 2131492874;
  private static int resId7F0C004F = 2131492943;
  private static int resId7F0C000E = 2131492878;
  private static int resId7F0C001B = 2131492891;
  private static int resId7F0C005B = 2131492955;
  private static int resId7F0C0059 = 2131492953;
  private static int resId7F0C000C = 2131492876;
  private static int resId7F0C0009 = 2131492873;
  private static int resId7F0C0013 = 2131492883;
  private static int resId7F0C0052 = 2131492946;
  private static int resId7F0C0049 = 2131492937;
  private static int resId7F0C000F = 2131492879;
  private static int resId7F0C001A = 2131492890;
  private static int resId7F0C0005 = 2131492869;
  private static int resId7F0C004E = 2131492942;
  /**
   * 0x0001 is 1, giving 2131492865, one above the entry-zero field.
   */
  private static int resId7F0C0001 = 2131492865;
  private static int resId7F0C002A = 2131492906;
  private static int resId7F0C0056 = 2131492950;
  private static int resId7F0C0050 = 2131492944;
  private static int resId7F0C000B = 2131492875;
  private static int resId7F0C0051 = 2131492945;
  private static int resId7F0C0004 = 2131492868;
  private static int resId7F0C004C = 2131492940;
  private static int resId7F0C0057 = 2131492951;
  private static int resId7F0C0007 = 2131492871;
  private static int resId7F0C0014 = 2131492884;
  private static int resId7F0C0008 = 2131492872;
  /**
   * 0x0019 is 25, not 19, so the value is 2131492889. It sits just after 0x0018 (2131492888).
   */
  private static int resId7F0C0019 = 2131492889;
}
