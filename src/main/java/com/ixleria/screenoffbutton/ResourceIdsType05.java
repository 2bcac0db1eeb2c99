/*
 * Ten static int fields, 0x7F050000 through 0x7F050009. Each decimal value is 2131034112 plus the
 * final hex digit, for example 0x0009 gives 2131034121.
 */
package com.ixleria.screenoffbutton;

public final class ResourceIdsType05 {
  
  /**
   * 0x7F050000 is 2130706432 + 327680 = 2131034112. Adding the entry 2 gives 2131034114.
   */
  private static int resId7F050002 = 2131034114;
  private static int resId7F050005 = 2131034117;
  private static int resId7F050004 = 2131034116;
  private static int resId7F050008 = 2131034120;
  private static int resId7F050001 = 2131034113;
  private static int resId7F050000 = 2131034112;
  private static int resId7F050003 = 2131034115;
  private static int resId7F050009 = 2131034121;
  private static int resId7F050007 = 2131034119;
  private static int resId7F050006 = 2131034118;
}
