package com.ixleria.screenoffbutton;

public final class PermissionNameHolder {
  
  /**
   * The string starts with this class's own package name, com.ixleria.screenoffbutton.
   */
  private static String c2dMessagePermission = "com.ixleria.screenoffbutton.permission.C2D_MESSAGE";
}
