package com.ixleria.screenoffbutton;

/**
 * The hundred values are distinct and fill 2131230720 through 2131230819 with no gap, lowest in
 * resourceId64 and highest in resourceId13.
 */
public final class ResourceIds {
    /**
     * Declaration order is not numeric, so the number in a field name says nothing about its value
     * or its neighbours.
     */
    private static int resourceId1 = 2131230778;
    private static int resourceId2 = 2131230721;
    private static int resourceId3 = 2131230769;
    private static int resourceId4 = 2131230742;
    private static int resourceId5 = 2131230808;
    private static int resourceId6 = 2131230815;
    private static int resourceId7 = 2131230737;
    private static int resourceId8 = 2131230802;
    private static int resourceId9 = 2131230779;
    private static int resourceId10 = 2131230787;
    private static int resourceId11 = 2131230780;
    private static int resourceId12 = 2131230741;
    private static int resourceId13 = 2131230819;
    private static int resourceId14 = 2131230786;
    private static int resourceId15 = 2131230736;
    private static int resourceId16 = 2131230785;
    private static int resourceId17 = 2131230816;
    private static int resourceId18 = 2131230813;
    private static int resourceId19 = 2131230809;
    private static int resourceId20 = 2131230795;
    private static int resourceId21 = 2131230788;
    private static int resourceId22 = 2131230723;
    private static int resourceId23 = 2131230797;
    private static int resourceId24 = 2131230817;
    private static int resourceId25 = 2131230811;
    private static int resourceId26 = 2131230790;
    private static int resourceId27 = 2131230800;
    private static int resourceId28 = 2131230796;
    private static int resourceId29 = 2131230740;
    private static int resourceId30 = 2131230803;
    private static int resourceId31 = 2131230789;
    private static int resourceId32 = 2131230798;
    private static int resourceId33 = 2131230784;
    private static int resourceId34 = 2131230806;
    private static int resourceId35 = 2131230793;
    private static int resourceId36 = 2131230799;
    private static int resourceId37 = 2131230814;
    private static int resourceId38 = 2131230794;
    private static int resourceId39 = 2131230818;
    private static int resourceId40 = 2131230810;
    private static int resourceId41 = 2131230781;
    private static int resourceId42 = 2131230807;
    private static int resourceId43 = 2131230812;
    private static int resourceId44 = 2131230782;
    private static int resourceId45 = 2131230792;
    private static int resourceId46 = 2131230757;
    private static int resourceId47 = 2131230805;
    private static int resourceId48 = 2131230735;
    private static int resourceId49 = 2131230745;
    private static int resourceId50 = 2131230733;
    private static int resourceId51 = 2131230732;
    private static int resourceId52 = 2131230754;
    private static int resourceId53 = 2131230750;
    private static int resourceId54 = 2131230738;
    private static int resourceId55 = 2131230804;
    private static int resourceId56 = 2131230783;
    private static int resourceId57 = 2131230760;
    private static int resourceId58 = 2131230753;
    private static int resourceId59 = 2131230749;
    private static int resourceId60 = 2131230758;
    private static int resourceId61 = 2131230764;
    private static int resourceId62 = 2131230773;
    private static int resourceId63 = 2131230772;
    private static int resourceId64 = 2131230720;
    private static int resourceId65 = 2131230765;
    private static int resourceId66 = 2131230775;
    private static int resourceId67 = 2131230771;
    private static int resourceId68 = 2131230766;
    private static int resourceId69 = 2131230724;
    private static int resourceId70 = 2131230739;
    private static int resourceId71 = 2131230730;
    private static int resourceId72 = 2131230801;
    private static int resourceId73 = 2131230729;
    private static int resourceId74 = 2131230746;
    private static int resourceId75 = 2131230731;
    private static int resourceId76 = 2131230777;
    private static int resourceId77 = 2131230770;
    private static int resourceId78 = 2131230725;
    private static int resourceId79 = 2131230762;
    private static int resourceId80 = 2131230728;
    private static int resourceId81 = 2131230767;
    private static int resourceId82 = 2131230752;
    private static int resourceId83 = 2131230734;
    private static int resourceId84 = 2131230763;
    private static int resourceId85 = 2131230776;
    private static int resourceId86 = 2131230759;
    private static int resourceId87 = 2131230722;
    private static int resourceId88 = 2131230744;
    private static int resourceId89 = 2131230791;
    private static int resourceId90 = 2131230755;
    private static int resourceId91 = 2131230747;
    private static int resourceId92 = 2131230761;
    private static int resourceId93 = 2131230748;
    private static int resourceId94 = 2131230751;
    private static int resourceId95 = 2131230743;
    private static int resourceId96 = 2131230756;
    private static int resourceId97 = 2131230726;
    private static int resourceId98 = 2131230768;
    private static int resourceId99 = 2131230727;
    private static int resourceId100 = 2131230774;

}
