/*
 * Keeps five resource identifier values as private static int fields in a final class that
 * declares no methods.
 */
package com.ixleria.screenoffbutton;

public final class ExtraResourceIds {
    private static int extraResourceId1 = 2131427330;
    private static int extraResourceId2 = 2131427332;
    private static int extraResourceId3 = 2131427329;
    private static int extraResourceId4 = 2131427328;
    private static int extraResourceId5 = 2131427331;

}
