/*
 * Holds four private static int constants, each named after its own hex value.
 */
package com.ixleria.screenoffbutton;

public final class ResourceIdsMore {
	private static int more_7f0a0000 = 0x7f0a0000;
	private static int more_7f0a0003 = 0x7f0a0003;
	private static int more_7f0a0002 = 0x7f0a0002;
	private static int more_7f0a0001 = 0x7f0a0001;
}
