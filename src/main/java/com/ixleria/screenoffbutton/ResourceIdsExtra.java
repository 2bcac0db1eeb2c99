/*
 * Holds three private static int constants, each named after its own hex value.
 */
package com.ixleria.screenoffbutton;

public final class ResourceIdsExtra {
	private static int extra_7f060002 = 0x7f060002;
	private static int extra_7f060001 = 0x7f060001;
	private static int extra_7f060000 = 0x7f060000;
}
