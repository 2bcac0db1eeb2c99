/*
 * Five static int fields whose decimal values equal the hex in their names: 0x7F0E0000 plus 0 to
 * 4.
 */
package com.ixleria.screenoffbutton;

public final class MiscResourceIds {
  
  private static int resId7F0E0002 = 2131623938;
  private static int resId7F0E0004 = 2131623940;
  private static int resId7F0E0001 = 2131623937;
  private static int resId7F0E0000 = 2131623936;
  private static int resId7F0E0003 = 2131623939;
}
