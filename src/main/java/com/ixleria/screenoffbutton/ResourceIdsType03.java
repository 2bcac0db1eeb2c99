/*
 * Holds one static int, 0x7F030000, written as 2130903040.
 */
package com.ixleria.screenoffbutton;

public final class ResourceIdsType03 {
  
private static int resId7F030000 = 2130903040;
}
