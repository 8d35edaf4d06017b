/*
 * Holds Android resource identifiers as int constants, sorted into eight nested classes by
 * resource kind, with each field marked by the support annotation for that kind so lint can warn
 * when an identifier of one kind is passed where another is expected. No code runs here. Every
 * field is a static final int set from a literal, so the compiler copies each value into the
 * classes that read it, and a changed value reaches them only when they are recompiled. Every
 * value, read in hexadecimal, equals the eight digits after the underscore in its name, and those
 * digits keep all values distinct.
 */
package com.vellanex.baselib;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StyleRes;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, and callers reach a
 * constant through two levels, as in ResourceIds.AttrIds.attr_7f040001. Being final, it cannot be
 * subclassed, and the nested classes are static, so none of them needs an outer instance. The
 * second hex byte of the values differs per nested class: 04 attributes, 05 booleans, 06 colors,
 * 08 drawables, 0d integers, 0c layouts, 15 styles and 09 view ids. The classes are not listed in
 * the order of that byte, so a class's position in the source says nothing about the size of its
 * values.
 */
public final class ResourceIds {

    public static final class AttrIds {

        @AttrRes
        public static final int attr_7f040001 = 2130968577;
        /**
         * Consecutive fields differ by exactly one: 2130968578 − 2130968577 = 1, matching the step
         * from suffix 0x0001 to 0x0002. Within each holder the values rise in source order, so the
         * nth field, counting from one, is the base plus n. For example, the second field is
         * 2130968576 + 2 = 2130968578.
         */
        @AttrRes
        public static final int attr_7f040002 = 2130968578;
        @AttrRes
        public static final int attr_7f040003 = 2130968579;
        @AttrRes
        public static final int attr_7f040004 = 2130968580;
        @AttrRes
        public static final int attr_7f040005 = 2130968581;
        @AttrRes
        public static final int attr_7f040006 = 2130968582;
        @AttrRes
        public static final int attr_7f040007 = 2130968583;
        @AttrRes
        public static final int attr_7f040008 = 2130968584;
        @AttrRes
        public static final int attr_7f040009 = 2130968585;
        /**
         * From 0x000a onward the suffix uses hex letters, and the value is still the base plus the
         * suffix read in base 16: 2130968576 + 10 = 2130968586. The name attr_7f04000a must
         * therefore be read as ten, not as a letter after nine. A maintainer adding an entry has
         * to write its name and its decimal value so that the two agree in this way.
         */
        @AttrRes
        public static final int attr_7f04000a = 2130968586;
        @AttrRes
        public static final int attr_7f04000b = 2130968587;
        @AttrRes
        public static final int attr_7f04000c = 2130968588;
        @AttrRes
        public static final int attr_7f04000d = 2130968589;
        @AttrRes
        public static final int attr_7f04000e = 2130968590;
        /**
         * Suffix 0x000f is 15, so this value is 2130968576 + 15 = 2130968591, the last entry
         * before the suffix's second hex digit changes.
         */
        @AttrRes
        public static final int attr_7f04000f = 2130968591;
        /**
         * Suffix 0x0010 is 16, not 10, so the value is 2130968592, again exactly one above the
         * previous field. The jump from "f" to "10" in the name is only the hex carry; there is no
         * gap in the values.
         */
        @AttrRes
        public static final int attr_7f040010 = 2130968592;
        @AttrRes
        public static final int attr_7f040011 = 2130968593;
        @AttrRes
        public static final int attr_7f040012 = 2130968594;
        @AttrRes
        public static final int attr_7f040013 = 2130968595;
        @AttrRes
        public static final int attr_7f040014 = 2130968596;
        @AttrRes
        public static final int attr_7f040015 = 2130968597;
        @AttrRes
        public static final int attr_7f040016 = 2130968598;
        @AttrRes
        public static final int attr_7f040017 = 2130968599;
        @AttrRes
        public static final int attr_7f040018 = 2130968600;
        @AttrRes
        public static final int attr_7f040019 = 2130968601;
        @AttrRes
        public static final int attr_7f04001a = 2130968602;
        @AttrRes
        public static final int attr_7f04001b = 2130968603;
        @AttrRes
        public static final int attr_7f04001c = 2130968604;
        @AttrRes
        public static final int attr_7f04001d = 2130968605;
        @AttrRes
        public static final int attr_7f04001e = 2130968606;
        @AttrRes
        public static final int attr_7f04001f = 2130968607;
        /**
         * 0x0020 is 32, giving 2130968576 + 32 = 2130968608. Each field is a constant expression,
         * so it can serve as a case label in a switch on an int. Two labels in one switch must
         * differ, and that holds for any pair chosen from this file because no two values repeat.
         */
        @AttrRes
        public static final int attr_7f040020 = 2130968608;
        @AttrRes
        public static final int attr_7f040021 = 2130968609;
        @AttrRes
        public static final int attr_7f040022 = 2130968610;
        @AttrRes
        public static final int attr_7f040023 = 2130968611;
        @AttrRes
        public static final int attr_7f040024 = 2130968612;
        @AttrRes
        public static final int attr_7f040025 = 2130968613;
        @AttrRes
        public static final int attr_7f040026 = 2130968614;
        @AttrRes
        public static final int attr_7f040027 = 2130968615;
        @AttrRes
        public static final int attr_7f040028 = 2130968616;
        @AttrRes
        public static final int attr_7f040029 = 2130968617;
        @AttrRes
        public static final int attr_7f04002a = 2130968618;
        @AttrRes
        public static final int attr_7f04002b = 2130968619;
        @AttrRes
        public static final int attr_7f04002c = 2130968620;
        @AttrRes
        public static final int attr_7f04002d = 2130968621;
        @AttrRes
        public static final int attr_7f04002e = 2130968622;
        @AttrRes
        public static final int attr_7f04002f = 2130968623;
        @AttrRes
        public static final int attr_7f040030 = 2130968624;
        @AttrRes
        public static final int attr_7f040031 = 2130968625;
        @AttrRes
        public static final int attr_7f040032 = 2130968626;
        @AttrRes
        public static final int attr_7f040033 = 2130968627;
        @AttrRes
        public static final int attr_7f040034 = 2130968628;
        @AttrRes
        public static final int attr_7f040035 = 2130968629;
        @AttrRes
        public static final int attr_7f040036 = 2130968630;
        @AttrRes
        public static final int attr_7f040037 = 2130968631;
        @AttrRes
        public static final int attr_7f040038 = 2130968632;
        @AttrRes
        public static final int attr_7f040039 = 2130968633;
        @AttrRes
        public static final int attr_7f04003a = 2130968634;
        @AttrRes
        public static final int attr_7f04003b = 2130968635;
        @AttrRes
        public static final int attr_7f04003c = 2130968636;
        @AttrRes
        public static final int attr_7f04003d = 2130968637;
        @AttrRes
        public static final int attr_7f04003e = 2130968638;
        @AttrRes
        public static final int attr_7f04003f = 2130968639;
        /**
         * 0x0040 is 64, giving 2130968640. Because the initialiser is a literal, javac replaces
         * each read of this field with the number itself. Editing the literal therefore leaves
         * already compiled users holding 2130968640 until they are rebuilt, and a maintainer must
         * rebuild every user together with this class.
         */
        @AttrRes
        public static final int attr_7f040040 = 2130968640;
        @AttrRes
        public static final int attr_7f040041 = 2130968641;
        @AttrRes
        public static final int attr_7f040042 = 2130968642;
        @AttrRes
        public static final int attr_7f040043 = 2130968643;
        @AttrRes
        public static final int attr_7f040044 = 2130968644;
        @AttrRes
        public static final int attr_7f040045 = 2130968645;
        @AttrRes
        public static final int attr_7f040046 = 2130968646;
        @AttrRes
        public static final int attr_7f040047 = 2130968647;
        @AttrRes
        public static final int attr_7f040048 = 2130968648;
        @AttrRes
        public static final int attr_7f040049 = 2130968649;
        @AttrRes
        public static final int attr_7f04004a = 2130968650;
        @AttrRes
        public static final int attr_7f04004b = 2130968651;
        @AttrRes
        public static final int attr_7f04004c = 2130968652;
        @AttrRes
        public static final int attr_7f04004d = 2130968653;
        @AttrRes
        public static final int attr_7f04004e = 2130968654;
        @AttrRes
        public static final int attr_7f04004f = 2130968655;
        @AttrRes
        public static final int attr_7f040050 = 2130968656;
        @AttrRes
        public static final int attr_7f040051 = 2130968657;
        @AttrRes
        public static final int attr_7f040052 = 2130968658;
        @AttrRes
        public static final int attr_7f040053 = 2130968659;
        @AttrRes
        public static final int attr_7f040054 = 2130968660;
        @AttrRes
        public static final int attr_7f040055 = 2130968661;
        @AttrRes
        public static final int attr_7f040056 = 2130968662;
        @AttrRes
        public static final int attr_7f040057 = 2130968663;
        @AttrRes
        public static final int attr_7f040058 = 2130968664;
        @AttrRes
        public static final int attr_7f040059 = 2130968665;
        @AttrRes
        public static final int attr_7f04005a = 2130968666;
        @AttrRes
        public static final int attr_7f04005b = 2130968667;
        @AttrRes
        public static final int attr_7f04005c = 2130968668;
        @AttrRes
        public static final int attr_7f04005d = 2130968669;
        @AttrRes
        public static final int attr_7f04005e = 2130968670;
        @AttrRes
        public static final int attr_7f04005f = 2130968671;
        /**
         * 0x0060 is 96, giving 2130968672. A reference to a constant variable like this one is
         * resolved at compile time, so reading it does not make the JVM load or initialise
         * ResourceIds or AttrIds. There is also no static initialiser here whose order of
         * execution could matter.
         */
        @AttrRes
        public static final int attr_7f040060 = 2130968672;
        @AttrRes
        public static final int attr_7f040061 = 2130968673;
        @AttrRes
        public static final int attr_7f040062 = 2130968674;
        @AttrRes
        public static final int attr_7f040063 = 2130968675;
        @AttrRes
        public static final int attr_7f040064 = 2130968676;
        @AttrRes
        public static final int attr_7f040065 = 2130968677;
        @AttrRes
        public static final int attr_7f040066 = 2130968678;
        @AttrRes
        public static final int attr_7f040067 = 2130968679;
        @AttrRes
        public static final int attr_7f040068 = 2130968680;
        @AttrRes
        public static final int attr_7f040069 = 2130968681;
        @AttrRes
        public static final int attr_7f04006a = 2130968682;
        @AttrRes
        public static final int attr_7f04006b = 2130968683;
        @AttrRes
        public static final int attr_7f04006c = 2130968684;
        @AttrRes
        public static final int attr_7f04006d = 2130968685;
        @AttrRes
        public static final int attr_7f04006e = 2130968686;
        @AttrRes
        public static final int attr_7f04006f = 2130968687;
        @AttrRes
        public static final int attr_7f040070 = 2130968688;
        @AttrRes
        public static final int attr_7f040071 = 2130968689;
        @AttrRes
        public static final int attr_7f040072 = 2130968690;
        @AttrRes
        public static final int attr_7f040073 = 2130968691;
        @AttrRes
        public static final int attr_7f040074 = 2130968692;
        @AttrRes
        public static final int attr_7f040075 = 2130968693;
        @AttrRes
        public static final int attr_7f040076 = 2130968694;
        @AttrRes
        public static final int attr_7f040077 = 2130968695;
        @AttrRes
        public static final int attr_7f040078 = 2130968696;
        @AttrRes
        public static final int attr_7f040079 = 2130968697;
        @AttrRes
        public static final int attr_7f04007a = 2130968698;
        @AttrRes
        public static final int attr_7f04007b = 2130968699;
        @AttrRes
        public static final int attr_7f04007c = 2130968700;
        @AttrRes
        public static final int attr_7f04007d = 2130968701;
        @AttrRes
        public static final int attr_7f04007e = 2130968702;
        @AttrRes
        public static final int attr_7f04007f = 2130968703;
        /**
         * 0x0080 is 128, giving 2130968704. The top byte of every value in the file is 0x7f, which
         * is below 0x80, so the sign bit is always clear and every constant is a positive int.
         * Comparisons and shifts on these values therefore give the same results whether treated
         * as signed or unsigned.
         */
        @AttrRes
        public static final int attr_7f040080 = 2130968704;
        @AttrRes
        public static final int attr_7f040081 = 2130968705;
        @AttrRes
        public static final int attr_7f040082 = 2130968706;
        @AttrRes
        public static final int attr_7f040083 = 2130968707;
        @AttrRes
        public static final int attr_7f040084 = 2130968708;
        @AttrRes
        public static final int attr_7f040085 = 2130968709;
        @AttrRes
        public static final int attr_7f040086 = 2130968710;
        @AttrRes
        public static final int attr_7f040087 = 2130968711;
        @AttrRes
        public static final int attr_7f040088 = 2130968712;
        @AttrRes
        public static final int attr_7f040089 = 2130968713;
        @AttrRes
        public static final int attr_7f04008a = 2130968714;
        @AttrRes
        public static final int attr_7f04008b = 2130968715;
        @AttrRes
        public static final int attr_7f04008c = 2130968716;
        @AttrRes
        public static final int attr_7f04008d = 2130968717;
        @AttrRes
        public static final int attr_7f04008e = 2130968718;
        @AttrRes
        public static final int attr_7f04008f = 2130968719;
        @AttrRes
        public static final int attr_7f040090 = 2130968720;
        @AttrRes
        public static final int attr_7f040091 = 2130968721;
        @AttrRes
        public static final int attr_7f040092 = 2130968722;
        @AttrRes
        public static final int attr_7f040093 = 2130968723;
        @AttrRes
        public static final int attr_7f040094 = 2130968724;
        @AttrRes
        public static final int attr_7f040095 = 2130968725;
        @AttrRes
        public static final int attr_7f040096 = 2130968726;
        @AttrRes
        public static final int attr_7f040097 = 2130968727;
        @AttrRes
        public static final int attr_7f040098 = 2130968728;
        @AttrRes
        public static final int attr_7f040099 = 2130968729;
        @AttrRes
        public static final int attr_7f04009a = 2130968730;
        @AttrRes
        public static final int attr_7f04009b = 2130968731;
        @AttrRes
        public static final int attr_7f04009c = 2130968732;
        @AttrRes
        public static final int attr_7f04009d = 2130968733;
        @AttrRes
        public static final int attr_7f04009e = 2130968734;
        @AttrRes
        public static final int attr_7f04009f = 2130968735;
        /**
         * 0x00a0 is 160, giving 2130968736. Shifting any attribute value right by 16 bits and
         * masking with 0xff yields the holder byte: 2130968736 >>> 16 is 0x7f04, that is 32516,
         * and 32516 & 0xff is 4. That byte is the one shared by all 511 fields of this class.
         */
        @AttrRes
        public static final int attr_7f0400a0 = 2130968736;
        @AttrRes
        public static final int attr_7f0400a1 = 2130968737;
        @AttrRes
        public static final int attr_7f0400a2 = 2130968738;
        @AttrRes
        public static final int attr_7f0400a3 = 2130968739;
        @AttrRes
        public static final int attr_7f0400a4 = 2130968740;
        @AttrRes
        public static final int attr_7f0400a5 = 2130968741;
        @AttrRes
        public static final int attr_7f0400a6 = 2130968742;
        @AttrRes
        public static final int attr_7f0400a7 = 2130968743;
        @AttrRes
        public static final int attr_7f0400a8 = 2130968744;
        @AttrRes
        public static final int attr_7f0400a9 = 2130968745;
        @AttrRes
        public static final int attr_7f0400aa = 2130968746;
        @AttrRes
        public static final int attr_7f0400ab = 2130968747;
        @AttrRes
        public static final int attr_7f0400ac = 2130968748;
        @AttrRes
        public static final int attr_7f0400ad = 2130968749;
        @AttrRes
        public static final int attr_7f0400ae = 2130968750;
        @AttrRes
        public static final int attr_7f0400af = 2130968751;
        @AttrRes
        public static final int attr_7f0400b0 = 2130968752;
        @AttrRes
        public static final int attr_7f0400b1 = 2130968753;
        @AttrRes
        public static final int attr_7f0400b2 = 2130968754;
        @AttrRes
        public static final int attr_7f0400b3 = 2130968755;
        @AttrRes
        public static final int attr_7f0400b4 = 2130968756;
        @AttrRes
        public static final int attr_7f0400b5 = 2130968757;
        @AttrRes
        public static final int attr_7f0400b6 = 2130968758;
        @AttrRes
        public static final int attr_7f0400b7 = 2130968759;
        @AttrRes
        public static final int attr_7f0400b8 = 2130968760;
        @AttrRes
        public static final int attr_7f0400b9 = 2130968761;
        @AttrRes
        public static final int attr_7f0400ba = 2130968762;
        @AttrRes
        public static final int attr_7f0400bb = 2130968763;
        @AttrRes
        public static final int attr_7f0400bc = 2130968764;
        @AttrRes
        public static final int attr_7f0400bd = 2130968765;
        @AttrRes
        public static final int attr_7f0400be = 2130968766;
        @AttrRes
        public static final int attr_7f0400bf = 2130968767;
        /**
         * 0x00c0 is 192, giving 2130968768. Masking with 0xffff keeps only the suffix: 2130968768
         * & 0xffff = 192, the same number as the field's position counted from one in this class.
         */
        @AttrRes
        public static final int attr_7f0400c0 = 2130968768;
        @AttrRes
        public static final int attr_7f0400c1 = 2130968769;
        @AttrRes
        public static final int attr_7f0400c2 = 2130968770;
        @AttrRes
        public static final int attr_7f0400c3 = 2130968771;
        @AttrRes
        public static final int attr_7f0400c4 = 2130968772;
        @AttrRes
        public static final int attr_7f0400c5 = 2130968773;
        @AttrRes
        public static final int attr_7f0400c6 = 2130968774;
        @AttrRes
        public static final int attr_7f0400c7 = 2130968775;
        @AttrRes
        public static final int attr_7f0400c8 = 2130968776;
        @AttrRes
        public static final int attr_7f0400c9 = 2130968777;
        @AttrRes
        public static final int attr_7f0400ca = 2130968778;
        @AttrRes
        public static final int attr_7f0400cb = 2130968779;
        @AttrRes
        public static final int attr_7f0400cc = 2130968780;
        @AttrRes
        public static final int attr_7f0400cd = 2130968781;
        @AttrRes
        public static final int attr_7f0400ce = 2130968782;
        @AttrRes
        public static final int attr_7f0400cf = 2130968783;
        @AttrRes
        public static final int attr_7f0400d0 = 2130968784;
        @AttrRes
        public static final int attr_7f0400d1 = 2130968785;
        @AttrRes
        public static final int attr_7f0400d2 = 2130968786;
        @AttrRes
        public static final int attr_7f0400d3 = 2130968787;
        @AttrRes
        public static final int attr_7f0400d4 = 2130968788;
        @AttrRes
        public static final int attr_7f0400d5 = 2130968789;
        @AttrRes
        public static final int attr_7f0400d6 = 2130968790;
        @AttrRes
        public static final int attr_7f0400d7 = 2130968791;
        @AttrRes
        public static final int attr_7f0400d8 = 2130968792;
        @AttrRes
        public static final int attr_7f0400d9 = 2130968793;
        @AttrRes
        public static final int attr_7f0400da = 2130968794;
        @AttrRes
        public static final int attr_7f0400db = 2130968795;
        @AttrRes
        public static final int attr_7f0400dc = 2130968796;
        @AttrRes
        public static final int attr_7f0400dd = 2130968797;
        @AttrRes
        public static final int attr_7f0400de = 2130968798;
        @AttrRes
        public static final int attr_7f0400df = 2130968799;
        /**
         * 0x00e0 is 224, giving 2130968800. Every attribute value lies in the closed range
         * 2130968577 to 2130969087, so any int outside that range is not one of the identifiers in
         * AttrIds.
         */
        @AttrRes
        public static final int attr_7f0400e0 = 2130968800;
        @AttrRes
        public static final int attr_7f0400e1 = 2130968801;
        @AttrRes
        public static final int attr_7f0400e2 = 2130968802;
        @AttrRes
        public static final int attr_7f0400e3 = 2130968803;
        @AttrRes
        public static final int attr_7f0400e4 = 2130968804;
        @AttrRes
        public static final int attr_7f0400e5 = 2130968805;
        @AttrRes
        public static final int attr_7f0400e6 = 2130968806;
        @AttrRes
        public static final int attr_7f0400e7 = 2130968807;
        @AttrRes
        public static final int attr_7f0400e8 = 2130968808;
        @AttrRes
        public static final int attr_7f0400e9 = 2130968809;
        @AttrRes
        public static final int attr_7f0400ea = 2130968810;
        @AttrRes
        public static final int attr_7f0400eb = 2130968811;
        @AttrRes
        public static final int attr_7f0400ec = 2130968812;
        @AttrRes
        public static final int attr_7f0400ed = 2130968813;
        @AttrRes
        public static final int attr_7f0400ee = 2130968814;
        @AttrRes
        public static final int attr_7f0400ef = 2130968815;
        @AttrRes
        public static final int attr_7f0400f0 = 2130968816;
        @AttrRes
        public static final int attr_7f0400f1 = 2130968817;
        @AttrRes
        public static final int attr_7f0400f2 = 2130968818;
        @AttrRes
        public static final int attr_7f0400f3 = 2130968819;
        @AttrRes
        public static final int attr_7f0400f4 = 2130968820;
        @AttrRes
        public static final int attr_7f0400f5 = 2130968821;
        @AttrRes
        public static final int attr_7f0400f6 = 2130968822;
        @AttrRes
        public static final int attr_7f0400f7 = 2130968823;
        @AttrRes
        public static final int attr_7f0400f8 = 2130968824;
        @AttrRes
        public static final int attr_7f0400f9 = 2130968825;
        @AttrRes
        public static final int attr_7f0400fa = 2130968826;
        @AttrRes
        public static final int attr_7f0400fb = 2130968827;
        @AttrRes
        public static final int attr_7f0400fc = 2130968828;
        @AttrRes
        public static final int attr_7f0400fd = 2130968829;
        @AttrRes
        public static final int attr_7f0400fe = 2130968830;
        /**
         * 0x00ff is 255, giving 2130968831, the largest attribute whose suffix fits in two hex
         * digits; the field after it is the first to need a third digit.
         */
        @AttrRes
        public static final int attr_7f0400ff = 2130968831;
        /**
         * 0x0100 is 256, giving 2130968832. The suffix has four hex digits, allowing at most
         * 0xffff, that is 65535, entries per holder. One more would carry into the holder byte:
         * suffix 0x10001 added to 0x7f040000 gives 0x7f050001, that is 2131034113, the value of
         * bool_7f050001. Entries must therefore stay within 16 bits to keep every value distinct.
         */
        @AttrRes
        public static final int attr_7f040100 = 2130968832;
        @AttrRes
        public static final int attr_7f040101 = 2130968833;
        @AttrRes
        public static final int attr_7f040102 = 2130968834;
        @AttrRes
        public static final int attr_7f040103 = 2130968835;
        @AttrRes
        public static final int attr_7f040104 = 2130968836;
        @AttrRes
        public static final int attr_7f040105 = 2130968837;
        @AttrRes
        public static final int attr_7f040106 = 2130968838;
        @AttrRes
        public static final int attr_7f040107 = 2130968839;
        @AttrRes
        public static final int attr_7f040108 = 2130968840;
        @AttrRes
        public static final int attr_7f040109 = 2130968841;
        @AttrRes
        public static final int attr_7f04010a = 2130968842;
        @AttrRes
        public static final int attr_7f04010b = 2130968843;
        @AttrRes
        public static final int attr_7f04010c = 2130968844;
        @AttrRes
        public static final int attr_7f04010d = 2130968845;
        @AttrRes
        public static final int attr_7f04010e = 2130968846;
        @AttrRes
        public static final int attr_7f04010f = 2130968847;
        @AttrRes
        public static final int attr_7f040110 = 2130968848;
        @AttrRes
        public static final int attr_7f040111 = 2130968849;
        @AttrRes
        public static final int attr_7f040112 = 2130968850;
        @AttrRes
        public static final int attr_7f040113 = 2130968851;
        @AttrRes
        public static final int attr_7f040114 = 2130968852;
        @AttrRes
        public static final int attr_7f040115 = 2130968853;
        @AttrRes
        public static final int attr_7f040116 = 2130968854;
        @AttrRes
        public static final int attr_7f040117 = 2130968855;
        @AttrRes
        public static final int attr_7f040118 = 2130968856;
        @AttrRes
        public static final int attr_7f040119 = 2130968857;
        @AttrRes
        public static final int attr_7f04011a = 2130968858;
        @AttrRes
        public static final int attr_7f04011b = 2130968859;
        @AttrRes
        public static final int attr_7f04011c = 2130968860;
        @AttrRes
        public static final int attr_7f04011d = 2130968861;
        @AttrRes
        public static final int attr_7f04011e = 2130968862;
        @AttrRes
        public static final int attr_7f04011f = 2130968863;
        /**
         * 0x0120 is 288, giving 2130968864. Using the nth-field rule, this is the 288th attribute,
         * and 2130968577 + 287 = 2130968864 reaches the same value from the first field.
         */
        @AttrRes
        public static final int attr_7f040120 = 2130968864;
        @AttrRes
        public static final int attr_7f040121 = 2130968865;
        @AttrRes
        public static final int attr_7f040122 = 2130968866;
        @AttrRes
        public static final int attr_7f040123 = 2130968867;
        @AttrRes
        public static final int attr_7f040124 = 2130968868;
        @AttrRes
        public static final int attr_7f040125 = 2130968869;
        @AttrRes
        public static final int attr_7f040126 = 2130968870;
        @AttrRes
        public static final int attr_7f040127 = 2130968871;
        @AttrRes
        public static final int attr_7f040128 = 2130968872;
        @AttrRes
        public static final int attr_7f040129 = 2130968873;
        @AttrRes
        public static final int attr_7f04012a = 2130968874;
        @AttrRes
        public static final int attr_7f04012b = 2130968875;
        @AttrRes
        public static final int attr_7f04012c = 2130968876;
        @AttrRes
        public static final int attr_7f04012d = 2130968877;
        @AttrRes
        public static final int attr_7f04012e = 2130968878;
        @AttrRes
        public static final int attr_7f04012f = 2130968879;
        @AttrRes
        public static final int attr_7f040130 = 2130968880;
        @AttrRes
        public static final int attr_7f040131 = 2130968881;
        @AttrRes
        public static final int attr_7f040132 = 2130968882;
        @AttrRes
        public static final int attr_7f040133 = 2130968883;
        @AttrRes
        public static final int attr_7f040134 = 2130968884;
        @AttrRes
        public static final int attr_7f040135 = 2130968885;
        @AttrRes
        public static final int attr_7f040136 = 2130968886;
        @AttrRes
        public static final int attr_7f040137 = 2130968887;
        @AttrRes
        public static final int attr_7f040138 = 2130968888;
        @AttrRes
        public static final int attr_7f040139 = 2130968889;
        @AttrRes
        public static final int attr_7f04013a = 2130968890;
        @AttrRes
        public static final int attr_7f04013b = 2130968891;
        @AttrRes
        public static final int attr_7f04013c = 2130968892;
        @AttrRes
        public static final int attr_7f04013d = 2130968893;
        @AttrRes
        public static final int attr_7f04013e = 2130968894;
        @AttrRes
        public static final int attr_7f04013f = 2130968895;
        @AttrRes
        public static final int attr_7f040140 = 2130968896;
        @AttrRes
        public static final int attr_7f040141 = 2130968897;
        @AttrRes
        public static final int attr_7f040142 = 2130968898;
        @AttrRes
        public static final int attr_7f040143 = 2130968899;
        @AttrRes
        public static final int attr_7f040144 = 2130968900;
        @AttrRes
        public static final int attr_7f040145 = 2130968901;
        @AttrRes
        public static final int attr_7f040146 = 2130968902;
        @AttrRes
        public static final int attr_7f040147 = 2130968903;
        @AttrRes
        public static final int attr_7f040148 = 2130968904;
        @AttrRes
        public static final int attr_7f040149 = 2130968905;
        @AttrRes
        public static final int attr_7f04014a = 2130968906;
        @AttrRes
        public static final int attr_7f04014b = 2130968907;
        @AttrRes
        public static final int attr_7f04014c = 2130968908;
        @AttrRes
        public static final int attr_7f04014d = 2130968909;
        @AttrRes
        public static final int attr_7f04014e = 2130968910;
        @AttrRes
        public static final int attr_7f04014f = 2130968911;
        @AttrRes
        public static final int attr_7f040150 = 2130968912;
        @AttrRes
        public static final int attr_7f040151 = 2130968913;
        @AttrRes
        public static final int attr_7f040152 = 2130968914;
        @AttrRes
        public static final int attr_7f040153 = 2130968915;
        @AttrRes
        public static final int attr_7f040154 = 2130968916;
        @AttrRes
        public static final int attr_7f040155 = 2130968917;
        @AttrRes
        public static final int attr_7f040156 = 2130968918;
        @AttrRes
        public static final int attr_7f040157 = 2130968919;
        @AttrRes
        public static final int attr_7f040158 = 2130968920;
        @AttrRes
        public static final int attr_7f040159 = 2130968921;
        @AttrRes
        public static final int attr_7f04015a = 2130968922;
        @AttrRes
        public static final int attr_7f04015b = 2130968923;
        @AttrRes
        public static final int attr_7f04015c = 2130968924;
        @AttrRes
        public static final int attr_7f04015d = 2130968925;
        @AttrRes
        public static final int attr_7f04015e = 2130968926;
        @AttrRes
        public static final int attr_7f04015f = 2130968927;
        /**
         * 0x0160 is 352, giving 2130968928. Java has no unsigned int, but none is needed here:
         * 2130968928 is less than Integer.MAX_VALUE, 2147483647, by 16554719.
         */
        @AttrRes
        public static final int attr_7f040160 = 2130968928;
        @AttrRes
        public static final int attr_7f040161 = 2130968929;
        @AttrRes
        public static final int attr_7f040162 = 2130968930;
        @AttrRes
        public static final int attr_7f040163 = 2130968931;
        @AttrRes
        public static final int attr_7f040164 = 2130968932;
        @AttrRes
        public static final int attr_7f040165 = 2130968933;
        @AttrRes
        public static final int attr_7f040166 = 2130968934;
        @AttrRes
        public static final int attr_7f040167 = 2130968935;
        @AttrRes
        public static final int attr_7f040168 = 2130968936;
        @AttrRes
        public static final int attr_7f040169 = 2130968937;
        @AttrRes
        public static final int attr_7f04016a = 2130968938;
        @AttrRes
        public static final int attr_7f04016b = 2130968939;
        @AttrRes
        public static final int attr_7f04016c = 2130968940;
        @AttrRes
        public static final int attr_7f04016d = 2130968941;
        @AttrRes
        public static final int attr_7f04016e = 2130968942;
        @AttrRes
        public static final int attr_7f04016f = 2130968943;
        @AttrRes
        public static final int attr_7f040170 = 2130968944;
        @AttrRes
        public static final int attr_7f040171 = 2130968945;
        @AttrRes
        public static final int attr_7f040172 = 2130968946;
        @AttrRes
        public static final int attr_7f040173 = 2130968947;
        @AttrRes
        public static final int attr_7f040174 = 2130968948;
        @AttrRes
        public static final int attr_7f040175 = 2130968949;
        @AttrRes
        public static final int attr_7f040176 = 2130968950;
        @AttrRes
        public static final int attr_7f040177 = 2130968951;
        @AttrRes
        public static final int attr_7f040178 = 2130968952;
        @AttrRes
        public static final int attr_7f040179 = 2130968953;
        @AttrRes
        public static final int attr_7f04017a = 2130968954;
        @AttrRes
        public static final int attr_7f04017b = 2130968955;
        @AttrRes
        public static final int attr_7f04017c = 2130968956;
        @AttrRes
        public static final int attr_7f04017d = 2130968957;
        @AttrRes
        public static final int attr_7f04017e = 2130968958;
        @AttrRes
        public static final int attr_7f04017f = 2130968959;
        /**
         * 0x0180 is 384, giving 2130968960. Because fields are public, any class in any package
         * can read them; because they are final, no class can assign them, so the value seen at
         * every use is the literal written here.
         */
        @AttrRes
        public static final int attr_7f040180 = 2130968960;
        @AttrRes
        public static final int attr_7f040181 = 2130968961;
        @AttrRes
        public static final int attr_7f040182 = 2130968962;
        @AttrRes
        public static final int attr_7f040183 = 2130968963;
        @AttrRes
        public static final int attr_7f040184 = 2130968964;
        @AttrRes
        public static final int attr_7f040185 = 2130968965;
        @AttrRes
        public static final int attr_7f040186 = 2130968966;
        @AttrRes
        public static final int attr_7f040187 = 2130968967;
        @AttrRes
        public static final int attr_7f040188 = 2130968968;
        @AttrRes
        public static final int attr_7f040189 = 2130968969;
        @AttrRes
        public static final int attr_7f04018a = 2130968970;
        @AttrRes
        public static final int attr_7f04018b = 2130968971;
        @AttrRes
        public static final int attr_7f04018c = 2130968972;
        @AttrRes
        public static final int attr_7f04018d = 2130968973;
        @AttrRes
        public static final int attr_7f04018e = 2130968974;
        @AttrRes
        public static final int attr_7f04018f = 2130968975;
        @AttrRes
        public static final int attr_7f040190 = 2130968976;
        @AttrRes
        public static final int attr_7f040191 = 2130968977;
        @AttrRes
        public static final int attr_7f040192 = 2130968978;
        @AttrRes
        public static final int attr_7f040193 = 2130968979;
        @AttrRes
        public static final int attr_7f040194 = 2130968980;
        @AttrRes
        public static final int attr_7f040195 = 2130968981;
        @AttrRes
        public static final int attr_7f040196 = 2130968982;
        @AttrRes
        public static final int attr_7f040197 = 2130968983;
        @AttrRes
        public static final int attr_7f040198 = 2130968984;
        @AttrRes
        public static final int attr_7f040199 = 2130968985;
        @AttrRes
        public static final int attr_7f04019a = 2130968986;
        @AttrRes
        public static final int attr_7f04019b = 2130968987;
        @AttrRes
        public static final int attr_7f04019c = 2130968988;
        @AttrRes
        public static final int attr_7f04019d = 2130968989;
        @AttrRes
        public static final int attr_7f04019e = 2130968990;
        @AttrRes
        public static final int attr_7f04019f = 2130968991;
        /**
         * 0x01a0 is 416, giving 2130968992. Renaming a field without changing its value breaks the
         * naming rule used throughout this file, in which the name's hex digits equal the value. A
         * lookup by name would then no longer predict the number.
         */
        @AttrRes
        public static final int attr_7f0401a0 = 2130968992;
        @AttrRes
        public static final int attr_7f0401a1 = 2130968993;
        @AttrRes
        public static final int attr_7f0401a2 = 2130968994;
        @AttrRes
        public static final int attr_7f0401a3 = 2130968995;
        @AttrRes
        public static final int attr_7f0401a4 = 2130968996;
        @AttrRes
        public static final int attr_7f0401a5 = 2130968997;
        @AttrRes
        public static final int attr_7f0401a6 = 2130968998;
        @AttrRes
        public static final int attr_7f0401a7 = 2130968999;
        @AttrRes
        public static final int attr_7f0401a8 = 2130969000;
        @AttrRes
        public static final int attr_7f0401a9 = 2130969001;
        @AttrRes
        public static final int attr_7f0401aa = 2130969002;
        @AttrRes
        public static final int attr_7f0401ab = 2130969003;
        @AttrRes
        public static final int attr_7f0401ac = 2130969004;
        @AttrRes
        public static final int attr_7f0401ad = 2130969005;
        @AttrRes
        public static final int attr_7f0401ae = 2130969006;
        @AttrRes
        public static final int attr_7f0401af = 2130969007;
        @AttrRes
        public static final int attr_7f0401b0 = 2130969008;
        @AttrRes
        public static final int attr_7f0401b1 = 2130969009;
        @AttrRes
        public static final int attr_7f0401b2 = 2130969010;
        @AttrRes
        public static final int attr_7f0401b3 = 2130969011;
        @AttrRes
        public static final int attr_7f0401b4 = 2130969012;
        @AttrRes
        public static final int attr_7f0401b5 = 2130969013;
        @AttrRes
        public static final int attr_7f0401b6 = 2130969014;
        @AttrRes
        public static final int attr_7f0401b7 = 2130969015;
        @AttrRes
        public static final int attr_7f0401b8 = 2130969016;
        @AttrRes
        public static final int attr_7f0401b9 = 2130969017;
        @AttrRes
        public static final int attr_7f0401ba = 2130969018;
        @AttrRes
        public static final int attr_7f0401bb = 2130969019;
        @AttrRes
        public static final int attr_7f0401bc = 2130969020;
        @AttrRes
        public static final int attr_7f0401bd = 2130969021;
        @AttrRes
        public static final int attr_7f0401be = 2130969022;
        @AttrRes
        public static final int attr_7f0401bf = 2130969023;
        /**
         * 0x01c0 is 448, giving 2130969024. The names carry no description of what each attribute
         * is for, so the only link between a field and its resource is this number. Two fields
         * that must refer to the same resource have to hold the same value, which none here do.
         */
        @AttrRes
        public static final int attr_7f0401c0 = 2130969024;
        @AttrRes
        public static final int attr_7f0401c1 = 2130969025;
        @AttrRes
        public static final int attr_7f0401c2 = 2130969026;
        @AttrRes
        public static final int attr_7f0401c3 = 2130969027;
        @AttrRes
        public static final int attr_7f0401c4 = 2130969028;
        @AttrRes
        public static final int attr_7f0401c5 = 2130969029;
        @AttrRes
        public static final int attr_7f0401c6 = 2130969030;
        @AttrRes
        public static final int attr_7f0401c7 = 2130969031;
        @AttrRes
        public static final int attr_7f0401c8 = 2130969032;
        @AttrRes
        public static final int attr_7f0401c9 = 2130969033;
        @AttrRes
        public static final int attr_7f0401ca = 2130969034;
        @AttrRes
        public static final int attr_7f0401cb = 2130969035;
        @AttrRes
        public static final int attr_7f0401cc = 2130969036;
        @AttrRes
        public static final int attr_7f0401cd = 2130969037;
        @AttrRes
        public static final int attr_7f0401ce = 2130969038;
        @AttrRes
        public static final int attr_7f0401cf = 2130969039;
        @AttrRes
        public static final int attr_7f0401d0 = 2130969040;
        @AttrRes
        public static final int attr_7f0401d1 = 2130969041;
        @AttrRes
        public static final int attr_7f0401d2 = 2130969042;
        @AttrRes
        public static final int attr_7f0401d3 = 2130969043;
        @AttrRes
        public static final int attr_7f0401d4 = 2130969044;
        @AttrRes
        public static final int attr_7f0401d5 = 2130969045;
        @AttrRes
        public static final int attr_7f0401d6 = 2130969046;
        @AttrRes
        public static final int attr_7f0401d7 = 2130969047;
        @AttrRes
        public static final int attr_7f0401d8 = 2130969048;
        @AttrRes
        public static final int attr_7f0401d9 = 2130969049;
        @AttrRes
        public static final int attr_7f0401da = 2130969050;
        @AttrRes
        public static final int attr_7f0401db = 2130969051;
        @AttrRes
        public static final int attr_7f0401dc = 2130969052;
        @AttrRes
        public static final int attr_7f0401dd = 2130969053;
        @AttrRes
        public static final int attr_7f0401de = 2130969054;
        @AttrRes
        public static final int attr_7f0401df = 2130969055;
        /**
         * 0x01e0 is 480, giving 2130969056. Thirty-one more entries follow up to 0x01ff, each one
         * above the last.
         */
        @AttrRes
        public static final int attr_7f0401e0 = 2130969056;
        @AttrRes
        public static final int attr_7f0401e1 = 2130969057;
        @AttrRes
        public static final int attr_7f0401e2 = 2130969058;
        @AttrRes
        public static final int attr_7f0401e3 = 2130969059;
        @AttrRes
        public static final int attr_7f0401e4 = 2130969060;
        @AttrRes
        public static final int attr_7f0401e5 = 2130969061;
        @AttrRes
        public static final int attr_7f0401e6 = 2130969062;
        @AttrRes
        public static final int attr_7f0401e7 = 2130969063;
        @AttrRes
        public static final int attr_7f0401e8 = 2130969064;
        @AttrRes
        public static final int attr_7f0401e9 = 2130969065;
        @AttrRes
        public static final int attr_7f0401ea = 2130969066;
        @AttrRes
        public static final int attr_7f0401eb = 2130969067;
        @AttrRes
        public static final int attr_7f0401ec = 2130969068;
        @AttrRes
        public static final int attr_7f0401ed = 2130969069;
        @AttrRes
        public static final int attr_7f0401ee = 2130969070;
        @AttrRes
        public static final int attr_7f0401ef = 2130969071;
        @AttrRes
        public static final int attr_7f0401f0 = 2130969072;
        @AttrRes
        public static final int attr_7f0401f1 = 2130969073;
        @AttrRes
        public static final int attr_7f0401f2 = 2130969074;
        @AttrRes
        public static final int attr_7f0401f3 = 2130969075;
        @AttrRes
        public static final int attr_7f0401f4 = 2130969076;
        @AttrRes
        public static final int attr_7f0401f5 = 2130969077;
        @AttrRes
        public static final int attr_7f0401f6 = 2130969078;
        @AttrRes
        public static final int attr_7f0401f7 = 2130969079;
        @AttrRes
        public static final int attr_7f0401f8 = 2130969080;
        @AttrRes
        public static final int attr_7f0401f9 = 2130969081;
        @AttrRes
        public static final int attr_7f0401fa = 2130969082;
        @AttrRes
        public static final int attr_7f0401fb = 2130969083;
        @AttrRes
        public static final int attr_7f0401fc = 2130969084;
        @AttrRes
        public static final int attr_7f0401fd = 2130969085;
        @AttrRes
        public static final int attr_7f0401fe = 2130969086;
        /**
         * This is the last attribute, suffix 0x01ff, that is 511, so the value is 2130968576 + 511
         * = 2130969087. The next unused suffix, 0x0200, would be 2130969088. The gap from here to
         * the first boolean base, 2131034112, is 65025 values, so the attribute holder can grow a
         * long way without overlapping the boolean range.
         */
        @AttrRes
        public static final int attr_7f0401ff = 2130969087;
    }

    public static final class BoolIds {

        /**
         * The value is 2131034112 + 1 = 2131034113. It exceeds attr_7f040001 by exactly 65536,
         * that is 0x10000, which is one step in the holder byte from 04 to 05. The same suffix in
         * two adjacent holders always differs by that amount.
         */
        @BoolRes
        public static final int bool_7f050001 = 2131034113;
        @BoolRes
        public static final int bool_7f050002 = 2131034114;
        @BoolRes
        public static final int bool_7f050003 = 2131034115;
        /**
         * Suffix 0x0004 is 4, giving 2131034116, the fourth of the eight booleans and the base
         * plus its position, as in every other holder.
         */
        @BoolRes
        public static final int bool_7f050004 = 2131034116;
        @BoolRes
        public static final int bool_7f050005 = 2131034117;
        @BoolRes
        public static final int bool_7f050006 = 2131034118;
        @BoolRes
        public static final int bool_7f050007 = 2131034119;
        /**
         * This is the last boolean, 2131034112 + 8 = 2131034120. Shifting it right by 16 and
         * masking with 0xff gives 5, the byte that separates booleans from the other holders.
         */
        @BoolRes
        public static final int bool_7f050008 = 2131034120;
    }

    public static final class ColorIds {

        /**
         * The value is 2131099648 + 1 = 2131099649. The color base lies 65536 above the boolean
         * base, 2131099648 − 2131034112, matching the step from byte 05 to 06.
         */
        @ColorRes
        public static final int color_7f060001 = 2131099649;
        @ColorRes
        public static final int color_7f060002 = 2131099650;
        @ColorRes
        public static final int color_7f060003 = 2131099651;
        @ColorRes
        public static final int color_7f060004 = 2131099652;
        @ColorRes
        public static final int color_7f060005 = 2131099653;
        @ColorRes
        public static final int color_7f060006 = 2131099654;
        @ColorRes
        public static final int color_7f060007 = 2131099655;
        @ColorRes
        public static final int color_7f060008 = 2131099656;
        @ColorRes
        public static final int color_7f060009 = 2131099657;
        /**
         * Suffix 0x000a is 10, giving 2131099658. The actual color is obtained by resolving this
         * identifier through resources, so two fields with different identifiers may still resolve
         * to equal colors. Nothing in this class can show that.
         */
        @ColorRes
        public static final int color_7f06000a = 2131099658;
        @ColorRes
        public static final int color_7f06000b = 2131099659;
        @ColorRes
        public static final int color_7f06000c = 2131099660;
        @ColorRes
        public static final int color_7f06000d = 2131099661;
        @ColorRes
        public static final int color_7f06000e = 2131099662;
        /**
         * Suffix 0x000f is 15, giving 2131099663, one below the two-digit boundary.
         */
        @ColorRes
        public static final int color_7f06000f = 2131099663;
        /**
         * Suffix 0x0010 is 16, giving 2131099664. As in the other holders, the hex carry in the
         * name leaves no gap in the values.
         */
        @ColorRes
        public static final int color_7f060010 = 2131099664;
        @ColorRes
        public static final int color_7f060011 = 2131099665;
        @ColorRes
        public static final int color_7f060012 = 2131099666;
        @ColorRes
        public static final int color_7f060013 = 2131099667;
        @ColorRes
        public static final int color_7f060014 = 2131099668;
        @ColorRes
        public static final int color_7f060015 = 2131099669;
        @ColorRes
        public static final int color_7f060016 = 2131099670;
        @ColorRes
        public static final int color_7f060017 = 2131099671;
        @ColorRes
        public static final int color_7f060018 = 2131099672;
        @ColorRes
        public static final int color_7f060019 = 2131099673;
        @ColorRes
        public static final int color_7f06001a = 2131099674;
        @ColorRes
        public static final int color_7f06001b = 2131099675;
        @ColorRes
        public static final int color_7f06001c = 2131099676;
        @ColorRes
        public static final int color_7f06001d = 2131099677;
        @ColorRes
        public static final int color_7f06001e = 2131099678;
        @ColorRes
        public static final int color_7f06001f = 2131099679;
        /**
         * 0x0020 is 32, giving 2131099680. Because the value is a compile-time constant, code may
         * use it wherever Java requires a constant expression, such as an annotation element of
         * type int or a case label.
         */
        @ColorRes
        public static final int color_7f060020 = 2131099680;
        @ColorRes
        public static final int color_7f060021 = 2131099681;
        @ColorRes
        public static final int color_7f060022 = 2131099682;
        @ColorRes
        public static final int color_7f060023 = 2131099683;
        @ColorRes
        public static final int color_7f060024 = 2131099684;
        @ColorRes
        public static final int color_7f060025 = 2131099685;
        @ColorRes
        public static final int color_7f060026 = 2131099686;
        @ColorRes
        public static final int color_7f060027 = 2131099687;
        @ColorRes
        public static final int color_7f060028 = 2131099688;
        @ColorRes
        public static final int color_7f060029 = 2131099689;
        @ColorRes
        public static final int color_7f06002a = 2131099690;
        @ColorRes
        public static final int color_7f06002b = 2131099691;
        @ColorRes
        public static final int color_7f06002c = 2131099692;
        @ColorRes
        public static final int color_7f06002d = 2131099693;
        @ColorRes
        public static final int color_7f06002e = 2131099694;
        @ColorRes
        public static final int color_7f06002f = 2131099695;
        /**
         * 0x0030 is 48, giving 2131099696. The suffix of any color value is recovered with &
         * 0xffff, and here 2131099696 & 0xffff = 48.
         */
        @ColorRes
        public static final int color_7f060030 = 2131099696;
        @ColorRes
        public static final int color_7f060031 = 2131099697;
        @ColorRes
        public static final int color_7f060032 = 2131099698;
        @ColorRes
        public static final int color_7f060033 = 2131099699;
        @ColorRes
        public static final int color_7f060034 = 2131099700;
        @ColorRes
        public static final int color_7f060035 = 2131099701;
        @ColorRes
        public static final int color_7f060036 = 2131099702;
        @ColorRes
        public static final int color_7f060037 = 2131099703;
        @ColorRes
        public static final int color_7f060038 = 2131099704;
        @ColorRes
        public static final int color_7f060039 = 2131099705;
        @ColorRes
        public static final int color_7f06003a = 2131099706;
        @ColorRes
        public static final int color_7f06003b = 2131099707;
        @ColorRes
        public static final int color_7f06003c = 2131099708;
        @ColorRes
        public static final int color_7f06003d = 2131099709;
        @ColorRes
        public static final int color_7f06003e = 2131099710;
        @ColorRes
        public static final int color_7f06003f = 2131099711;
        /**
         * 0x0040 is 64, giving 2131099712. The same suffix in AttrIds gives 2130968640. The two
         * differ by 131072, that is 2 × 65536, because the holder bytes 06 and 04 differ by two.
         */
        @ColorRes
        public static final int color_7f060040 = 2131099712;
        @ColorRes
        public static final int color_7f060041 = 2131099713;
        @ColorRes
        public static final int color_7f060042 = 2131099714;
        @ColorRes
        public static final int color_7f060043 = 2131099715;
        @ColorRes
        public static final int color_7f060044 = 2131099716;
        @ColorRes
        public static final int color_7f060045 = 2131099717;
        @ColorRes
        public static final int color_7f060046 = 2131099718;
        @ColorRes
        public static final int color_7f060047 = 2131099719;
        @ColorRes
        public static final int color_7f060048 = 2131099720;
        @ColorRes
        public static final int color_7f060049 = 2131099721;
        @ColorRes
        public static final int color_7f06004a = 2131099722;
        @ColorRes
        public static final int color_7f06004b = 2131099723;
        @ColorRes
        public static final int color_7f06004c = 2131099724;
        @ColorRes
        public static final int color_7f06004d = 2131099725;
        @ColorRes
        public static final int color_7f06004e = 2131099726;
        @ColorRes
        public static final int color_7f06004f = 2131099727;
        /**
         * 0x0050 is 80, giving 2131099728. Every color value lies between 2131099649 and
         * 2131099843 inclusive, a span of 194, one less than the count of fields.
         */
        @ColorRes
        public static final int color_7f060050 = 2131099728;
        @ColorRes
        public static final int color_7f060051 = 2131099729;
        @ColorRes
        public static final int color_7f060052 = 2131099730;
        @ColorRes
        public static final int color_7f060053 = 2131099731;
        @ColorRes
        public static final int color_7f060054 = 2131099732;
        @ColorRes
        public static final int color_7f060055 = 2131099733;
        @ColorRes
        public static final int color_7f060056 = 2131099734;
        @ColorRes
        public static final int color_7f060057 = 2131099735;
        @ColorRes
        public static final int color_7f060058 = 2131099736;
        @ColorRes
        public static final int color_7f060059 = 2131099737;
        @ColorRes
        public static final int color_7f06005a = 2131099738;
        @ColorRes
        public static final int color_7f06005b = 2131099739;
        @ColorRes
        public static final int color_7f06005c = 2131099740;
        @ColorRes
        public static final int color_7f06005d = 2131099741;
        @ColorRes
        public static final int color_7f06005e = 2131099742;
        @ColorRes
        public static final int color_7f06005f = 2131099743;
        /**
         * 0x0060 is 96, giving 2131099744. Being static, the field belongs to the class and not to
         * an instance. No ColorIds object is needed or useful to read it.
         */
        @ColorRes
        public static final int color_7f060060 = 2131099744;
        @ColorRes
        public static final int color_7f060061 = 2131099745;
        @ColorRes
        public static final int color_7f060062 = 2131099746;
        @ColorRes
        public static final int color_7f060063 = 2131099747;
        @ColorRes
        public static final int color_7f060064 = 2131099748;
        @ColorRes
        public static final int color_7f060065 = 2131099749;
        @ColorRes
        public static final int color_7f060066 = 2131099750;
        @ColorRes
        public static final int color_7f060067 = 2131099751;
        @ColorRes
        public static final int color_7f060068 = 2131099752;
        @ColorRes
        public static final int color_7f060069 = 2131099753;
        @ColorRes
        public static final int color_7f06006a = 2131099754;
        @ColorRes
        public static final int color_7f06006b = 2131099755;
        @ColorRes
        public static final int color_7f06006c = 2131099756;
        @ColorRes
        public static final int color_7f06006d = 2131099757;
        @ColorRes
        public static final int color_7f06006e = 2131099758;
        @ColorRes
        public static final int color_7f06006f = 2131099759;
        /**
         * 0x0070 is 112, giving 2131099760. The identifiers are ordered by value in the source,
         * which lets a maintainer find any number by its suffix without searching. That order is
         * kept by every holder here.
         */
        @ColorRes
        public static final int color_7f060070 = 2131099760;
        @ColorRes
        public static final int color_7f060071 = 2131099761;
        @ColorRes
        public static final int color_7f060072 = 2131099762;
        @ColorRes
        public static final int color_7f060073 = 2131099763;
        @ColorRes
        public static final int color_7f060074 = 2131099764;
        @ColorRes
        public static final int color_7f060075 = 2131099765;
        @ColorRes
        public static final int color_7f060076 = 2131099766;
        @ColorRes
        public static final int color_7f060077 = 2131099767;
        @ColorRes
        public static final int color_7f060078 = 2131099768;
        @ColorRes
        public static final int color_7f060079 = 2131099769;
        @ColorRes
        public static final int color_7f06007a = 2131099770;
        @ColorRes
        public static final int color_7f06007b = 2131099771;
        @ColorRes
        public static final int color_7f06007c = 2131099772;
        @ColorRes
        public static final int color_7f06007d = 2131099773;
        @ColorRes
        public static final int color_7f06007e = 2131099774;
        @ColorRes
        public static final int color_7f06007f = 2131099775;
        /**
         * 0x0080 is 128, giving 2131099776. The top byte 0x7f is below 0x80 here too, so the sign
         * bit stays clear.
         */
        @ColorRes
        public static final int color_7f060080 = 2131099776;
        @ColorRes
        public static final int color_7f060081 = 2131099777;
        @ColorRes
        public static final int color_7f060082 = 2131099778;
        @ColorRes
        public static final int color_7f060083 = 2131099779;
        @ColorRes
        public static final int color_7f060084 = 2131099780;
        @ColorRes
        public static final int color_7f060085 = 2131099781;
        @ColorRes
        public static final int color_7f060086 = 2131099782;
        @ColorRes
        public static final int color_7f060087 = 2131099783;
        @ColorRes
        public static final int color_7f060088 = 2131099784;
        @ColorRes
        public static final int color_7f060089 = 2131099785;
        @ColorRes
        public static final int color_7f06008a = 2131099786;
        @ColorRes
        public static final int color_7f06008b = 2131099787;
        @ColorRes
        public static final int color_7f06008c = 2131099788;
        @ColorRes
        public static final int color_7f06008d = 2131099789;
        @ColorRes
        public static final int color_7f06008e = 2131099790;
        @ColorRes
        public static final int color_7f06008f = 2131099791;
        /**
         * 0x0090 is 144, giving 2131099792. If the literal is changed to a value whose hex no
         * longer matches the name, the compiler raises no error. Only the convention in the names
         * makes the mismatch visible, so the two have to be edited together.
         */
        @ColorRes
        public static final int color_7f060090 = 2131099792;
        @ColorRes
        public static final int color_7f060091 = 2131099793;
        @ColorRes
        public static final int color_7f060092 = 2131099794;
        @ColorRes
        public static final int color_7f060093 = 2131099795;
        @ColorRes
        public static final int color_7f060094 = 2131099796;
        @ColorRes
        public static final int color_7f060095 = 2131099797;
        @ColorRes
        public static final int color_7f060096 = 2131099798;
        @ColorRes
        public static final int color_7f060097 = 2131099799;
        @ColorRes
        public static final int color_7f060098 = 2131099800;
        @ColorRes
        public static final int color_7f060099 = 2131099801;
        @ColorRes
        public static final int color_7f06009a = 2131099802;
        @ColorRes
        public static final int color_7f06009b = 2131099803;
        @ColorRes
        public static final int color_7f06009c = 2131099804;
        @ColorRes
        public static final int color_7f06009d = 2131099805;
        @ColorRes
        public static final int color_7f06009e = 2131099806;
        @ColorRes
        public static final int color_7f06009f = 2131099807;
        /**
         * 0x00a0 is 160, giving 2131099808. An identifier of another kind with the same low bits,
         * such as attr_7f0400a0 at 2130968736, differs from it only in the holder byte.
         */
        @ColorRes
        public static final int color_7f0600a0 = 2131099808;
        @ColorRes
        public static final int color_7f0600a1 = 2131099809;
        @ColorRes
        public static final int color_7f0600a2 = 2131099810;
        @ColorRes
        public static final int color_7f0600a3 = 2131099811;
        @ColorRes
        public static final int color_7f0600a4 = 2131099812;
        @ColorRes
        public static final int color_7f0600a5 = 2131099813;
        @ColorRes
        public static final int color_7f0600a6 = 2131099814;
        @ColorRes
        public static final int color_7f0600a7 = 2131099815;
        @ColorRes
        public static final int color_7f0600a8 = 2131099816;
        @ColorRes
        public static final int color_7f0600a9 = 2131099817;
        @ColorRes
        public static final int color_7f0600aa = 2131099818;
        @ColorRes
        public static final int color_7f0600ab = 2131099819;
        @ColorRes
        public static final int color_7f0600ac = 2131099820;
        @ColorRes
        public static final int color_7f0600ad = 2131099821;
        @ColorRes
        public static final int color_7f0600ae = 2131099822;
        @ColorRes
        public static final int color_7f0600af = 2131099823;
        /**
         * 0x00b0 is 176, giving 2131099824. Seventeen more color entries follow, ending at suffix
         * 0x00c3.
         */
        @ColorRes
        public static final int color_7f0600b0 = 2131099824;
        @ColorRes
        public static final int color_7f0600b1 = 2131099825;
        @ColorRes
        public static final int color_7f0600b2 = 2131099826;
        @ColorRes
        public static final int color_7f0600b3 = 2131099827;
        @ColorRes
        public static final int color_7f0600b4 = 2131099828;
        @ColorRes
        public static final int color_7f0600b5 = 2131099829;
        @ColorRes
        public static final int color_7f0600b6 = 2131099830;
        @ColorRes
        public static final int color_7f0600b7 = 2131099831;
        @ColorRes
        public static final int color_7f0600b8 = 2131099832;
        @ColorRes
        public static final int color_7f0600b9 = 2131099833;
        @ColorRes
        public static final int color_7f0600ba = 2131099834;
        @ColorRes
        public static final int color_7f0600bb = 2131099835;
        @ColorRes
        public static final int color_7f0600bc = 2131099836;
        @ColorRes
        public static final int color_7f0600bd = 2131099837;
        @ColorRes
        public static final int color_7f0600be = 2131099838;
        @ColorRes
        public static final int color_7f0600bf = 2131099839;
        /**
         * 0x00c0 is 192, giving 2131099840, three below the last color.
         */
        @ColorRes
        public static final int color_7f0600c0 = 2131099840;
        @ColorRes
        public static final int color_7f0600c1 = 2131099841;
        @ColorRes
        public static final int color_7f0600c2 = 2131099842;
        /**
         * This is the last color, suffix 0x00c3, that is 195, so the value is 2131099648 + 195 =
         * 2131099843. The next free suffix, 0x00c4, would be 2131099844, still far below the
         * drawable base of 2131230720.
         */
        @ColorRes
        public static final int color_7f0600c3 = 2131099843;
    }

    public static final class DrawableIds {

        /**
         * The value is 2131230720 + 1 = 2131230721. The drawable base is 131072 above the color
         * base, 2131230720 − 2131099648, because byte 08 is two above 06.
         */
        @DrawableRes
        public static final int drawable_7f080001 = 2131230721;
        @DrawableRes
        public static final int drawable_7f080002 = 2131230722;
        @DrawableRes
        public static final int drawable_7f080003 = 2131230723;
        @DrawableRes
        public static final int drawable_7f080004 = 2131230724;
        @DrawableRes
        public static final int drawable_7f080005 = 2131230725;
        @DrawableRes
        public static final int drawable_7f080006 = 2131230726;
        @DrawableRes
        public static final int drawable_7f080007 = 2131230727;
        @DrawableRes
        public static final int drawable_7f080008 = 2131230728;
        @DrawableRes
        public static final int drawable_7f080009 = 2131230729;
        @DrawableRes
        public static final int drawable_7f08000a = 2131230730;
        @DrawableRes
        public static final int drawable_7f08000b = 2131230731;
        @DrawableRes
        public static final int drawable_7f08000c = 2131230732;
        @DrawableRes
        public static final int drawable_7f08000d = 2131230733;
        @DrawableRes
        public static final int drawable_7f08000e = 2131230734;
        @DrawableRes
        public static final int drawable_7f08000f = 2131230735;
        /**
         * Suffix 0x0010 is 16, giving 2131230736. The field is public static final, so it is
         * shared process-wide and cannot be altered by any caller.
         */
        @DrawableRes
        public static final int drawable_7f080010 = 2131230736;
        @DrawableRes
        public static final int drawable_7f080011 = 2131230737;
        @DrawableRes
        public static final int drawable_7f080012 = 2131230738;
        @DrawableRes
        public static final int drawable_7f080013 = 2131230739;
        @DrawableRes
        public static final int drawable_7f080014 = 2131230740;
        @DrawableRes
        public static final int drawable_7f080015 = 2131230741;
        @DrawableRes
        public static final int drawable_7f080016 = 2131230742;
        @DrawableRes
        public static final int drawable_7f080017 = 2131230743;
        @DrawableRes
        public static final int drawable_7f080018 = 2131230744;
        @DrawableRes
        public static final int drawable_7f080019 = 2131230745;
        @DrawableRes
        public static final int drawable_7f08001a = 2131230746;
        @DrawableRes
        public static final int drawable_7f08001b = 2131230747;
        @DrawableRes
        public static final int drawable_7f08001c = 2131230748;
        @DrawableRes
        public static final int drawable_7f08001d = 2131230749;
        @DrawableRes
        public static final int drawable_7f08001e = 2131230750;
        @DrawableRes
        public static final int drawable_7f08001f = 2131230751;
        /**
         * 0x0020 is 32, giving 2131230752. Using the nth-field rule, this is the 32nd drawable,
         * and 2131230721 + 31 = 2131230752 reaches the same value.
         */
        @DrawableRes
        public static final int drawable_7f080020 = 2131230752;
        @DrawableRes
        public static final int drawable_7f080021 = 2131230753;
        @DrawableRes
        public static final int drawable_7f080022 = 2131230754;
        @DrawableRes
        public static final int drawable_7f080023 = 2131230755;
        @DrawableRes
        public static final int drawable_7f080024 = 2131230756;
        @DrawableRes
        public static final int drawable_7f080025 = 2131230757;
        @DrawableRes
        public static final int drawable_7f080026 = 2131230758;
        @DrawableRes
        public static final int drawable_7f080027 = 2131230759;
        @DrawableRes
        public static final int drawable_7f080028 = 2131230760;
        @DrawableRes
        public static final int drawable_7f080029 = 2131230761;
        @DrawableRes
        public static final int drawable_7f08002a = 2131230762;
        @DrawableRes
        public static final int drawable_7f08002b = 2131230763;
        @DrawableRes
        public static final int drawable_7f08002c = 2131230764;
        @DrawableRes
        public static final int drawable_7f08002d = 2131230765;
        @DrawableRes
        public static final int drawable_7f08002e = 2131230766;
        @DrawableRes
        public static final int drawable_7f08002f = 2131230767;
        @DrawableRes
        public static final int drawable_7f080030 = 2131230768;
        @DrawableRes
        public static final int drawable_7f080031 = 2131230769;
        @DrawableRes
        public static final int drawable_7f080032 = 2131230770;
        @DrawableRes
        public static final int drawable_7f080033 = 2131230771;
        @DrawableRes
        public static final int drawable_7f080034 = 2131230772;
        @DrawableRes
        public static final int drawable_7f080035 = 2131230773;
        @DrawableRes
        public static final int drawable_7f080036 = 2131230774;
        @DrawableRes
        public static final int drawable_7f080037 = 2131230775;
        @DrawableRes
        public static final int drawable_7f080038 = 2131230776;
        @DrawableRes
        public static final int drawable_7f080039 = 2131230777;
        @DrawableRes
        public static final int drawable_7f08003a = 2131230778;
        @DrawableRes
        public static final int drawable_7f08003b = 2131230779;
        @DrawableRes
        public static final int drawable_7f08003c = 2131230780;
        @DrawableRes
        public static final int drawable_7f08003d = 2131230781;
        @DrawableRes
        public static final int drawable_7f08003e = 2131230782;
        @DrawableRes
        public static final int drawable_7f08003f = 2131230783;
        /**
         * 0x0040 is 64, giving 2131230784. Shifting right by 16 and masking with 0xff gives 8:
         * 2131230784 >>> 16 is 0x7f08, that is 32520, and 32520 & 0xff = 8.
         */
        @DrawableRes
        public static final int drawable_7f080040 = 2131230784;
        @DrawableRes
        public static final int drawable_7f080041 = 2131230785;
        @DrawableRes
        public static final int drawable_7f080042 = 2131230786;
        @DrawableRes
        public static final int drawable_7f080043 = 2131230787;
        @DrawableRes
        public static final int drawable_7f080044 = 2131230788;
        @DrawableRes
        public static final int drawable_7f080045 = 2131230789;
        @DrawableRes
        public static final int drawable_7f080046 = 2131230790;
        @DrawableRes
        public static final int drawable_7f080047 = 2131230791;
        @DrawableRes
        public static final int drawable_7f080048 = 2131230792;
        @DrawableRes
        public static final int drawable_7f080049 = 2131230793;
        @DrawableRes
        public static final int drawable_7f08004a = 2131230794;
        @DrawableRes
        public static final int drawable_7f08004b = 2131230795;
        @DrawableRes
        public static final int drawable_7f08004c = 2131230796;
        @DrawableRes
        public static final int drawable_7f08004d = 2131230797;
        @DrawableRes
        public static final int drawable_7f08004e = 2131230798;
        @DrawableRes
        public static final int drawable_7f08004f = 2131230799;
        @DrawableRes
        public static final int drawable_7f080050 = 2131230800;
        @DrawableRes
        public static final int drawable_7f080051 = 2131230801;
        @DrawableRes
        public static final int drawable_7f080052 = 2131230802;
        @DrawableRes
        public static final int drawable_7f080053 = 2131230803;
        @DrawableRes
        public static final int drawable_7f080054 = 2131230804;
        @DrawableRes
        public static final int drawable_7f080055 = 2131230805;
        @DrawableRes
        public static final int drawable_7f080056 = 2131230806;
        @DrawableRes
        public static final int drawable_7f080057 = 2131230807;
        @DrawableRes
        public static final int drawable_7f080058 = 2131230808;
        @DrawableRes
        public static final int drawable_7f080059 = 2131230809;
        @DrawableRes
        public static final int drawable_7f08005a = 2131230810;
        @DrawableRes
        public static final int drawable_7f08005b = 2131230811;
        @DrawableRes
        public static final int drawable_7f08005c = 2131230812;
        @DrawableRes
        public static final int drawable_7f08005d = 2131230813;
        @DrawableRes
        public static final int drawable_7f08005e = 2131230814;
        @DrawableRes
        public static final int drawable_7f08005f = 2131230815;
        @DrawableRes
        public static final int drawable_7f080060 = 2131230816;
        @DrawableRes
        public static final int drawable_7f080061 = 2131230817;
        @DrawableRes
        public static final int drawable_7f080062 = 2131230818;
        @DrawableRes
        public static final int drawable_7f080063 = 2131230819;
        @DrawableRes
        public static final int drawable_7f080064 = 2131230820;
        @DrawableRes
        public static final int drawable_7f080065 = 2131230821;
        @DrawableRes
        public static final int drawable_7f080066 = 2131230822;
        @DrawableRes
        public static final int drawable_7f080067 = 2131230823;
        @DrawableRes
        public static final int drawable_7f080068 = 2131230824;
        @DrawableRes
        public static final int drawable_7f080069 = 2131230825;
        @DrawableRes
        public static final int drawable_7f08006a = 2131230826;
        @DrawableRes
        public static final int drawable_7f08006b = 2131230827;
        @DrawableRes
        public static final int drawable_7f08006c = 2131230828;
        @DrawableRes
        public static final int drawable_7f08006d = 2131230829;
        @DrawableRes
        public static final int drawable_7f08006e = 2131230830;
        @DrawableRes
        public static final int drawable_7f08006f = 2131230831;
        @DrawableRes
        public static final int drawable_7f080070 = 2131230832;
        @DrawableRes
        public static final int drawable_7f080071 = 2131230833;
        @DrawableRes
        public static final int drawable_7f080072 = 2131230834;
        @DrawableRes
        public static final int drawable_7f080073 = 2131230835;
        @DrawableRes
        public static final int drawable_7f080074 = 2131230836;
        @DrawableRes
        public static final int drawable_7f080075 = 2131230837;
        @DrawableRes
        public static final int drawable_7f080076 = 2131230838;
        @DrawableRes
        public static final int drawable_7f080077 = 2131230839;
        @DrawableRes
        public static final int drawable_7f080078 = 2131230840;
        @DrawableRes
        public static final int drawable_7f080079 = 2131230841;
        @DrawableRes
        public static final int drawable_7f08007a = 2131230842;
        @DrawableRes
        public static final int drawable_7f08007b = 2131230843;
        @DrawableRes
        public static final int drawable_7f08007c = 2131230844;
        @DrawableRes
        public static final int drawable_7f08007d = 2131230845;
        @DrawableRes
        public static final int drawable_7f08007e = 2131230846;
        @DrawableRes
        public static final int drawable_7f08007f = 2131230847;
        /**
         * 0x0080 is 128, giving 2131230848. Since callers get the number inlined, deleting this
         * field breaks only the source that names it. Already compiled classes keep the number
         * 2131230848 and keep working until they are rebuilt.
         */
        @DrawableRes
        public static final int drawable_7f080080 = 2131230848;
        @DrawableRes
        public static final int drawable_7f080081 = 2131230849;
        @DrawableRes
        public static final int drawable_7f080082 = 2131230850;
        @DrawableRes
        public static final int drawable_7f080083 = 2131230851;
        @DrawableRes
        public static final int drawable_7f080084 = 2131230852;
        @DrawableRes
        public static final int drawable_7f080085 = 2131230853;
        @DrawableRes
        public static final int drawable_7f080086 = 2131230854;
        @DrawableRes
        public static final int drawable_7f080087 = 2131230855;
        @DrawableRes
        public static final int drawable_7f080088 = 2131230856;
        @DrawableRes
        public static final int drawable_7f080089 = 2131230857;
        @DrawableRes
        public static final int drawable_7f08008a = 2131230858;
        @DrawableRes
        public static final int drawable_7f08008b = 2131230859;
        @DrawableRes
        public static final int drawable_7f08008c = 2131230860;
        @DrawableRes
        public static final int drawable_7f08008d = 2131230861;
        @DrawableRes
        public static final int drawable_7f08008e = 2131230862;
        @DrawableRes
        public static final int drawable_7f08008f = 2131230863;
        @DrawableRes
        public static final int drawable_7f080090 = 2131230864;
        @DrawableRes
        public static final int drawable_7f080091 = 2131230865;
        @DrawableRes
        public static final int drawable_7f080092 = 2131230866;
        @DrawableRes
        public static final int drawable_7f080093 = 2131230867;
        @DrawableRes
        public static final int drawable_7f080094 = 2131230868;
        @DrawableRes
        public static final int drawable_7f080095 = 2131230869;
        @DrawableRes
        public static final int drawable_7f080096 = 2131230870;
        @DrawableRes
        public static final int drawable_7f080097 = 2131230871;
        @DrawableRes
        public static final int drawable_7f080098 = 2131230872;
        @DrawableRes
        public static final int drawable_7f080099 = 2131230873;
        @DrawableRes
        public static final int drawable_7f08009a = 2131230874;
        @DrawableRes
        public static final int drawable_7f08009b = 2131230875;
        @DrawableRes
        public static final int drawable_7f08009c = 2131230876;
        @DrawableRes
        public static final int drawable_7f08009d = 2131230877;
        @DrawableRes
        public static final int drawable_7f08009e = 2131230878;
        @DrawableRes
        public static final int drawable_7f08009f = 2131230879;
        /**
         * 0x00a0 is 160, giving 2131230880. The span of drawable values, 2131230997 − 2131230721 =
         * 276, is one less than the 277 fields, confirming there are no gaps.
         */
        @DrawableRes
        public static final int drawable_7f0800a0 = 2131230880;
        @DrawableRes
        public static final int drawable_7f0800a1 = 2131230881;
        @DrawableRes
        public static final int drawable_7f0800a2 = 2131230882;
        @DrawableRes
        public static final int drawable_7f0800a3 = 2131230883;
        @DrawableRes
        public static final int drawable_7f0800a4 = 2131230884;
        @DrawableRes
        public static final int drawable_7f0800a5 = 2131230885;
        @DrawableRes
        public static final int drawable_7f0800a6 = 2131230886;
        @DrawableRes
        public static final int drawable_7f0800a7 = 2131230887;
        @DrawableRes
        public static final int drawable_7f0800a8 = 2131230888;
        @DrawableRes
        public static final int drawable_7f0800a9 = 2131230889;
        @DrawableRes
        public static final int drawable_7f0800aa = 2131230890;
        @DrawableRes
        public static final int drawable_7f0800ab = 2131230891;
        @DrawableRes
        public static final int drawable_7f0800ac = 2131230892;
        @DrawableRes
        public static final int drawable_7f0800ad = 2131230893;
        @DrawableRes
        public static final int drawable_7f0800ae = 2131230894;
        @DrawableRes
        public static final int drawable_7f0800af = 2131230895;
        @DrawableRes
        public static final int drawable_7f0800b0 = 2131230896;
        @DrawableRes
        public static final int drawable_7f0800b1 = 2131230897;
        @DrawableRes
        public static final int drawable_7f0800b2 = 2131230898;
        @DrawableRes
        public static final int drawable_7f0800b3 = 2131230899;
        @DrawableRes
        public static final int drawable_7f0800b4 = 2131230900;
        @DrawableRes
        public static final int drawable_7f0800b5 = 2131230901;
        @DrawableRes
        public static final int drawable_7f0800b6 = 2131230902;
        @DrawableRes
        public static final int drawable_7f0800b7 = 2131230903;
        @DrawableRes
        public static final int drawable_7f0800b8 = 2131230904;
        @DrawableRes
        public static final int drawable_7f0800b9 = 2131230905;
        @DrawableRes
        public static final int drawable_7f0800ba = 2131230906;
        @DrawableRes
        public static final int drawable_7f0800bb = 2131230907;
        @DrawableRes
        public static final int drawable_7f0800bc = 2131230908;
        @DrawableRes
        public static final int drawable_7f0800bd = 2131230909;
        @DrawableRes
        public static final int drawable_7f0800be = 2131230910;
        @DrawableRes
        public static final int drawable_7f0800bf = 2131230911;
        /**
         * 0x00c0 is 192, giving 2131230912. The low 16 bits, 2131230912 & 0xffff, are 192, so the
         * position of the field in this class can be read straight off its value.
         */
        @DrawableRes
        public static final int drawable_7f0800c0 = 2131230912;
        @DrawableRes
        public static final int drawable_7f0800c1 = 2131230913;
        @DrawableRes
        public static final int drawable_7f0800c2 = 2131230914;
        @DrawableRes
        public static final int drawable_7f0800c3 = 2131230915;
        @DrawableRes
        public static final int drawable_7f0800c4 = 2131230916;
        @DrawableRes
        public static final int drawable_7f0800c5 = 2131230917;
        @DrawableRes
        public static final int drawable_7f0800c6 = 2131230918;
        @DrawableRes
        public static final int drawable_7f0800c7 = 2131230919;
        @DrawableRes
        public static final int drawable_7f0800c8 = 2131230920;
        @DrawableRes
        public static final int drawable_7f0800c9 = 2131230921;
        @DrawableRes
        public static final int drawable_7f0800ca = 2131230922;
        @DrawableRes
        public static final int drawable_7f0800cb = 2131230923;
        @DrawableRes
        public static final int drawable_7f0800cc = 2131230924;
        @DrawableRes
        public static final int drawable_7f0800cd = 2131230925;
        @DrawableRes
        public static final int drawable_7f0800ce = 2131230926;
        @DrawableRes
        public static final int drawable_7f0800cf = 2131230927;
        @DrawableRes
        public static final int drawable_7f0800d0 = 2131230928;
        @DrawableRes
        public static final int drawable_7f0800d1 = 2131230929;
        @DrawableRes
        public static final int drawable_7f0800d2 = 2131230930;
        @DrawableRes
        public static final int drawable_7f0800d3 = 2131230931;
        @DrawableRes
        public static final int drawable_7f0800d4 = 2131230932;
        @DrawableRes
        public static final int drawable_7f0800d5 = 2131230933;
        @DrawableRes
        public static final int drawable_7f0800d6 = 2131230934;
        @DrawableRes
        public static final int drawable_7f0800d7 = 2131230935;
        @DrawableRes
        public static final int drawable_7f0800d8 = 2131230936;
        @DrawableRes
        public static final int drawable_7f0800d9 = 2131230937;
        @DrawableRes
        public static final int drawable_7f0800da = 2131230938;
        @DrawableRes
        public static final int drawable_7f0800db = 2131230939;
        @DrawableRes
        public static final int drawable_7f0800dc = 2131230940;
        @DrawableRes
        public static final int drawable_7f0800dd = 2131230941;
        @DrawableRes
        public static final int drawable_7f0800de = 2131230942;
        @DrawableRes
        public static final int drawable_7f0800df = 2131230943;
        /**
         * 0x00e0 is 224, giving 2131230944. No field has suffix 0x0000, so the lowest drawable
         * value is the base plus one, as in every holder.
         */
        @DrawableRes
        public static final int drawable_7f0800e0 = 2131230944;
        @DrawableRes
        public static final int drawable_7f0800e1 = 2131230945;
        @DrawableRes
        public static final int drawable_7f0800e2 = 2131230946;
        @DrawableRes
        public static final int drawable_7f0800e3 = 2131230947;
        @DrawableRes
        public static final int drawable_7f0800e4 = 2131230948;
        @DrawableRes
        public static final int drawable_7f0800e5 = 2131230949;
        @DrawableRes
        public static final int drawable_7f0800e6 = 2131230950;
        @DrawableRes
        public static final int drawable_7f0800e7 = 2131230951;
        @DrawableRes
        public static final int drawable_7f0800e8 = 2131230952;
        @DrawableRes
        public static final int drawable_7f0800e9 = 2131230953;
        @DrawableRes
        public static final int drawable_7f0800ea = 2131230954;
        @DrawableRes
        public static final int drawable_7f0800eb = 2131230955;
        @DrawableRes
        public static final int drawable_7f0800ec = 2131230956;
        @DrawableRes
        public static final int drawable_7f0800ed = 2131230957;
        @DrawableRes
        public static final int drawable_7f0800ee = 2131230958;
        @DrawableRes
        public static final int drawable_7f0800ef = 2131230959;
        @DrawableRes
        public static final int drawable_7f0800f0 = 2131230960;
        @DrawableRes
        public static final int drawable_7f0800f1 = 2131230961;
        @DrawableRes
        public static final int drawable_7f0800f2 = 2131230962;
        @DrawableRes
        public static final int drawable_7f0800f3 = 2131230963;
        @DrawableRes
        public static final int drawable_7f0800f4 = 2131230964;
        @DrawableRes
        public static final int drawable_7f0800f5 = 2131230965;
        @DrawableRes
        public static final int drawable_7f0800f6 = 2131230966;
        @DrawableRes
        public static final int drawable_7f0800f7 = 2131230967;
        @DrawableRes
        public static final int drawable_7f0800f8 = 2131230968;
        @DrawableRes
        public static final int drawable_7f0800f9 = 2131230969;
        @DrawableRes
        public static final int drawable_7f0800fa = 2131230970;
        @DrawableRes
        public static final int drawable_7f0800fb = 2131230971;
        @DrawableRes
        public static final int drawable_7f0800fc = 2131230972;
        @DrawableRes
        public static final int drawable_7f0800fd = 2131230973;
        @DrawableRes
        public static final int drawable_7f0800fe = 2131230974;
        /**
         * 0x00ff is 255, giving 2131230975, the last drawable with a two-digit suffix.
         */
        @DrawableRes
        public static final int drawable_7f0800ff = 2131230975;
        /**
         * 0x0100 is 256, giving 2131230976. The name now shows three significant hex digits, but
         * the value still rises by one. The suffix can reach 0xffff before it would spill into the
         * holder byte and collide with the view range starting at 2131296257.
         */
        @DrawableRes
        public static final int drawable_7f080100 = 2131230976;
        @DrawableRes
        public static final int drawable_7f080101 = 2131230977;
        @DrawableRes
        public static final int drawable_7f080102 = 2131230978;
        @DrawableRes
        public static final int drawable_7f080103 = 2131230979;
        @DrawableRes
        public static final int drawable_7f080104 = 2131230980;
        @DrawableRes
        public static final int drawable_7f080105 = 2131230981;
        @DrawableRes
        public static final int drawable_7f080106 = 2131230982;
        @DrawableRes
        public static final int drawable_7f080107 = 2131230983;
        @DrawableRes
        public static final int drawable_7f080108 = 2131230984;
        @DrawableRes
        public static final int drawable_7f080109 = 2131230985;
        @DrawableRes
        public static final int drawable_7f08010a = 2131230986;
        @DrawableRes
        public static final int drawable_7f08010b = 2131230987;
        @DrawableRes
        public static final int drawable_7f08010c = 2131230988;
        @DrawableRes
        public static final int drawable_7f08010d = 2131230989;
        @DrawableRes
        public static final int drawable_7f08010e = 2131230990;
        @DrawableRes
        public static final int drawable_7f08010f = 2131230991;
        /**
         * 0x0110 is 272, giving 2131230992. Five more drawables follow, up to 0x0115.
         */
        @DrawableRes
        public static final int drawable_7f080110 = 2131230992;
        @DrawableRes
        public static final int drawable_7f080111 = 2131230993;
        @DrawableRes
        public static final int drawable_7f080112 = 2131230994;
        @DrawableRes
        public static final int drawable_7f080113 = 2131230995;
        @DrawableRes
        public static final int drawable_7f080114 = 2131230996;
        /**
         * This is the last drawable, suffix 0x0115, that is 277, so the value is 2131230720 + 277
         * = 2131230997. The next free suffix, 0x0116, would be 2131230998.
         */
        @DrawableRes
        public static final int drawable_7f080115 = 2131230997;
    }

    public static final class IntegerIds {

        /**
         * The value is 2131558400 + 1 = 2131558401. Although this holder comes before LayoutIds in
         * the source, its byte 0d is one above layout's 0c, so every integer identifier is larger
         * than every layout identifier.
         */
        @IntegerRes
        public static final int integer_7f0d0001 = 2131558401;
        @IntegerRes
        public static final int integer_7f0d0002 = 2131558402;
        @IntegerRes
        public static final int integer_7f0d0003 = 2131558403;
        @IntegerRes
        public static final int integer_7f0d0004 = 2131558404;
        @IntegerRes
        public static final int integer_7f0d0005 = 2131558405;
        @IntegerRes
        public static final int integer_7f0d0006 = 2131558406;
        @IntegerRes
        public static final int integer_7f0d0007 = 2131558407;
        @IntegerRes
        public static final int integer_7f0d0008 = 2131558408;
        @IntegerRes
        public static final int integer_7f0d0009 = 2131558409;
        /**
         * Suffix 0x000a is 10, giving 2131558410. The identifier 2131558410 is not the integer the
         * resource holds; code that needs that integer must resolve the identifier first.
         */
        @IntegerRes
        public static final int integer_7f0d000a = 2131558410;
        @IntegerRes
        public static final int integer_7f0d000b = 2131558411;
        @IntegerRes
        public static final int integer_7f0d000c = 2131558412;
        /**
         * This is the last integer, suffix 0x000d, that is 13, so the value is 2131558400 + 13 =
         * 2131558413. The digit d appears both as the holder byte and as this suffix, but the two
         * positions carry separate values: 0x0d0000 contributes 851968 and 0x000d contributes 13.
         */
        @IntegerRes
        public static final int integer_7f0d000d = 2131558413;
    }

    public static final class LayoutIds {

        /**
         * The value is 2131492864 + 1 = 2131492865. The layout base sits 65536 below the integer
         * base, 2131558400 − 2131492864, because byte 0c is one below 0d, even though this holder
         * appears after IntegerIds.
         */
        @LayoutRes
        public static final int layout_7f0c0001 = 2131492865;
        @LayoutRes
        public static final int layout_7f0c0002 = 2131492866;
        @LayoutRes
        public static final int layout_7f0c0003 = 2131492867;
        @LayoutRes
        public static final int layout_7f0c0004 = 2131492868;
        @LayoutRes
        public static final int layout_7f0c0005 = 2131492869;
        @LayoutRes
        public static final int layout_7f0c0006 = 2131492870;
        @LayoutRes
        public static final int layout_7f0c0007 = 2131492871;
        @LayoutRes
        public static final int layout_7f0c0008 = 2131492872;
        @LayoutRes
        public static final int layout_7f0c0009 = 2131492873;
        @LayoutRes
        public static final int layout_7f0c000a = 2131492874;
        @LayoutRes
        public static final int layout_7f0c000b = 2131492875;
        @LayoutRes
        public static final int layout_7f0c000c = 2131492876;
        @LayoutRes
        public static final int layout_7f0c000d = 2131492877;
        @LayoutRes
        public static final int layout_7f0c000e = 2131492878;
        @LayoutRes
        public static final int layout_7f0c000f = 2131492879;
        /**
         * Suffix 0x0010 is 16, giving 2131492880. The field is a compile-time constant, so it may
         * appear in a switch case label alongside identifiers of other kinds without any
         * duplicate-label error.
         */
        @LayoutRes
        public static final int layout_7f0c0010 = 2131492880;
        @LayoutRes
        public static final int layout_7f0c0011 = 2131492881;
        @LayoutRes
        public static final int layout_7f0c0012 = 2131492882;
        @LayoutRes
        public static final int layout_7f0c0013 = 2131492883;
        @LayoutRes
        public static final int layout_7f0c0014 = 2131492884;
        @LayoutRes
        public static final int layout_7f0c0015 = 2131492885;
        @LayoutRes
        public static final int layout_7f0c0016 = 2131492886;
        @LayoutRes
        public static final int layout_7f0c0017 = 2131492887;
        @LayoutRes
        public static final int layout_7f0c0018 = 2131492888;
        @LayoutRes
        public static final int layout_7f0c0019 = 2131492889;
        @LayoutRes
        public static final int layout_7f0c001a = 2131492890;
        @LayoutRes
        public static final int layout_7f0c001b = 2131492891;
        @LayoutRes
        public static final int layout_7f0c001c = 2131492892;
        @LayoutRes
        public static final int layout_7f0c001d = 2131492893;
        @LayoutRes
        public static final int layout_7f0c001e = 2131492894;
        @LayoutRes
        public static final int layout_7f0c001f = 2131492895;
        /**
         * 0x0020 is 32, giving 2131492896. Using the nth-field rule, this is the 32nd layout, and
         * 2131492865 + 31 = 2131492896 agrees.
         */
        @LayoutRes
        public static final int layout_7f0c0020 = 2131492896;
        @LayoutRes
        public static final int layout_7f0c0021 = 2131492897;
        @LayoutRes
        public static final int layout_7f0c0022 = 2131492898;
        @LayoutRes
        public static final int layout_7f0c0023 = 2131492899;
        @LayoutRes
        public static final int layout_7f0c0024 = 2131492900;
        @LayoutRes
        public static final int layout_7f0c0025 = 2131492901;
        @LayoutRes
        public static final int layout_7f0c0026 = 2131492902;
        @LayoutRes
        public static final int layout_7f0c0027 = 2131492903;
        @LayoutRes
        public static final int layout_7f0c0028 = 2131492904;
        @LayoutRes
        public static final int layout_7f0c0029 = 2131492905;
        @LayoutRes
        public static final int layout_7f0c002a = 2131492906;
        @LayoutRes
        public static final int layout_7f0c002b = 2131492907;
        @LayoutRes
        public static final int layout_7f0c002c = 2131492908;
        @LayoutRes
        public static final int layout_7f0c002d = 2131492909;
        @LayoutRes
        public static final int layout_7f0c002e = 2131492910;
        @LayoutRes
        public static final int layout_7f0c002f = 2131492911;
        @LayoutRes
        public static final int layout_7f0c0030 = 2131492912;
        @LayoutRes
        public static final int layout_7f0c0031 = 2131492913;
        @LayoutRes
        public static final int layout_7f0c0032 = 2131492914;
        @LayoutRes
        public static final int layout_7f0c0033 = 2131492915;
        @LayoutRes
        public static final int layout_7f0c0034 = 2131492916;
        @LayoutRes
        public static final int layout_7f0c0035 = 2131492917;
        @LayoutRes
        public static final int layout_7f0c0036 = 2131492918;
        @LayoutRes
        public static final int layout_7f0c0037 = 2131492919;
        @LayoutRes
        public static final int layout_7f0c0038 = 2131492920;
        @LayoutRes
        public static final int layout_7f0c0039 = 2131492921;
        @LayoutRes
        public static final int layout_7f0c003a = 2131492922;
        @LayoutRes
        public static final int layout_7f0c003b = 2131492923;
        @LayoutRes
        public static final int layout_7f0c003c = 2131492924;
        @LayoutRes
        public static final int layout_7f0c003d = 2131492925;
        @LayoutRes
        public static final int layout_7f0c003e = 2131492926;
        @LayoutRes
        public static final int layout_7f0c003f = 2131492927;
        /**
         * 0x0040 is 64, giving 2131492928. Shifting right by 16 and masking with 0xff yields 12,
         * that is 0x0c, the byte shared by all layout identifiers.
         */
        @LayoutRes
        public static final int layout_7f0c0040 = 2131492928;
        @LayoutRes
        public static final int layout_7f0c0041 = 2131492929;
        @LayoutRes
        public static final int layout_7f0c0042 = 2131492930;
        @LayoutRes
        public static final int layout_7f0c0043 = 2131492931;
        @LayoutRes
        public static final int layout_7f0c0044 = 2131492932;
        @LayoutRes
        public static final int layout_7f0c0045 = 2131492933;
        @LayoutRes
        public static final int layout_7f0c0046 = 2131492934;
        @LayoutRes
        public static final int layout_7f0c0047 = 2131492935;
        @LayoutRes
        public static final int layout_7f0c0048 = 2131492936;
        @LayoutRes
        public static final int layout_7f0c0049 = 2131492937;
        @LayoutRes
        public static final int layout_7f0c004a = 2131492938;
        @LayoutRes
        public static final int layout_7f0c004b = 2131492939;
        @LayoutRes
        public static final int layout_7f0c004c = 2131492940;
        @LayoutRes
        public static final int layout_7f0c004d = 2131492941;
        @LayoutRes
        public static final int layout_7f0c004e = 2131492942;
        @LayoutRes
        public static final int layout_7f0c004f = 2131492943;
        @LayoutRes
        public static final int layout_7f0c0050 = 2131492944;
        @LayoutRes
        public static final int layout_7f0c0051 = 2131492945;
        @LayoutRes
        public static final int layout_7f0c0052 = 2131492946;
        @LayoutRes
        public static final int layout_7f0c0053 = 2131492947;
        @LayoutRes
        public static final int layout_7f0c0054 = 2131492948;
        @LayoutRes
        public static final int layout_7f0c0055 = 2131492949;
        @LayoutRes
        public static final int layout_7f0c0056 = 2131492950;
        @LayoutRes
        public static final int layout_7f0c0057 = 2131492951;
        @LayoutRes
        public static final int layout_7f0c0058 = 2131492952;
        @LayoutRes
        public static final int layout_7f0c0059 = 2131492953;
        @LayoutRes
        public static final int layout_7f0c005a = 2131492954;
        @LayoutRes
        public static final int layout_7f0c005b = 2131492955;
        @LayoutRes
        public static final int layout_7f0c005c = 2131492956;
        @LayoutRes
        public static final int layout_7f0c005d = 2131492957;
        @LayoutRes
        public static final int layout_7f0c005e = 2131492958;
        @LayoutRes
        public static final int layout_7f0c005f = 2131492959;
        /**
         * 0x0060 is 96, giving 2131492960. The layout base is 196608, that is 3 × 65536, above the
         * view base, 2131492864 − 2131296256, because byte 0c is three above 09.
         */
        @LayoutRes
        public static final int layout_7f0c0060 = 2131492960;
        @LayoutRes
        public static final int layout_7f0c0061 = 2131492961;
        @LayoutRes
        public static final int layout_7f0c0062 = 2131492962;
        @LayoutRes
        public static final int layout_7f0c0063 = 2131492963;
        @LayoutRes
        public static final int layout_7f0c0064 = 2131492964;
        @LayoutRes
        public static final int layout_7f0c0065 = 2131492965;
        @LayoutRes
        public static final int layout_7f0c0066 = 2131492966;
        @LayoutRes
        public static final int layout_7f0c0067 = 2131492967;
        @LayoutRes
        public static final int layout_7f0c0068 = 2131492968;
        @LayoutRes
        public static final int layout_7f0c0069 = 2131492969;
        @LayoutRes
        public static final int layout_7f0c006a = 2131492970;
        @LayoutRes
        public static final int layout_7f0c006b = 2131492971;
        @LayoutRes
        public static final int layout_7f0c006c = 2131492972;
        @LayoutRes
        public static final int layout_7f0c006d = 2131492973;
        @LayoutRes
        public static final int layout_7f0c006e = 2131492974;
        @LayoutRes
        public static final int layout_7f0c006f = 2131492975;
        @LayoutRes
        public static final int layout_7f0c0070 = 2131492976;
        @LayoutRes
        public static final int layout_7f0c0071 = 2131492977;
        @LayoutRes
        public static final int layout_7f0c0072 = 2131492978;
        @LayoutRes
        public static final int layout_7f0c0073 = 2131492979;
        @LayoutRes
        public static final int layout_7f0c0074 = 2131492980;
        @LayoutRes
        public static final int layout_7f0c0075 = 2131492981;
        @LayoutRes
        public static final int layout_7f0c0076 = 2131492982;
        @LayoutRes
        public static final int layout_7f0c0077 = 2131492983;
        @LayoutRes
        public static final int layout_7f0c0078 = 2131492984;
        @LayoutRes
        public static final int layout_7f0c0079 = 2131492985;
        @LayoutRes
        public static final int layout_7f0c007a = 2131492986;
        @LayoutRes
        public static final int layout_7f0c007b = 2131492987;
        @LayoutRes
        public static final int layout_7f0c007c = 2131492988;
        @LayoutRes
        public static final int layout_7f0c007d = 2131492989;
        @LayoutRes
        public static final int layout_7f0c007e = 2131492990;
        @LayoutRes
        public static final int layout_7f0c007f = 2131492991;
        @LayoutRes
        public static final int layout_7f0c0080 = 2131492992;
        @LayoutRes
        public static final int layout_7f0c0081 = 2131492993;
        @LayoutRes
        public static final int layout_7f0c0082 = 2131492994;
        @LayoutRes
        public static final int layout_7f0c0083 = 2131492995;
        @LayoutRes
        public static final int layout_7f0c0084 = 2131492996;
        @LayoutRes
        public static final int layout_7f0c0085 = 2131492997;
        @LayoutRes
        public static final int layout_7f0c0086 = 2131492998;
        @LayoutRes
        public static final int layout_7f0c0087 = 2131492999;
        @LayoutRes
        public static final int layout_7f0c0088 = 2131493000;
        @LayoutRes
        public static final int layout_7f0c0089 = 2131493001;
        @LayoutRes
        public static final int layout_7f0c008a = 2131493002;
        @LayoutRes
        public static final int layout_7f0c008b = 2131493003;
        @LayoutRes
        public static final int layout_7f0c008c = 2131493004;
        @LayoutRes
        public static final int layout_7f0c008d = 2131493005;
        @LayoutRes
        public static final int layout_7f0c008e = 2131493006;
        @LayoutRes
        public static final int layout_7f0c008f = 2131493007;
        @LayoutRes
        public static final int layout_7f0c0090 = 2131493008;
        @LayoutRes
        public static final int layout_7f0c0091 = 2131493009;
        @LayoutRes
        public static final int layout_7f0c0092 = 2131493010;
        @LayoutRes
        public static final int layout_7f0c0093 = 2131493011;
        @LayoutRes
        public static final int layout_7f0c0094 = 2131493012;
        @LayoutRes
        public static final int layout_7f0c0095 = 2131493013;
        @LayoutRes
        public static final int layout_7f0c0096 = 2131493014;
        @LayoutRes
        public static final int layout_7f0c0097 = 2131493015;
        @LayoutRes
        public static final int layout_7f0c0098 = 2131493016;
        @LayoutRes
        public static final int layout_7f0c0099 = 2131493017;
        @LayoutRes
        public static final int layout_7f0c009a = 2131493018;
        @LayoutRes
        public static final int layout_7f0c009b = 2131493019;
        @LayoutRes
        public static final int layout_7f0c009c = 2131493020;
        @LayoutRes
        public static final int layout_7f0c009d = 2131493021;
        @LayoutRes
        public static final int layout_7f0c009e = 2131493022;
        @LayoutRes
        public static final int layout_7f0c009f = 2131493023;
        /**
         * 0x00a0 is 160, giving 2131493024. Masking with 0xffff returns 160, the field's one-based
         * position in this class.
         */
        @LayoutRes
        public static final int layout_7f0c00a0 = 2131493024;
        @LayoutRes
        public static final int layout_7f0c00a1 = 2131493025;
        @LayoutRes
        public static final int layout_7f0c00a2 = 2131493026;
        @LayoutRes
        public static final int layout_7f0c00a3 = 2131493027;
        @LayoutRes
        public static final int layout_7f0c00a4 = 2131493028;
        @LayoutRes
        public static final int layout_7f0c00a5 = 2131493029;
        @LayoutRes
        public static final int layout_7f0c00a6 = 2131493030;
        @LayoutRes
        public static final int layout_7f0c00a7 = 2131493031;
        @LayoutRes
        public static final int layout_7f0c00a8 = 2131493032;
        @LayoutRes
        public static final int layout_7f0c00a9 = 2131493033;
        @LayoutRes
        public static final int layout_7f0c00aa = 2131493034;
        @LayoutRes
        public static final int layout_7f0c00ab = 2131493035;
        @LayoutRes
        public static final int layout_7f0c00ac = 2131493036;
        @LayoutRes
        public static final int layout_7f0c00ad = 2131493037;
        @LayoutRes
        public static final int layout_7f0c00ae = 2131493038;
        @LayoutRes
        public static final int layout_7f0c00af = 2131493039;
        @LayoutRes
        public static final int layout_7f0c00b0 = 2131493040;
        @LayoutRes
        public static final int layout_7f0c00b1 = 2131493041;
        @LayoutRes
        public static final int layout_7f0c00b2 = 2131493042;
        @LayoutRes
        public static final int layout_7f0c00b3 = 2131493043;
        @LayoutRes
        public static final int layout_7f0c00b4 = 2131493044;
        @LayoutRes
        public static final int layout_7f0c00b5 = 2131493045;
        @LayoutRes
        public static final int layout_7f0c00b6 = 2131493046;
        @LayoutRes
        public static final int layout_7f0c00b7 = 2131493047;
        @LayoutRes
        public static final int layout_7f0c00b8 = 2131493048;
        @LayoutRes
        public static final int layout_7f0c00b9 = 2131493049;
        @LayoutRes
        public static final int layout_7f0c00ba = 2131493050;
        @LayoutRes
        public static final int layout_7f0c00bb = 2131493051;
        @LayoutRes
        public static final int layout_7f0c00bc = 2131493052;
        @LayoutRes
        public static final int layout_7f0c00bd = 2131493053;
        @LayoutRes
        public static final int layout_7f0c00be = 2131493054;
        @LayoutRes
        public static final int layout_7f0c00bf = 2131493055;
        /**
         * 0x00c0 is 192, giving 2131493056. The value stays positive because the top byte 0x7f
         * keeps the sign bit clear.
         */
        @LayoutRes
        public static final int layout_7f0c00c0 = 2131493056;
        @LayoutRes
        public static final int layout_7f0c00c1 = 2131493057;
        @LayoutRes
        public static final int layout_7f0c00c2 = 2131493058;
        @LayoutRes
        public static final int layout_7f0c00c3 = 2131493059;
        @LayoutRes
        public static final int layout_7f0c00c4 = 2131493060;
        @LayoutRes
        public static final int layout_7f0c00c5 = 2131493061;
        @LayoutRes
        public static final int layout_7f0c00c6 = 2131493062;
        @LayoutRes
        public static final int layout_7f0c00c7 = 2131493063;
        @LayoutRes
        public static final int layout_7f0c00c8 = 2131493064;
        @LayoutRes
        public static final int layout_7f0c00c9 = 2131493065;
        @LayoutRes
        public static final int layout_7f0c00ca = 2131493066;
        @LayoutRes
        public static final int layout_7f0c00cb = 2131493067;
        @LayoutRes
        public static final int layout_7f0c00cc = 2131493068;
        @LayoutRes
        public static final int layout_7f0c00cd = 2131493069;
        @LayoutRes
        public static final int layout_7f0c00ce = 2131493070;
        @LayoutRes
        public static final int layout_7f0c00cf = 2131493071;
        @LayoutRes
        public static final int layout_7f0c00d0 = 2131493072;
        @LayoutRes
        public static final int layout_7f0c00d1 = 2131493073;
        @LayoutRes
        public static final int layout_7f0c00d2 = 2131493074;
        @LayoutRes
        public static final int layout_7f0c00d3 = 2131493075;
        @LayoutRes
        public static final int layout_7f0c00d4 = 2131493076;
        @LayoutRes
        public static final int layout_7f0c00d5 = 2131493077;
        @LayoutRes
        public static final int layout_7f0c00d6 = 2131493078;
        @LayoutRes
        public static final int layout_7f0c00d7 = 2131493079;
        @LayoutRes
        public static final int layout_7f0c00d8 = 2131493080;
        @LayoutRes
        public static final int layout_7f0c00d9 = 2131493081;
        @LayoutRes
        public static final int layout_7f0c00da = 2131493082;
        @LayoutRes
        public static final int layout_7f0c00db = 2131493083;
        @LayoutRes
        public static final int layout_7f0c00dc = 2131493084;
        @LayoutRes
        public static final int layout_7f0c00dd = 2131493085;
        @LayoutRes
        public static final int layout_7f0c00de = 2131493086;
        @LayoutRes
        public static final int layout_7f0c00df = 2131493087;
        /**
         * 0x00e0 is 224, giving 2131493088. Thirty-one fields further on, the suffix reaches
         * 0x00ff before moving to three digits.
         */
        @LayoutRes
        public static final int layout_7f0c00e0 = 2131493088;
        @LayoutRes
        public static final int layout_7f0c00e1 = 2131493089;
        @LayoutRes
        public static final int layout_7f0c00e2 = 2131493090;
        @LayoutRes
        public static final int layout_7f0c00e3 = 2131493091;
        @LayoutRes
        public static final int layout_7f0c00e4 = 2131493092;
        @LayoutRes
        public static final int layout_7f0c00e5 = 2131493093;
        @LayoutRes
        public static final int layout_7f0c00e6 = 2131493094;
        @LayoutRes
        public static final int layout_7f0c00e7 = 2131493095;
        @LayoutRes
        public static final int layout_7f0c00e8 = 2131493096;
        @LayoutRes
        public static final int layout_7f0c00e9 = 2131493097;
        @LayoutRes
        public static final int layout_7f0c00ea = 2131493098;
        @LayoutRes
        public static final int layout_7f0c00eb = 2131493099;
        @LayoutRes
        public static final int layout_7f0c00ec = 2131493100;
        @LayoutRes
        public static final int layout_7f0c00ed = 2131493101;
        @LayoutRes
        public static final int layout_7f0c00ee = 2131493102;
        @LayoutRes
        public static final int layout_7f0c00ef = 2131493103;
        @LayoutRes
        public static final int layout_7f0c00f0 = 2131493104;
        @LayoutRes
        public static final int layout_7f0c00f1 = 2131493105;
        @LayoutRes
        public static final int layout_7f0c00f2 = 2131493106;
        @LayoutRes
        public static final int layout_7f0c00f3 = 2131493107;
        @LayoutRes
        public static final int layout_7f0c00f4 = 2131493108;
        @LayoutRes
        public static final int layout_7f0c00f5 = 2131493109;
        @LayoutRes
        public static final int layout_7f0c00f6 = 2131493110;
        @LayoutRes
        public static final int layout_7f0c00f7 = 2131493111;
        @LayoutRes
        public static final int layout_7f0c00f8 = 2131493112;
        @LayoutRes
        public static final int layout_7f0c00f9 = 2131493113;
        @LayoutRes
        public static final int layout_7f0c00fa = 2131493114;
        @LayoutRes
        public static final int layout_7f0c00fb = 2131493115;
        @LayoutRes
        public static final int layout_7f0c00fc = 2131493116;
        @LayoutRes
        public static final int layout_7f0c00fd = 2131493117;
        @LayoutRes
        public static final int layout_7f0c00fe = 2131493118;
        /**
         * 0x00ff is 255, giving 2131493119, the last layout with a two-digit suffix.
         */
        @LayoutRes
        public static final int layout_7f0c00ff = 2131493119;
        /**
         * 0x0100 is 256, giving 2131493120. The value keeps rising by one across the digit change;
         * only the written name grows.
         */
        @LayoutRes
        public static final int layout_7f0c0100 = 2131493120;
        @LayoutRes
        public static final int layout_7f0c0101 = 2131493121;
        @LayoutRes
        public static final int layout_7f0c0102 = 2131493122;
        @LayoutRes
        public static final int layout_7f0c0103 = 2131493123;
        @LayoutRes
        public static final int layout_7f0c0104 = 2131493124;
        @LayoutRes
        public static final int layout_7f0c0105 = 2131493125;
        @LayoutRes
        public static final int layout_7f0c0106 = 2131493126;
        @LayoutRes
        public static final int layout_7f0c0107 = 2131493127;
        @LayoutRes
        public static final int layout_7f0c0108 = 2131493128;
        @LayoutRes
        public static final int layout_7f0c0109 = 2131493129;
        @LayoutRes
        public static final int layout_7f0c010a = 2131493130;
        @LayoutRes
        public static final int layout_7f0c010b = 2131493131;
        @LayoutRes
        public static final int layout_7f0c010c = 2131493132;
        @LayoutRes
        public static final int layout_7f0c010d = 2131493133;
        @LayoutRes
        public static final int layout_7f0c010e = 2131493134;
        @LayoutRes
        public static final int layout_7f0c010f = 2131493135;
        /**
         * 0x0110 is 272, giving 2131493136. Each static final field here is a constant variable,
         * so its value is fixed when this class is compiled and cannot be configured at run time.
         */
        @LayoutRes
        public static final int layout_7f0c0110 = 2131493136;
        @LayoutRes
        public static final int layout_7f0c0111 = 2131493137;
        @LayoutRes
        public static final int layout_7f0c0112 = 2131493138;
        @LayoutRes
        public static final int layout_7f0c0113 = 2131493139;
        @LayoutRes
        public static final int layout_7f0c0114 = 2131493140;
        @LayoutRes
        public static final int layout_7f0c0115 = 2131493141;
        @LayoutRes
        public static final int layout_7f0c0116 = 2131493142;
        @LayoutRes
        public static final int layout_7f0c0117 = 2131493143;
        @LayoutRes
        public static final int layout_7f0c0118 = 2131493144;
        @LayoutRes
        public static final int layout_7f0c0119 = 2131493145;
        @LayoutRes
        public static final int layout_7f0c011a = 2131493146;
        @LayoutRes
        public static final int layout_7f0c011b = 2131493147;
        @LayoutRes
        public static final int layout_7f0c011c = 2131493148;
        @LayoutRes
        public static final int layout_7f0c011d = 2131493149;
        @LayoutRes
        public static final int layout_7f0c011e = 2131493150;
        @LayoutRes
        public static final int layout_7f0c011f = 2131493151;
        /**
         * 0x0120 is 288, giving 2131493152. The span of layout values, 2131493169 − 2131492865 =
         * 304, is one less than the 305 fields, so the suffixes have no gaps.
         */
        @LayoutRes
        public static final int layout_7f0c0120 = 2131493152;
        @LayoutRes
        public static final int layout_7f0c0121 = 2131493153;
        @LayoutRes
        public static final int layout_7f0c0122 = 2131493154;
        @LayoutRes
        public static final int layout_7f0c0123 = 2131493155;
        @LayoutRes
        public static final int layout_7f0c0124 = 2131493156;
        @LayoutRes
        public static final int layout_7f0c0125 = 2131493157;
        @LayoutRes
        public static final int layout_7f0c0126 = 2131493158;
        @LayoutRes
        public static final int layout_7f0c0127 = 2131493159;
        @LayoutRes
        public static final int layout_7f0c0128 = 2131493160;
        @LayoutRes
        public static final int layout_7f0c0129 = 2131493161;
        @LayoutRes
        public static final int layout_7f0c012a = 2131493162;
        @LayoutRes
        public static final int layout_7f0c012b = 2131493163;
        @LayoutRes
        public static final int layout_7f0c012c = 2131493164;
        @LayoutRes
        public static final int layout_7f0c012d = 2131493165;
        @LayoutRes
        public static final int layout_7f0c012e = 2131493166;
        @LayoutRes
        public static final int layout_7f0c012f = 2131493167;
        /**
         * 0x0130 is 304, giving 2131493168, one below the last layout.
         */
        @LayoutRes
        public static final int layout_7f0c0130 = 2131493168;
        /**
         * This is the last layout, suffix 0x0131, that is 305, so the value is 2131492864 + 305 =
         * 2131493169. The next free suffix would give 2131493170, still 65231 below the integer
         * base of 2131558400.
         */
        @LayoutRes
        public static final int layout_7f0c0131 = 2131493169;
    }

    public static final class StyleIds {

        /**
         * The value is 2132082688 + 1 = 2132082689. The style base exceeds the integer base by
         * 524288, 2132082688 − 2131558400, that is 8 × 65536, because byte 0x15 is eight above
         * 0x0d.
         */
        @StyleRes
        public static final int style_7f150001 = 2132082689;
        @StyleRes
        public static final int style_7f150002 = 2132082690;
        @StyleRes
        public static final int style_7f150003 = 2132082691;
        @StyleRes
        public static final int style_7f150004 = 2132082692;
        @StyleRes
        public static final int style_7f150005 = 2132082693;
        @StyleRes
        public static final int style_7f150006 = 2132082694;
        @StyleRes
        public static final int style_7f150007 = 2132082695;
        @StyleRes
        public static final int style_7f150008 = 2132082696;
        @StyleRes
        public static final int style_7f150009 = 2132082697;
        @StyleRes
        public static final int style_7f15000a = 2132082698;
        @StyleRes
        public static final int style_7f15000b = 2132082699;
        @StyleRes
        public static final int style_7f15000c = 2132082700;
        @StyleRes
        public static final int style_7f15000d = 2132082701;
        @StyleRes
        public static final int style_7f15000e = 2132082702;
        @StyleRes
        public static final int style_7f15000f = 2132082703;
        /**
         * Suffix 0x0010 is 16, giving 2132082704. Shifting right by 16 and masking with 0xff
         * yields 21, that is 0x15, the byte all styles share.
         */
        @StyleRes
        public static final int style_7f150010 = 2132082704;
        @StyleRes
        public static final int style_7f150011 = 2132082705;
        @StyleRes
        public static final int style_7f150012 = 2132082706;
        @StyleRes
        public static final int style_7f150013 = 2132082707;
        @StyleRes
        public static final int style_7f150014 = 2132082708;
        @StyleRes
        public static final int style_7f150015 = 2132082709;
        @StyleRes
        public static final int style_7f150016 = 2132082710;
        @StyleRes
        public static final int style_7f150017 = 2132082711;
        @StyleRes
        public static final int style_7f150018 = 2132082712;
        @StyleRes
        public static final int style_7f150019 = 2132082713;
        @StyleRes
        public static final int style_7f15001a = 2132082714;
        @StyleRes
        public static final int style_7f15001b = 2132082715;
        @StyleRes
        public static final int style_7f15001c = 2132082716;
        @StyleRes
        public static final int style_7f15001d = 2132082717;
        @StyleRes
        public static final int style_7f15001e = 2132082718;
        @StyleRes
        public static final int style_7f15001f = 2132082719;
        @StyleRes
        public static final int style_7f150020 = 2132082720;
        @StyleRes
        public static final int style_7f150021 = 2132082721;
        @StyleRes
        public static final int style_7f150022 = 2132082722;
        @StyleRes
        public static final int style_7f150023 = 2132082723;
        @StyleRes
        public static final int style_7f150024 = 2132082724;
        @StyleRes
        public static final int style_7f150025 = 2132082725;
        @StyleRes
        public static final int style_7f150026 = 2132082726;
        @StyleRes
        public static final int style_7f150027 = 2132082727;
        @StyleRes
        public static final int style_7f150028 = 2132082728;
        @StyleRes
        public static final int style_7f150029 = 2132082729;
        @StyleRes
        public static final int style_7f15002a = 2132082730;
        @StyleRes
        public static final int style_7f15002b = 2132082731;
        @StyleRes
        public static final int style_7f15002c = 2132082732;
        @StyleRes
        public static final int style_7f15002d = 2132082733;
        @StyleRes
        public static final int style_7f15002e = 2132082734;
        @StyleRes
        public static final int style_7f15002f = 2132082735;
        /**
         * 0x0030 is 48, giving 2132082736. Using the nth-field rule, 2132082689 + 47 = 2132082736
         * agrees with the literal.
         */
        @StyleRes
        public static final int style_7f150030 = 2132082736;
        @StyleRes
        public static final int style_7f150031 = 2132082737;
        @StyleRes
        public static final int style_7f150032 = 2132082738;
        @StyleRes
        public static final int style_7f150033 = 2132082739;
        @StyleRes
        public static final int style_7f150034 = 2132082740;
        @StyleRes
        public static final int style_7f150035 = 2132082741;
        @StyleRes
        public static final int style_7f150036 = 2132082742;
        @StyleRes
        public static final int style_7f150037 = 2132082743;
        @StyleRes
        public static final int style_7f150038 = 2132082744;
        @StyleRes
        public static final int style_7f150039 = 2132082745;
        @StyleRes
        public static final int style_7f15003a = 2132082746;
        @StyleRes
        public static final int style_7f15003b = 2132082747;
        @StyleRes
        public static final int style_7f15003c = 2132082748;
        @StyleRes
        public static final int style_7f15003d = 2132082749;
        @StyleRes
        public static final int style_7f15003e = 2132082750;
        @StyleRes
        public static final int style_7f15003f = 2132082751;
        /**
         * 0x0040 is 64, giving 2132082752. Masking with 0xffff returns 64, the field's position in
         * this class.
         */
        @StyleRes
        public static final int style_7f150040 = 2132082752;
        @StyleRes
        public static final int style_7f150041 = 2132082753;
        @StyleRes
        public static final int style_7f150042 = 2132082754;
        @StyleRes
        public static final int style_7f150043 = 2132082755;
        @StyleRes
        public static final int style_7f150044 = 2132082756;
        @StyleRes
        public static final int style_7f150045 = 2132082757;
        @StyleRes
        public static final int style_7f150046 = 2132082758;
        @StyleRes
        public static final int style_7f150047 = 2132082759;
        @StyleRes
        public static final int style_7f150048 = 2132082760;
        @StyleRes
        public static final int style_7f150049 = 2132082761;
        @StyleRes
        public static final int style_7f15004a = 2132082762;
        @StyleRes
        public static final int style_7f15004b = 2132082763;
        @StyleRes
        public static final int style_7f15004c = 2132082764;
        @StyleRes
        public static final int style_7f15004d = 2132082765;
        @StyleRes
        public static final int style_7f15004e = 2132082766;
        @StyleRes
        public static final int style_7f15004f = 2132082767;
        /**
         * 0x0050 is 80, giving 2132082768. Because every read is inlined by javac, changing this
         * literal requires rebuilding all classes that name it before they see the new value.
         */
        @StyleRes
        public static final int style_7f150050 = 2132082768;
        @StyleRes
        public static final int style_7f150051 = 2132082769;
        @StyleRes
        public static final int style_7f150052 = 2132082770;
        @StyleRes
        public static final int style_7f150053 = 2132082771;
        @StyleRes
        public static final int style_7f150054 = 2132082772;
        @StyleRes
        public static final int style_7f150055 = 2132082773;
        @StyleRes
        public static final int style_7f150056 = 2132082774;
        @StyleRes
        public static final int style_7f150057 = 2132082775;
        @StyleRes
        public static final int style_7f150058 = 2132082776;
        @StyleRes
        public static final int style_7f150059 = 2132082777;
        @StyleRes
        public static final int style_7f15005a = 2132082778;
        @StyleRes
        public static final int style_7f15005b = 2132082779;
        @StyleRes
        public static final int style_7f15005c = 2132082780;
        @StyleRes
        public static final int style_7f15005d = 2132082781;
        @StyleRes
        public static final int style_7f15005e = 2132082782;
        @StyleRes
        public static final int style_7f15005f = 2132082783;
        /**
         * 0x0060 is 96, giving 2132082784. Eighteen more styles follow, ending at suffix 0x0072.
         */
        @StyleRes
        public static final int style_7f150060 = 2132082784;
        @StyleRes
        public static final int style_7f150061 = 2132082785;
        @StyleRes
        public static final int style_7f150062 = 2132082786;
        @StyleRes
        public static final int style_7f150063 = 2132082787;
        @StyleRes
        public static final int style_7f150064 = 2132082788;
        @StyleRes
        public static final int style_7f150065 = 2132082789;
        @StyleRes
        public static final int style_7f150066 = 2132082790;
        @StyleRes
        public static final int style_7f150067 = 2132082791;
        @StyleRes
        public static final int style_7f150068 = 2132082792;
        @StyleRes
        public static final int style_7f150069 = 2132082793;
        @StyleRes
        public static final int style_7f15006a = 2132082794;
        @StyleRes
        public static final int style_7f15006b = 2132082795;
        @StyleRes
        public static final int style_7f15006c = 2132082796;
        @StyleRes
        public static final int style_7f15006d = 2132082797;
        @StyleRes
        public static final int style_7f15006e = 2132082798;
        @StyleRes
        public static final int style_7f15006f = 2132082799;
        /**
         * 0x0070 is 112, giving 2132082800, two below the last style.
         */
        @StyleRes
        public static final int style_7f150070 = 2132082800;
        @StyleRes
        public static final int style_7f150071 = 2132082801;
        /**
         * This is the last style, suffix 0x0072, that is 114, so the value is 2132082688 + 114 =
         * 2132082802. It is the largest constant in the file and lies 15400845 below
         * Integer.MAX_VALUE, 2147483647, so no value here overflows or turns negative.
         */
        @StyleRes
        public static final int style_7f150072 = 2132082802;
    }

    public static final class ViewIds {

        /**
         * The value is 2131296256 + 1 = 2131296257. The view base is 65536 above the drawable
         * base, 2131296256 − 2131230720, since byte 09 is one above 08.
         */
        @IdRes
        public static final int view_7f090001 = 2131296257;
        @IdRes
        public static final int view_7f090002 = 2131296258;
        @IdRes
        public static final int view_7f090003 = 2131296259;
        @IdRes
        public static final int view_7f090004 = 2131296260;
        @IdRes
        public static final int view_7f090005 = 2131296261;
        @IdRes
        public static final int view_7f090006 = 2131296262;
        @IdRes
        public static final int view_7f090007 = 2131296263;
        @IdRes
        public static final int view_7f090008 = 2131296264;
        @IdRes
        public static final int view_7f090009 = 2131296265;
        @IdRes
        public static final int view_7f09000a = 2131296266;
        @IdRes
        public static final int view_7f09000b = 2131296267;
        @IdRes
        public static final int view_7f09000c = 2131296268;
        @IdRes
        public static final int view_7f09000d = 2131296269;
        @IdRes
        public static final int view_7f09000e = 2131296270;
        @IdRes
        public static final int view_7f09000f = 2131296271;
        /**
         * Suffix 0x0010 is 16, giving 2131296272. Because view identifiers are distinct constant
         * expressions, any set of them can label the cases of one switch on an int without a
         * duplicate-label compile error.
         */
        @IdRes
        public static final int view_7f090010 = 2131296272;
        @IdRes
        public static final int view_7f090011 = 2131296273;
        @IdRes
        public static final int view_7f090012 = 2131296274;
        @IdRes
        public static final int view_7f090013 = 2131296275;
        @IdRes
        public static final int view_7f090014 = 2131296276;
        @IdRes
        public static final int view_7f090015 = 2131296277;
        @IdRes
        public static final int view_7f090016 = 2131296278;
        @IdRes
        public static final int view_7f090017 = 2131296279;
        @IdRes
        public static final int view_7f090018 = 2131296280;
        @IdRes
        public static final int view_7f090019 = 2131296281;
        @IdRes
        public static final int view_7f09001a = 2131296282;
        @IdRes
        public static final int view_7f09001b = 2131296283;
        @IdRes
        public static final int view_7f09001c = 2131296284;
        @IdRes
        public static final int view_7f09001d = 2131296285;
        @IdRes
        public static final int view_7f09001e = 2131296286;
        @IdRes
        public static final int view_7f09001f = 2131296287;
        /**
         * 0x0020 is 32, giving 2131296288. Shifting right by 16 gives 0x7f09, that is 32521, and
         * masking with 0xff leaves 9, the view byte.
         */
        @IdRes
        public static final int view_7f090020 = 2131296288;
        @IdRes
        public static final int view_7f090021 = 2131296289;
        @IdRes
        public static final int view_7f090022 = 2131296290;
        @IdRes
        public static final int view_7f090023 = 2131296291;
        @IdRes
        public static final int view_7f090024 = 2131296292;
        @IdRes
        public static final int view_7f090025 = 2131296293;
        @IdRes
        public static final int view_7f090026 = 2131296294;
        @IdRes
        public static final int view_7f090027 = 2131296295;
        @IdRes
        public static final int view_7f090028 = 2131296296;
        @IdRes
        public static final int view_7f090029 = 2131296297;
        @IdRes
        public static final int view_7f09002a = 2131296298;
        @IdRes
        public static final int view_7f09002b = 2131296299;
        @IdRes
        public static final int view_7f09002c = 2131296300;
        @IdRes
        public static final int view_7f09002d = 2131296301;
        @IdRes
        public static final int view_7f09002e = 2131296302;
        @IdRes
        public static final int view_7f09002f = 2131296303;
        @IdRes
        public static final int view_7f090030 = 2131296304;
        @IdRes
        public static final int view_7f090031 = 2131296305;
        @IdRes
        public static final int view_7f090032 = 2131296306;
        @IdRes
        public static final int view_7f090033 = 2131296307;
        @IdRes
        public static final int view_7f090034 = 2131296308;
        @IdRes
        public static final int view_7f090035 = 2131296309;
        @IdRes
        public static final int view_7f090036 = 2131296310;
        @IdRes
        public static final int view_7f090037 = 2131296311;
        @IdRes
        public static final int view_7f090038 = 2131296312;
        @IdRes
        public static final int view_7f090039 = 2131296313;
        @IdRes
        public static final int view_7f09003a = 2131296314;
        @IdRes
        public static final int view_7f09003b = 2131296315;
        @IdRes
        public static final int view_7f09003c = 2131296316;
        @IdRes
        public static final int view_7f09003d = 2131296317;
        @IdRes
        public static final int view_7f09003e = 2131296318;
        @IdRes
        public static final int view_7f09003f = 2131296319;
        /**
         * 0x0040 is 64, giving 2131296320. Using the nth-field rule, 2131296257 + 63 = 2131296320
         * agrees with the literal.
         */
        @IdRes
        public static final int view_7f090040 = 2131296320;
        @IdRes
        public static final int view_7f090041 = 2131296321;
        @IdRes
        public static final int view_7f090042 = 2131296322;
        @IdRes
        public static final int view_7f090043 = 2131296323;
        @IdRes
        public static final int view_7f090044 = 2131296324;
        @IdRes
        public static final int view_7f090045 = 2131296325;
        @IdRes
        public static final int view_7f090046 = 2131296326;
        @IdRes
        public static final int view_7f090047 = 2131296327;
        @IdRes
        public static final int view_7f090048 = 2131296328;
        @IdRes
        public static final int view_7f090049 = 2131296329;
        @IdRes
        public static final int view_7f09004a = 2131296330;
        @IdRes
        public static final int view_7f09004b = 2131296331;
        @IdRes
        public static final int view_7f09004c = 2131296332;
        @IdRes
        public static final int view_7f09004d = 2131296333;
        @IdRes
        public static final int view_7f09004e = 2131296334;
        @IdRes
        public static final int view_7f09004f = 2131296335;
        @IdRes
        public static final int view_7f090050 = 2131296336;
        @IdRes
        public static final int view_7f090051 = 2131296337;
        @IdRes
        public static final int view_7f090052 = 2131296338;
        @IdRes
        public static final int view_7f090053 = 2131296339;
        @IdRes
        public static final int view_7f090054 = 2131296340;
        @IdRes
        public static final int view_7f090055 = 2131296341;
        @IdRes
        public static final int view_7f090056 = 2131296342;
        @IdRes
        public static final int view_7f090057 = 2131296343;
        @IdRes
        public static final int view_7f090058 = 2131296344;
        @IdRes
        public static final int view_7f090059 = 2131296345;
        @IdRes
        public static final int view_7f09005a = 2131296346;
        @IdRes
        public static final int view_7f09005b = 2131296347;
        @IdRes
        public static final int view_7f09005c = 2131296348;
        @IdRes
        public static final int view_7f09005d = 2131296349;
        @IdRes
        public static final int view_7f09005e = 2131296350;
        @IdRes
        public static final int view_7f09005f = 2131296351;
        @IdRes
        public static final int view_7f090060 = 2131296352;
        @IdRes
        public static final int view_7f090061 = 2131296353;
        @IdRes
        public static final int view_7f090062 = 2131296354;
        @IdRes
        public static final int view_7f090063 = 2131296355;
        @IdRes
        public static final int view_7f090064 = 2131296356;
        @IdRes
        public static final int view_7f090065 = 2131296357;
        @IdRes
        public static final int view_7f090066 = 2131296358;
        @IdRes
        public static final int view_7f090067 = 2131296359;
        @IdRes
        public static final int view_7f090068 = 2131296360;
        @IdRes
        public static final int view_7f090069 = 2131296361;
        @IdRes
        public static final int view_7f09006a = 2131296362;
        @IdRes
        public static final int view_7f09006b = 2131296363;
        @IdRes
        public static final int view_7f09006c = 2131296364;
        @IdRes
        public static final int view_7f09006d = 2131296365;
        @IdRes
        public static final int view_7f09006e = 2131296366;
        @IdRes
        public static final int view_7f09006f = 2131296367;
        @IdRes
        public static final int view_7f090070 = 2131296368;
        @IdRes
        public static final int view_7f090071 = 2131296369;
        @IdRes
        public static final int view_7f090072 = 2131296370;
        @IdRes
        public static final int view_7f090073 = 2131296371;
        @IdRes
        public static final int view_7f090074 = 2131296372;
        @IdRes
        public static final int view_7f090075 = 2131296373;
        @IdRes
        public static final int view_7f090076 = 2131296374;
        @IdRes
        public static final int view_7f090077 = 2131296375;
        @IdRes
        public static final int view_7f090078 = 2131296376;
        @IdRes
        public static final int view_7f090079 = 2131296377;
        @IdRes
        public static final int view_7f09007a = 2131296378;
        @IdRes
        public static final int view_7f09007b = 2131296379;
        @IdRes
        public static final int view_7f09007c = 2131296380;
        @IdRes
        public static final int view_7f09007d = 2131296381;
        @IdRes
        public static final int view_7f09007e = 2131296382;
        @IdRes
        public static final int view_7f09007f = 2131296383;
        /**
         * 0x0080 is 128, giving 2131296384. Masking with 0xffff returns 128, the field's one-based
         * position among the view identifiers.
         */
        @IdRes
        public static final int view_7f090080 = 2131296384;
        @IdRes
        public static final int view_7f090081 = 2131296385;
        @IdRes
        public static final int view_7f090082 = 2131296386;
        @IdRes
        public static final int view_7f090083 = 2131296387;
        @IdRes
        public static final int view_7f090084 = 2131296388;
        @IdRes
        public static final int view_7f090085 = 2131296389;
        @IdRes
        public static final int view_7f090086 = 2131296390;
        @IdRes
        public static final int view_7f090087 = 2131296391;
        @IdRes
        public static final int view_7f090088 = 2131296392;
        @IdRes
        public static final int view_7f090089 = 2131296393;
        @IdRes
        public static final int view_7f09008a = 2131296394;
        @IdRes
        public static final int view_7f09008b = 2131296395;
        @IdRes
        public static final int view_7f09008c = 2131296396;
        @IdRes
        public static final int view_7f09008d = 2131296397;
        @IdRes
        public static final int view_7f09008e = 2131296398;
        @IdRes
        public static final int view_7f09008f = 2131296399;
        @IdRes
        public static final int view_7f090090 = 2131296400;
        @IdRes
        public static final int view_7f090091 = 2131296401;
        @IdRes
        public static final int view_7f090092 = 2131296402;
        @IdRes
        public static final int view_7f090093 = 2131296403;
        @IdRes
        public static final int view_7f090094 = 2131296404;
        @IdRes
        public static final int view_7f090095 = 2131296405;
        @IdRes
        public static final int view_7f090096 = 2131296406;
        @IdRes
        public static final int view_7f090097 = 2131296407;
        @IdRes
        public static final int view_7f090098 = 2131296408;
        @IdRes
        public static final int view_7f090099 = 2131296409;
        @IdRes
        public static final int view_7f09009a = 2131296410;
        @IdRes
        public static final int view_7f09009b = 2131296411;
        @IdRes
        public static final int view_7f09009c = 2131296412;
        @IdRes
        public static final int view_7f09009d = 2131296413;
        @IdRes
        public static final int view_7f09009e = 2131296414;
        @IdRes
        public static final int view_7f09009f = 2131296415;
        /**
         * 0x00a0 is 160, giving 2131296416. Ten more view identifiers follow, up to suffix 0x00aa.
         */
        @IdRes
        public static final int view_7f0900a0 = 2131296416;
        @IdRes
        public static final int view_7f0900a1 = 2131296417;
        @IdRes
        public static final int view_7f0900a2 = 2131296418;
        @IdRes
        public static final int view_7f0900a3 = 2131296419;
        @IdRes
        public static final int view_7f0900a4 = 2131296420;
        @IdRes
        public static final int view_7f0900a5 = 2131296421;
        @IdRes
        public static final int view_7f0900a6 = 2131296422;
        @IdRes
        public static final int view_7f0900a7 = 2131296423;
        @IdRes
        public static final int view_7f0900a8 = 2131296424;
        @IdRes
        public static final int view_7f0900a9 = 2131296425;
        /**
         * This is the last view identifier, suffix 0x00aa, that is 170, so the value is 2131296256
         * + 170 = 2131296426. The span 2131296426 − 2131296257 = 169 is one less than the 170
         * fields, so the view suffixes have no gaps either.
         */
        @IdRes
        public static final int view_7f0900aa = 2131296426;
    }
}
