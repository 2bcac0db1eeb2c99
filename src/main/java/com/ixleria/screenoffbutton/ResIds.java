/*
 * Holds a fixed table of integer values in private static fields. The class is final and declares
 * no methods, so only code inside this class can refer to the fields by name.
 */
package com.ixleria.screenoffbutton;

public final class ResIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. They are
     * assigned when the class is initialized rather than inlined where they are used, and they
     * cannot serve as switch case labels. Their declaration order is not sorted and has no effect
     * on any value.
     */
    private static int res7f040032 = 2130968626;
    private static int res7f040002 = 2130968578;
    private static int res7f040029 = 2130968617;
    private static int res7f040005 = 2130968581;
    private static int res7f040033 = 2130968627;
    private static int res7f040016 = 2130968598;
    private static int res7f040004 = 2130968580;
    private static int res7f040008 = 2130968584;
    private static int res7f040001 = 2130968577;
    private static int res7f040000 = 2130968576;
    private static int res7f040013 = 2130968595;
    private static int res7f04000e = 2130968590;
    private static int res7f04001a = 2130968602;
    private static int res7f040012 = 2130968594;
    private static int res7f04000d = 2130968589;
    private static int res7f040018 = 2130968600;
    private static int res7f040024 = 2130968612;
    private static int res7f04002d = 2130968621;
    private static int res7f04002c = 2130968620;
    private static int res7f040011 = 2130968593;
    private static int res7f040025 = 2130968613;
    private static int res7f04002f = 2130968623;
    private static int res7f04002b = 2130968619;
    private static int res7f040026 = 2130968614;
    private static int res7f040021 = 2130968609;
    private static int res7f04001e = 2130968606;
    private static int res7f04000a = 2130968586;
    private static int res7f040022 = 2130968610;
    private static int res7f040031 = 2130968625;
    private static int res7f04002a = 2130968618;
    private static int res7f040017 = 2130968599;
    private static int res7f040020 = 2130968608;
    private static int res7f04001d = 2130968605;
    private static int res7f040027 = 2130968615;
    private static int res7f040010 = 2130968592;
    private static int res7f040003 = 2130968579;
    private static int res7f040023 = 2130968611;
    private static int res7f040030 = 2130968624;
    private static int res7f040019 = 2130968601;
    private static int res7f040009 = 2130968585;
    private static int res7f040007 = 2130968583;
    private static int res7f040014 = 2130968596;
    private static int res7f04000b = 2130968587;
    private static int res7f04001f = 2130968607;
    private static int res7f04000c = 2130968588;
    private static int res7f04000f = 2130968591;
    private static int res7f040006 = 2130968582;
    private static int res7f040015 = 2130968597;
    private static int res7f04001b = 2130968603;
    private static int res7f040028 = 2130968616;
    private static int res7f04001c = 2130968604;
    private static int res7f04002e = 2130968622;
}
