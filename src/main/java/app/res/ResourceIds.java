/*
 * Holds 135 int arrays of ids and 326 int position constants, every one of them set once inside
 * the class's static initializer. There are no methods, so running that initializer is the class's
 * only behavior. A constant named STYLEABLE_A_B holds the value B and marks a position in array
 * STYLEABLE_A, counted from 0. For example, STYLEABLE_125_66 = 66 reaches the last of the 67
 * values in STYLEABLE_125. The fields are blank finals assigned in a static block, so they are not
 * compile-time constants: other classes read them at run time, which first triggers this class's
 * initialization, and none of them can be a switch case label.
 */
package app.res;

/**
 * Styled attribute id arrays, and the position of each attribute within its array.
 */
public final class ResourceIds {
    /**
     * STYLEABLE_26_11 marks position 11 of STYLEABLE_26. Positions 0 to 6 hold its seven values
     * below 2000000000, and positions 7 to 10 hold 2130968756, 2130968757, 2130968761 and
     * 2130968762. That leaves 2130968764 as the value this constant selects, so inserting or
     * removing any earlier value in that array would make it point at a different id.
     */
    public static final int STYLEABLE_26_11;
    /**
     * Selects 2130968830, the third value of STYLEABLE_31, whose first three entries are
     * 2130968828, 2130968829 and 2130968830.
     */
    public static final int STYLEABLE_31_2;
    public static final int STYLEABLE_46_12;
    /**
     * Selects 2130969157 in STYLEABLE_71. Positions 9 and 10 hold 2130969015 and 2130969155, so
     * the next value, at 11, is the one reached.
     */
    public static final int STYLEABLE_71_11;
    /**
     * Selects 2130968908 in STYLEABLE_109. The first four values run 2130968905 to 2130968908 with
     * no gap, so the position and the offset from the first value agree here.
     */
    public static final int STYLEABLE_109_3;
    /**
     * Selects 2130968696 in STYLEABLE_125. Positions 0 to 6 hold the seven smaller values from
     * 16842766 to 16843098, so position 7 is the first of the 2130968xxx values in that array.
     */
    public static final int STYLEABLE_125_7;
    /**
     * Selects 2130969606 in STYLEABLE_125. Counting back from the final value 2130969633 at
     * position 66, the values are 2130969632 (65), 2130969631 (64), 2130969608 (63), 2130969607
     * (62) and 2130969606 (61).
     */
    public static final int STYLEABLE_125_61;
    public static final int STYLEABLE_26_12;
    public static final int STYLEABLE_31_3;
    /**
     * Selects 2130969566 in STYLEABLE_46, an array of 17 values. Its positions 12 to 16 hold
     * 2130969527, 2130969556, 2130969559, 2130969566 and 2130969815.
     */
    public static final int STYLEABLE_46_15;
    public static final int STYLEABLE_71_12;
    /**
     * Selects 2130968721, the first value of STYLEABLE_78. The same id is also first in
     * STYLEABLE_76, but the second value of STYLEABLE_78, 2130969816, sits at position 2 of
     * STYLEABLE_76. A constant is therefore bound to one array and cannot be reused for another.
     */
    public static final int STYLEABLE_78_0;
    public static final int STYLEABLE_109_4;
    public static final int STYLEABLE_125_8;
    public static final int STYLEABLE_125_62;
    public static final int STYLEABLE_26_13;
    public static final int STYLEABLE_31_4;
    public static final int STYLEABLE_46_16;
    public static final int STYLEABLE_71_13;
    public static final int STYLEABLE_78_1;
    public static final int STYLEABLE_109_5;
    public static final int STYLEABLE_125_9;
    public static final int STYLEABLE_125_63;
    public static final int STYLEABLE_26_14;
    public static final int STYLEABLE_31_5;
    public static final int STYLEABLE_71_14;
    public static final int STYLEABLE_109_6;
    public static final int STYLEABLE_125_10;
    public static final int STYLEABLE_125_64;
    public static final int STYLEABLE_26_15;
    public static final int STYLEABLE_31_6;
    /**
     * Selects the only value of STYLEABLE_47, 2130968675. STYLEABLE_45_0 reaches the same id
     * through STYLEABLE_45, so two constants with different names can yield equal ids.
     */
    public static final int STYLEABLE_47_0;
    public static final int STYLEABLE_71_15;
    /**
     * Selects 2130969556 in the two-value STYLEABLE_79. The same id sits at position 57 of
     * STYLEABLE_125, 13 of STYLEABLE_46, 17 of STYLEABLE_71, 8 of STYLEABLE_75 and 20 of
     * STYLEABLE_23. A position is only meaningful together with the array it was written for.
     */
    public static final int STYLEABLE_79_0;
    public static final int STYLEABLE_109_7;
    public static final int STYLEABLE_125_11;
    public static final int STYLEABLE_125_65;
    /**
     * Selects 2130969139 in STYLEABLE_20. Position 0 there holds 16843065, and the constants
     * STYLEABLE_20_1 to STYLEABLE_20_8 cover positions 1 to 8 of its nine values.
     */
    public static final int STYLEABLE_20_1;
    public static final int STYLEABLE_26_16;
    public static final int STYLEABLE_31_7;
    public static final int STYLEABLE_71_16;
    public static final int STYLEABLE_79_1;
    public static final int STYLEABLE_109_8;
    public static final int STYLEABLE_125_12;
    /**
     * The highest position constant in the class. It selects the last value of STYLEABLE_125,
     * 2130969633, because that array holds 67 values at positions 0 to 66. Appending to that array
     * would leave this constant pointing at a value that is no longer last.
     */
    public static final int STYLEABLE_125_66;
    public static final int STYLEABLE_20_2;
    public static final int STYLEABLE_26_17;
    public static final int STYLEABLE_31_8;
    /**
     * Selects 2130969210, the first of the two values in STYLEABLE_48. STYLEABLE_48_1 selects
     * 2130969311.
     */
    public static final int STYLEABLE_48_0;
    /**
     * Selects 2130969618 in STYLEABLE_71, whose last four positions, 17 to 20, hold 2130969556,
     * 2130969559, 2130969618 and 2130969619.
     */
    public static final int STYLEABLE_71_19;
    public static final int STYLEABLE_109_9;
    public static final int STYLEABLE_125_13;
    public static final int STYLEABLE_20_3;
    public static final int STYLEABLE_26_18;
    public static final int STYLEABLE_31_9;
    public static final int STYLEABLE_48_1;
    /**
     * Selects 2130969619, the last of the 21 values in STYLEABLE_71.
     */
    public static final int STYLEABLE_71_20;
    /**
     * Selects 16843958 in STYLEABLE_80. STYLEABLE_80 and STYLEABLE_81 differ only at position 0.
     * Both hold 16844159 at position 1 and 2130969310 at position 2, so for those two positions
     * the numbers of STYLEABLE_80_1/81_1 and STYLEABLE_80_2/81_2 agree.
     */
    public static final int STYLEABLE_80_0;
    public static final int STYLEABLE_125_14;
    /**
     * Selects 16842804 in STYLEABLE_126. That id is also position 0 of STYLEABLE_16, STYLEABLE_17,
     * STYLEABLE_26, STYLEABLE_81 and STYLEABLE_128.
     */
    public static final int STYLEABLE_126_0;
    public static final int STYLEABLE_20_4;
    public static final int STYLEABLE_26_19;
    public static final int STYLEABLE_31_10;
    public static final int STYLEABLE_80_1;
    public static final int STYLEABLE_125_15;
    public static final int STYLEABLE_126_1;
    public static final int STYLEABLE_20_5;
    public static final int STYLEABLE_26_20;
    public static final int STYLEABLE_31_11;
    /**
     * Selects 2130968754 in STYLEABLE_72. The other two values of that array, 2130969553 and
     * 2130969585, also occur in STYLEABLE_27, but at positions 4 and 6 there rather than 1 and 2.
     */
    public static final int STYLEABLE_72_0;
    public static final int STYLEABLE_80_2;
    public static final int STYLEABLE_125_16;
    public static final int STYLEABLE_126_2;
    public static final int STYLEABLE_20_6;
    public static final int STYLEABLE_26_21;
    public static final int STYLEABLE_31_12;
    public static final int STYLEABLE_72_1;
    public static final int STYLEABLE_125_17;
    public static final int STYLEABLE_20_7;
    public static final int STYLEABLE_26_22;
    public static final int STYLEABLE_31_13;
    /**
     * Selects 16843017, the first of the three values in STYLEABLE_51. STYLEABLE_51_2 reaches its
     * last value, 2130969117.
     */
    public static final int STYLEABLE_51_0;
    public static final int STYLEABLE_72_2;
    public static final int STYLEABLE_81_0;
    /**
     * Selects 16843039 in STYLEABLE_113. STYLEABLE_113_0 to STYLEABLE_113_7 cover all eight
     * positions of that array, ending at 2130969379.
     */
    public static final int STYLEABLE_113_0;
    public static final int STYLEABLE_125_18;
    public static final int STYLEABLE_20_8;
    public static final int STYLEABLE_26_23;
    public static final int STYLEABLE_31_14;
    public static final int STYLEABLE_51_1;
    public static final int STYLEABLE_81_1;
    public static final int STYLEABLE_113_1;
    public static final int STYLEABLE_125_19;
    public static final int STYLEABLE_26_24;
    public static final int STYLEABLE_31_15;
    public static final int STYLEABLE_51_2;
    /**
     * Selects 2130968969 in STYLEABLE_73, whose position 0 holds 16843277. STYLEABLE_73_6 picks
     * 2130969511, the value after 2130969440 at position 5.
     */
    public static final int STYLEABLE_73_1;
    public static final int STYLEABLE_81_2;
    public static final int STYLEABLE_113_2;
    public static final int STYLEABLE_125_20;
    public static final int STYLEABLE_26_25;
    public static final int STYLEABLE_31_16;
    public static final int STYLEABLE_73_2;
    public static final int STYLEABLE_113_3;
    public static final int STYLEABLE_125_21;
    public static final int STYLEABLE_26_26;
    public static final int STYLEABLE_31_17;
    public static final int STYLEABLE_73_3;
    public static final int STYLEABLE_113_4;
    public static final int STYLEABLE_125_22;
    /**
     * Selects 16843039 in STYLEABLE_23. The STYLEABLE_23 constants run up to STYLEABLE_23_20,
     * which reaches 2130969556. The array's final value, 2130969559, sits at position 21.
     */
    public static final int STYLEABLE_23_0;
    public static final int STYLEABLE_26_27;
    public static final int STYLEABLE_31_18;
    public static final int STYLEABLE_73_4;
    /**
     * Selects 2130969331, the first of five values in STYLEABLE_83. STYLEABLE_83_4 reaches the
     * last one, 2130969760.
     */
    public static final int STYLEABLE_83_0;
    public static final int STYLEABLE_113_5;
    public static final int STYLEABLE_125_23;
    public static final int STYLEABLE_23_1;
    public static final int STYLEABLE_26_28;
    public static final int STYLEABLE_31_19;
    public static final int STYLEABLE_73_6;
    public static final int STYLEABLE_83_1;
    public static final int STYLEABLE_113_6;
    public static final int STYLEABLE_125_24;
    public static final int STYLEABLE_23_2;
    public static final int STYLEABLE_26_29;
    public static final int STYLEABLE_31_20;
    public static final int STYLEABLE_73_7;
    public static final int STYLEABLE_83_2;
    public static final int STYLEABLE_113_7;
    public static final int STYLEABLE_125_25;
    public static final int STYLEABLE_23_3;
    public static final int STYLEABLE_26_30;
    public static final int STYLEABLE_31_21;
    public static final int STYLEABLE_73_8;
    public static final int STYLEABLE_83_3;
    public static final int STYLEABLE_125_26;
    public static final int STYLEABLE_23_4;
    public static final int STYLEABLE_26_31;
    public static final int STYLEABLE_31_22;
    public static final int STYLEABLE_73_9;
    public static final int STYLEABLE_83_4;
    public static final int STYLEABLE_125_27;
    public static final int STYLEABLE_23_5;
    public static final int STYLEABLE_26_32;
    public static final int STYLEABLE_125_28;
    public static final int STYLEABLE_23_6;
    public static final int STYLEABLE_26_33;
    /**
     * Selects 2130969240 in STYLEABLE_32, and STYLEABLE_32_1 selects 2130969241, which covers both
     * of that array's values.
     */
    public static final int STYLEABLE_32_0;
    /**
     * Selects 16843191 in STYLEABLE_74. The first four values of STYLEABLE_74 (16843191 to
     * 16843194) also appear in STYLEABLE_71, at positions 1 to 4 instead of 0 to 3.
     */
    public static final int STYLEABLE_74_0;
    public static final int STYLEABLE_125_29;
    public static final int STYLEABLE_23_7;
    public static final int STYLEABLE_26_34;
    public static final int STYLEABLE_32_1;
    public static final int STYLEABLE_74_1;
    public static final int STYLEABLE_125_30;
    public static final int STYLEABLE_23_8;
    public static final int STYLEABLE_26_35;
    public static final int STYLEABLE_74_2;
    public static final int STYLEABLE_125_31;
    public static final int STYLEABLE_23_9;
    public static final int STYLEABLE_26_36;
    public static final int STYLEABLE_74_3;
    public static final int STYLEABLE_125_32;
    public static final int STYLEABLE_23_10;
    public static final int STYLEABLE_26_37;
    public static final int STYLEABLE_74_4;
    public static final int STYLEABLE_125_33;
    public static final int STYLEABLE_23_11;
    /**
     * Selects 2130969566 in STYLEABLE_26, where positions 37 to 41 hold 2130969556, 2130969559,
     * 2130969566, 2130969718 and 2130969733.
     */
    public static final int STYLEABLE_26_39;
    public static final int STYLEABLE_74_5;
    public static final int STYLEABLE_125_34;
    public static final int STYLEABLE_23_12;
    public static final int STYLEABLE_26_40;
    public static final int STYLEABLE_74_6;
    public static final int STYLEABLE_125_35;
    public static final int STYLEABLE_23_13;
    public static final int STYLEABLE_26_41;
    public static final int STYLEABLE_74_7;
    /**
     * Selects 16842901 in STYLEABLE_123, an array of 16 values whose first twelve are all below
     * 2000000000.
     */
    public static final int STYLEABLE_123_0;
    public static final int STYLEABLE_125_36;
    public static final int STYLEABLE_23_14;
    public static final int STYLEABLE_74_8;
    public static final int STYLEABLE_123_1;
    public static final int STYLEABLE_125_37;
    public static final int STYLEABLE_23_15;
    /**
     * Selects 2130968755 in STYLEABLE_27. The constants STYLEABLE_27_0 to STYLEABLE_27_6 cover all
     * seven of its positions.
     */
    public static final int STYLEABLE_27_0;
    /**
     * Selects 2130968654 in STYLEABLE_68. That array holds four consecutive ids, 2130968654 to
     * 2130968657, covered by STYLEABLE_68_0 to STYLEABLE_68_3.
     */
    public static final int STYLEABLE_68_0;
    public static final int STYLEABLE_74_9;
    public static final int STYLEABLE_123_2;
    public static final int STYLEABLE_125_38;
    public static final int STYLEABLE_23_16;
    public static final int STYLEABLE_27_1;
    public static final int STYLEABLE_68_1;
    public static final int STYLEABLE_123_3;
    public static final int STYLEABLE_125_39;
    public static final int STYLEABLE_23_17;
    public static final int STYLEABLE_27_2;
    public static final int STYLEABLE_68_2;
    /**
     * Selects 16843237, the only value below 2000000000 in STYLEABLE_75.
     */
    public static final int STYLEABLE_75_0;
    public static final int STYLEABLE_123_4;
    public static final int STYLEABLE_125_40;
    public static final int STYLEABLE_23_18;
    public static final int STYLEABLE_27_3;
    public static final int STYLEABLE_68_3;
    public static final int STYLEABLE_75_1;
    public static final int STYLEABLE_123_5;
    public static final int STYLEABLE_125_41;
    public static final int STYLEABLE_23_19;
    public static final int STYLEABLE_27_4;
    public static final int STYLEABLE_75_2;
    public static final int STYLEABLE_123_6;
    public static final int STYLEABLE_125_42;
    public static final int STYLEABLE_23_20;
    public static final int STYLEABLE_27_5;
    public static final int STYLEABLE_75_3;
    public static final int STYLEABLE_123_7;
    public static final int STYLEABLE_125_43;
    /**
     * Selects 16842964 in STYLEABLE_11, the same id that opens STYLEABLE_71 and STYLEABLE_133.
     * STYLEABLE_11_3 reaches 2130969015, the first 2130969xxx value in that array.
     */
    public static final int STYLEABLE_11_0;
    public static final int STYLEABLE_27_6;
    public static final int STYLEABLE_45_0;
    /**
     * Selects 16843296 in STYLEABLE_70, followed there by 2130969581 and 2130969582 at positions 1
     * and 2.
     */
    public static final int STYLEABLE_70_0;
    public static final int STYLEABLE_75_4;
    public static final int STYLEABLE_123_8;
    public static final int STYLEABLE_125_44;
    public static final int STYLEABLE_11_1;
    public static final int STYLEABLE_45_1;
    public static final int STYLEABLE_70_1;
    public static final int STYLEABLE_75_5;
    public static final int STYLEABLE_123_9;
    public static final int STYLEABLE_125_45;
    public static final int STYLEABLE_11_2;
    /**
     * Selects 2130968731 in STYLEABLE_25. Positions 0 and 1 hold 16843071 and 16843072, position 2
     * holds 2130968730, and position 3 is the next value.
     */
    public static final int STYLEABLE_25_3;
    public static final int STYLEABLE_28_0;
    public static final int STYLEABLE_70_2;
    public static final int STYLEABLE_75_6;
    public static final int STYLEABLE_123_10;
    public static final int STYLEABLE_125_46;
    public static final int STYLEABLE_11_3;
    public static final int STYLEABLE_28_1;
    public static final int STYLEABLE_46_0;
    public static final int STYLEABLE_75_7;
    /**
     * Selects the single value of STYLEABLE_102, 2130969369. The same id sits at position 1 of
     * STYLEABLE_30, where STYLEABLE_30_1 reaches it.
     */
    public static final int STYLEABLE_102_0;
    /**
     * Selects 2130969105 in STYLEABLE_123. Positions 10 and 11 hold 16843692 and 16844165, so
     * position 12 is the first 2130969xxx value there.
     */
    public static final int STYLEABLE_123_12;
    public static final int STYLEABLE_125_47;
    public static final int STYLEABLE_11_4;
    public static final int STYLEABLE_26_0;
    public static final int STYLEABLE_28_2;
    public static final int STYLEABLE_46_1;
    public static final int STYLEABLE_71_0;
    /**
     * Selects 2130969618 in STYLEABLE_75. That is the same id STYLEABLE_71_19 reaches in
     * STYLEABLE_71, but at a different position.
     */
    public static final int STYLEABLE_75_11;
    /**
     * Selects 2130969673 in STYLEABLE_123. Position 13 before it holds 2130969114, and position 15
     * after it holds the array's last value, 2130969728.
     */
    public static final int STYLEABLE_123_14;
    public static final int STYLEABLE_125_48;
    public static final int STYLEABLE_11_5;
    public static final int STYLEABLE_26_1;
    public static final int STYLEABLE_46_2;
    public static final int STYLEABLE_71_1;
    public static final int STYLEABLE_75_12;
    public static final int STYLEABLE_125_49;
    public static final int STYLEABLE_11_6;
    public static final int STYLEABLE_26_2;
    /**
     * Selects 2130968813, the first of the two values in STYLEABLE_29.
     */
    public static final int STYLEABLE_29_0;
    public static final int STYLEABLE_46_3;
    public static final int STYLEABLE_71_2;
    /**
     * Selects the only value of STYLEABLE_124, 2130969723. Any other position would be out of
     * bounds for that one-element array.
     */
    public static final int STYLEABLE_124_0;
    public static final int STYLEABLE_125_50;
    public static final int STYLEABLE_11_7;
    public static final int STYLEABLE_26_3;
    public static final int STYLEABLE_29_1;
    public static final int STYLEABLE_46_4;
    public static final int STYLEABLE_71_3;
    /**
     * Selects 2130968721 in STYLEABLE_76. STYLEABLE_76_2 reaches 2130969816, which STYLEABLE_78
     * holds at position 1.
     */
    public static final int STYLEABLE_76_0;
    public static final int STYLEABLE_125_51;
    public static final int STYLEABLE_26_4;
    public static final int STYLEABLE_46_5;
    public static final int STYLEABLE_71_4;
    public static final int STYLEABLE_76_1;
    /**
     * Selects 16842766, the first value of STYLEABLE_125. That id is also first in STYLEABLE_46
     * and STYLEABLE_111 and appears in STYLEABLE_84 and STYLEABLE_85.
     */
    public static final int STYLEABLE_125_0;
    public static final int STYLEABLE_125_52;
    public static final int STYLEABLE_26_5;
    public static final int STYLEABLE_30_0;
    public static final int STYLEABLE_46_6;
    public static final int STYLEABLE_71_5;
    public static final int STYLEABLE_76_2;
    /**
     * Selects the single value of STYLEABLE_107, 2130968682.
     */
    public static final int STYLEABLE_107_0;
    public static final int STYLEABLE_125_1;
    public static final int STYLEABLE_125_53;
    /**
     * Selects 2130969302 in STYLEABLE_13. That array's three values, 2130969302 to 2130969304, are
     * consecutive and covered by STYLEABLE_13_0 to STYLEABLE_13_2.
     */
    public static final int STYLEABLE_13_0;
    public static final int STYLEABLE_26_6;
    public static final int STYLEABLE_30_1;
    public static final int STYLEABLE_46_7;
    public static final int STYLEABLE_71_6;
    public static final int STYLEABLE_125_2;
    public static final int STYLEABLE_125_54;
    public static final int STYLEABLE_13_1;
    public static final int STYLEABLE_26_7;
    public static final int STYLEABLE_30_2;
    public static final int STYLEABLE_46_8;
    public static final int STYLEABLE_71_7;
    /**
     * Selects 2130968985 in STYLEABLE_77. STYLEABLE_77_3 stops at 2130968990, one position before
     * the array's final value, 2130969228.
     */
    public static final int STYLEABLE_77_0;
    public static final int STYLEABLE_125_3;
    public static final int STYLEABLE_125_55;
    public static final int STYLEABLE_13_2;
    public static final int STYLEABLE_26_8;
    public static final int STYLEABLE_46_9;
    public static final int STYLEABLE_71_8;
    public static final int STYLEABLE_77_1;
    /**
     * Selects 2130968905 in STYLEABLE_109. The constants STYLEABLE_109_0 to STYLEABLE_109_9 cover
     * all ten of its positions.
     */
    public static final int STYLEABLE_109_0;
    public static final int STYLEABLE_125_4;
    public static final int STYLEABLE_125_56;
    public static final int STYLEABLE_26_9;
    public static final int STYLEABLE_31_0;
    public static final int STYLEABLE_46_10;
    public static final int STYLEABLE_71_9;
    public static final int STYLEABLE_77_2;
    public static final int STYLEABLE_109_1;
    public static final int STYLEABLE_125_5;
    /**
     * Selects 2130969604 in STYLEABLE_125. Positions 57 and 58 before it hold 2130969556 and
     * 2130969559.
     */
    public static final int STYLEABLE_125_59;
    public static final int STYLEABLE_26_10;
    public static final int STYLEABLE_31_1;
    public static final int STYLEABLE_46_11;
    public static final int STYLEABLE_71_10;
    public static final int STYLEABLE_77_3;
    public static final int STYLEABLE_109_2;
    public static final int STYLEABLE_125_6;
    /**
     * The last position constant declared. It selects 2130969605, at position 60 of STYLEABLE_125,
     * just after STYLEABLE_125_59's 2130969604.
     */
    public static final int STYLEABLE_125_60;
    /**
     * The id arrays are numbered 1 to 135 and declared in that order. Marking them final fixes
     * only the reference: any code holding one can overwrite its elements, and the change is then
     * seen by every reader for the rest of the run. Callers need to treat the contents as
     * read-only.
     */
    public static final int[] STYLEABLE_1;
    public static final int[] STYLEABLE_2;
    public static final int[] STYLEABLE_3;
    public static final int[] STYLEABLE_4;
    public static final int[] STYLEABLE_5;
    public static final int[] STYLEABLE_6;
    public static final int[] STYLEABLE_7;
    public static final int[] STYLEABLE_8;
    public static final int[] STYLEABLE_9;
    /**
     * Holds eight values, and all eight have position constants STYLEABLE_11_0 to STYLEABLE_11_7,
     * unlike STYLEABLE_10 just above.
     */
    public static final int[] STYLEABLE_10;
    public static final int[] STYLEABLE_11;
    public static final int[] STYLEABLE_12;
    public static final int[] STYLEABLE_13;
    public static final int[] STYLEABLE_14;
    public static final int[] STYLEABLE_15;
    public static final int[] STYLEABLE_16;
    public static final int[] STYLEABLE_17;
    public static final int[] STYLEABLE_18;
    public static final int[] STYLEABLE_19;
    public static final int[] STYLEABLE_20;
    public static final int[] STYLEABLE_21;
    public static final int[] STYLEABLE_22;
    public static final int[] STYLEABLE_23;
    public static final int[] STYLEABLE_24;
    public static final int[] STYLEABLE_25;
    public static final int[] STYLEABLE_26;
    public static final int[] STYLEABLE_27;
    public static final int[] STYLEABLE_28;
    public static final int[] STYLEABLE_29;
    public static final int[] STYLEABLE_30;
    public static final int[] STYLEABLE_31;
    public static final int[] STYLEABLE_32;
    public static final int[] STYLEABLE_33;
    public static final int[] STYLEABLE_34;
    public static final int[] STYLEABLE_35;
    public static final int[] STYLEABLE_36;
    public static final int[] STYLEABLE_37;
    public static final int[] STYLEABLE_38;
    public static final int[] STYLEABLE_39;
    public static final int[] STYLEABLE_40;
    public static final int[] STYLEABLE_41;
    public static final int[] STYLEABLE_42;
    public static final int[] STYLEABLE_43;
    public static final int[] STYLEABLE_44;
    public static final int[] STYLEABLE_45;
    public static final int[] STYLEABLE_46;
    public static final int[] STYLEABLE_47;
    public static final int[] STYLEABLE_48;
    public static final int[] STYLEABLE_49;
    public static final int[] STYLEABLE_50;
    public static final int[] STYLEABLE_51;
    public static final int[] STYLEABLE_52;
    public static final int[] STYLEABLE_53;
    public static final int[] STYLEABLE_54;
    public static final int[] STYLEABLE_55;
    public static final int[] STYLEABLE_56;
    public static final int[] STYLEABLE_57;
    public static final int[] STYLEABLE_58;
    public static final int[] STYLEABLE_59;
    public static final int[] STYLEABLE_60;
    public static final int[] STYLEABLE_61;
    public static final int[] STYLEABLE_62;
    public static final int[] STYLEABLE_63;
    public static final int[] STYLEABLE_64;
    public static final int[] STYLEABLE_65;
    public static final int[] STYLEABLE_66;
    public static final int[] STYLEABLE_67;
    public static final int[] STYLEABLE_68;
    public static final int[] STYLEABLE_69;
    public static final int[] STYLEABLE_70;
    public static final int[] STYLEABLE_71;
    public static final int[] STYLEABLE_72;
    public static final int[] STYLEABLE_73;
    public static final int[] STYLEABLE_74;
    public static final int[] STYLEABLE_75;
    public static final int[] STYLEABLE_76;
    public static final int[] STYLEABLE_77;
    public static final int[] STYLEABLE_78;
    public static final int[] STYLEABLE_79;
    public static final int[] STYLEABLE_80;
    public static final int[] STYLEABLE_81;
    public static final int[] STYLEABLE_82;
    public static final int[] STYLEABLE_83;
    public static final int[] STYLEABLE_84;
    public static final int[] STYLEABLE_85;
    public static final int[] STYLEABLE_86;
    public static final int[] STYLEABLE_87;
    public static final int[] STYLEABLE_88;
    public static final int[] STYLEABLE_89;
    public static final int[] STYLEABLE_90;
    public static final int[] STYLEABLE_91;
    public static final int[] STYLEABLE_92;
    public static final int[] STYLEABLE_93;
    public static final int[] STYLEABLE_94;
    public static final int[] STYLEABLE_95;
    public static final int[] STYLEABLE_96;
    public static final int[] STYLEABLE_97;
    public static final int[] STYLEABLE_98;
    public static final int[] STYLEABLE_99;
    public static final int[] STYLEABLE_100;
    public static final int[] STYLEABLE_101;
    public static final int[] STYLEABLE_102;
    public static final int[] STYLEABLE_103;
    public static final int[] STYLEABLE_104;
    public static final int[] STYLEABLE_105;
    public static final int[] STYLEABLE_106;
    public static final int[] STYLEABLE_107;
    public static final int[] STYLEABLE_108;
    public static final int[] STYLEABLE_109;
    public static final int[] STYLEABLE_110;
    public static final int[] STYLEABLE_111;
    public static final int[] STYLEABLE_112;
    public static final int[] STYLEABLE_113;
    public static final int[] STYLEABLE_114;
    public static final int[] STYLEABLE_115;
    public static final int[] STYLEABLE_116;
    public static final int[] STYLEABLE_117;
    public static final int[] STYLEABLE_118;
    public static final int[] STYLEABLE_119;
    public static final int[] STYLEABLE_120;
    public static final int[] STYLEABLE_121;
    public static final int[] STYLEABLE_122;
    public static final int[] STYLEABLE_123;
    public static final int[] STYLEABLE_124;
    /**
     * The longest array with position constants. Its 67 values are indexed by constants between
     * STYLEABLE_125_0 and STYLEABLE_125_66.
     */
    public static final int[] STYLEABLE_125;
    public static final int[] STYLEABLE_126;
    public static final int[] STYLEABLE_127;
    public static final int[] STYLEABLE_128;
    public static final int[] STYLEABLE_129;
    public static final int[] STYLEABLE_130;
    public static final int[] STYLEABLE_131;
    public static final int[] STYLEABLE_132;
    public static final int[] STYLEABLE_133;
    public static final int[] STYLEABLE_134;
    public static final int[] STYLEABLE_135;

    static {
        // The position constants are assigned here in the same order as they are declared, and the
        // arrays follow them. Java requires each blank static final to be assigned exactly once on
        // every path through this block. Dropping an assignment or repeating one is a compile
        // error, so adding a field means adding exactly one matching line here.
        STYLEABLE_26_11 = 11;
        STYLEABLE_31_2 = 2;
        STYLEABLE_46_12 = 12;
        STYLEABLE_71_11 = 11;
        STYLEABLE_109_3 = 3;
        STYLEABLE_125_7 = 7;
        STYLEABLE_125_61 = 61;
        STYLEABLE_26_12 = 12;
        STYLEABLE_31_3 = 3;
        STYLEABLE_46_15 = 15;
        STYLEABLE_71_12 = 12;
        STYLEABLE_78_0 = 0;
        STYLEABLE_109_4 = 4;
        STYLEABLE_125_8 = 8;
        STYLEABLE_125_62 = 62;
        STYLEABLE_26_13 = 13;
        STYLEABLE_31_4 = 4;
        STYLEABLE_46_16 = 16;
        STYLEABLE_71_13 = 13;
        STYLEABLE_78_1 = 1;
        STYLEABLE_109_5 = 5;
        STYLEABLE_125_9 = 9;
        STYLEABLE_125_63 = 63;
        STYLEABLE_26_14 = 14;
        STYLEABLE_31_5 = 5;
        STYLEABLE_71_14 = 14;
        STYLEABLE_109_6 = 6;
        STYLEABLE_125_10 = 10;
        STYLEABLE_125_64 = 64;
        STYLEABLE_26_15 = 15;
        STYLEABLE_31_6 = 6;
        STYLEABLE_47_0 = 0;
        STYLEABLE_71_15 = 15;
        STYLEABLE_79_0 = 0;
        STYLEABLE_109_7 = 7;
        STYLEABLE_125_11 = 11;
        STYLEABLE_125_65 = 65;
        STYLEABLE_20_1 = 1;
        STYLEABLE_26_16 = 16;
        STYLEABLE_31_7 = 7;
        STYLEABLE_71_16 = 16;
        STYLEABLE_79_1 = 1;
        STYLEABLE_109_8 = 8;
        STYLEABLE_125_12 = 12;
        STYLEABLE_125_66 = 66;
        STYLEABLE_20_2 = 2;
        STYLEABLE_26_17 = 17;
        STYLEABLE_31_8 = 8;
        STYLEABLE_48_0 = 0;
        STYLEABLE_71_19 = 19;
        STYLEABLE_109_9 = 9;
        STYLEABLE_125_13 = 13;
        STYLEABLE_20_3 = 3;
        STYLEABLE_26_18 = 18;
        STYLEABLE_31_9 = 9;
        STYLEABLE_48_1 = 1;
        STYLEABLE_71_20 = 20;
        STYLEABLE_80_0 = 0;
        STYLEABLE_125_14 = 14;
        STYLEABLE_126_0 = 0;
        STYLEABLE_20_4 = 4;
        STYLEABLE_26_19 = 19;
        STYLEABLE_31_10 = 10;
        STYLEABLE_80_1 = 1;
        STYLEABLE_125_15 = 15;
        STYLEABLE_126_1 = 1;
        STYLEABLE_20_5 = 5;
        STYLEABLE_26_20 = 20;
        STYLEABLE_31_11 = 11;
        STYLEABLE_72_0 = 0;
        STYLEABLE_80_2 = 2;
        STYLEABLE_125_16 = 16;
        STYLEABLE_126_2 = 2;
        STYLEABLE_20_6 = 6;
        STYLEABLE_26_21 = 21;
        STYLEABLE_31_12 = 12;
        STYLEABLE_72_1 = 1;
        STYLEABLE_125_17 = 17;
        STYLEABLE_20_7 = 7;
        STYLEABLE_26_22 = 22;
        STYLEABLE_31_13 = 13;
        STYLEABLE_51_0 = 0;
        STYLEABLE_72_2 = 2;
        STYLEABLE_81_0 = 0;
        STYLEABLE_113_0 = 0;
        STYLEABLE_125_18 = 18;
        STYLEABLE_20_8 = 8;
        STYLEABLE_26_23 = 23;
        STYLEABLE_31_14 = 14;
        STYLEABLE_51_1 = 1;
        STYLEABLE_81_1 = 1;
        STYLEABLE_113_1 = 1;
        STYLEABLE_125_19 = 19;
        STYLEABLE_26_24 = 24;
        STYLEABLE_31_15 = 15;
        STYLEABLE_51_2 = 2;
        STYLEABLE_73_1 = 1;
        STYLEABLE_81_2 = 2;
        STYLEABLE_113_2 = 2;
        STYLEABLE_125_20 = 20;
        STYLEABLE_26_25 = 25;
        STYLEABLE_31_16 = 16;
        STYLEABLE_73_2 = 2;
        STYLEABLE_113_3 = 3;
        STYLEABLE_125_21 = 21;
        STYLEABLE_26_26 = 26;
        STYLEABLE_31_17 = 17;
        STYLEABLE_73_3 = 3;
        STYLEABLE_113_4 = 4;
        STYLEABLE_125_22 = 22;
        STYLEABLE_23_0 = 0;
        STYLEABLE_26_27 = 27;
        STYLEABLE_31_18 = 18;
        STYLEABLE_73_4 = 4;
        STYLEABLE_83_0 = 0;
        STYLEABLE_113_5 = 5;
        STYLEABLE_125_23 = 23;
        STYLEABLE_23_1 = 1;
        STYLEABLE_26_28 = 28;
        STYLEABLE_31_19 = 19;
        STYLEABLE_73_6 = 6;
        STYLEABLE_83_1 = 1;
        STYLEABLE_113_6 = 6;
        STYLEABLE_125_24 = 24;
        STYLEABLE_23_2 = 2;
        STYLEABLE_26_29 = 29;
        STYLEABLE_31_20 = 20;
        STYLEABLE_73_7 = 7;
        STYLEABLE_83_2 = 2;
        STYLEABLE_113_7 = 7;
        STYLEABLE_125_25 = 25;
        STYLEABLE_23_3 = 3;
        STYLEABLE_26_30 = 30;
        STYLEABLE_31_21 = 21;
        STYLEABLE_73_8 = 8;
        STYLEABLE_83_3 = 3;
        STYLEABLE_125_26 = 26;
        STYLEABLE_23_4 = 4;
        STYLEABLE_26_31 = 31;
        STYLEABLE_31_22 = 22;
        STYLEABLE_73_9 = 9;
        STYLEABLE_83_4 = 4;
        STYLEABLE_125_27 = 27;
        STYLEABLE_23_5 = 5;
        STYLEABLE_26_32 = 32;
        STYLEABLE_125_28 = 28;
        STYLEABLE_23_6 = 6;
        STYLEABLE_26_33 = 33;
        STYLEABLE_32_0 = 0;
        STYLEABLE_74_0 = 0;
        STYLEABLE_125_29 = 29;
        STYLEABLE_23_7 = 7;
        STYLEABLE_26_34 = 34;
        STYLEABLE_32_1 = 1;
        STYLEABLE_74_1 = 1;
        STYLEABLE_125_30 = 30;
        STYLEABLE_23_8 = 8;
        STYLEABLE_26_35 = 35;
        STYLEABLE_74_2 = 2;
        STYLEABLE_125_31 = 31;
        STYLEABLE_23_9 = 9;
        STYLEABLE_26_36 = 36;
        STYLEABLE_74_3 = 3;
        STYLEABLE_125_32 = 32;
        STYLEABLE_23_10 = 10;
        STYLEABLE_26_37 = 37;
        STYLEABLE_74_4 = 4;
        STYLEABLE_125_33 = 33;
        STYLEABLE_23_11 = 11;
        STYLEABLE_26_39 = 39;
        STYLEABLE_74_5 = 5;
        STYLEABLE_125_34 = 34;
        STYLEABLE_23_12 = 12;
        STYLEABLE_26_40 = 40;
        STYLEABLE_74_6 = 6;
        STYLEABLE_125_35 = 35;
        STYLEABLE_23_13 = 13;
        STYLEABLE_26_41 = 41;
        STYLEABLE_74_7 = 7;
        STYLEABLE_123_0 = 0;
        STYLEABLE_125_36 = 36;
        STYLEABLE_23_14 = 14;
        STYLEABLE_74_8 = 8;
        STYLEABLE_123_1 = 1;
        STYLEABLE_125_37 = 37;
        STYLEABLE_23_15 = 15;
        STYLEABLE_27_0 = 0;
        STYLEABLE_68_0 = 0;
        STYLEABLE_74_9 = 9;
        STYLEABLE_123_2 = 2;
        STYLEABLE_125_38 = 38;
        STYLEABLE_23_16 = 16;
        STYLEABLE_27_1 = 1;
        STYLEABLE_68_1 = 1;
        STYLEABLE_123_3 = 3;
        STYLEABLE_125_39 = 39;
        STYLEABLE_23_17 = 17;
        STYLEABLE_27_2 = 2;
        STYLEABLE_68_2 = 2;
        STYLEABLE_75_0 = 0;
        STYLEABLE_123_4 = 4;
        STYLEABLE_125_40 = 40;
        STYLEABLE_23_18 = 18;
        STYLEABLE_27_3 = 3;
        STYLEABLE_68_3 = 3;
        STYLEABLE_75_1 = 1;
        STYLEABLE_123_5 = 5;
        STYLEABLE_125_41 = 41;
        STYLEABLE_23_19 = 19;
        STYLEABLE_27_4 = 4;
        STYLEABLE_75_2 = 2;
        STYLEABLE_123_6 = 6;
        STYLEABLE_125_42 = 42;
        STYLEABLE_23_20 = 20;
        STYLEABLE_27_5 = 5;
        STYLEABLE_75_3 = 3;
        STYLEABLE_123_7 = 7;
        STYLEABLE_125_43 = 43;
        STYLEABLE_11_0 = 0;
        STYLEABLE_27_6 = 6;
        STYLEABLE_45_0 = 0;
        STYLEABLE_70_0 = 0;
        STYLEABLE_75_4 = 4;
        STYLEABLE_123_8 = 8;
        STYLEABLE_125_44 = 44;
        STYLEABLE_11_1 = 1;
        STYLEABLE_45_1 = 1;
        STYLEABLE_70_1 = 1;
        STYLEABLE_75_5 = 5;
        STYLEABLE_123_9 = 9;
        STYLEABLE_125_45 = 45;
        STYLEABLE_11_2 = 2;
        STYLEABLE_25_3 = 3;
        STYLEABLE_28_0 = 0;
        STYLEABLE_70_2 = 2;
        STYLEABLE_75_6 = 6;
        STYLEABLE_123_10 = 10;
        STYLEABLE_125_46 = 46;
        STYLEABLE_11_3 = 3;
        STYLEABLE_28_1 = 1;
        STYLEABLE_46_0 = 0;
        STYLEABLE_75_7 = 7;
        STYLEABLE_102_0 = 0;
        STYLEABLE_123_12 = 12;
        STYLEABLE_125_47 = 47;
        STYLEABLE_11_4 = 4;
        STYLEABLE_26_0 = 0;
        STYLEABLE_28_2 = 2;
        STYLEABLE_46_1 = 1;
        STYLEABLE_71_0 = 0;
        STYLEABLE_75_11 = 11;
        STYLEABLE_123_14 = 14;
        STYLEABLE_125_48 = 48;
        STYLEABLE_11_5 = 5;
        STYLEABLE_26_1 = 1;
        STYLEABLE_46_2 = 2;
        STYLEABLE_71_1 = 1;
        STYLEABLE_75_12 = 12;
        STYLEABLE_125_49 = 49;
        STYLEABLE_11_6 = 6;
        STYLEABLE_26_2 = 2;
        STYLEABLE_29_0 = 0;
        STYLEABLE_46_3 = 3;
        STYLEABLE_71_2 = 2;
        STYLEABLE_124_0 = 0;
        STYLEABLE_125_50 = 50;
        STYLEABLE_11_7 = 7;
        STYLEABLE_26_3 = 3;
        STYLEABLE_29_1 = 1;
        STYLEABLE_46_4 = 4;
        STYLEABLE_71_3 = 3;
        STYLEABLE_76_0 = 0;
        STYLEABLE_125_51 = 51;
        STYLEABLE_26_4 = 4;
        STYLEABLE_46_5 = 5;
        STYLEABLE_71_4 = 4;
        STYLEABLE_76_1 = 1;
        STYLEABLE_125_0 = 0;
        STYLEABLE_125_52 = 52;
        STYLEABLE_26_5 = 5;
        STYLEABLE_30_0 = 0;
        STYLEABLE_46_6 = 6;
        STYLEABLE_71_5 = 5;
        STYLEABLE_76_2 = 2;
        STYLEABLE_107_0 = 0;
        STYLEABLE_125_1 = 1;
        STYLEABLE_125_53 = 53;
        STYLEABLE_13_0 = 0;
        STYLEABLE_26_6 = 6;
        STYLEABLE_30_1 = 1;
        STYLEABLE_46_7 = 7;
        STYLEABLE_71_6 = 6;
        STYLEABLE_125_2 = 2;
        STYLEABLE_125_54 = 54;
        STYLEABLE_13_1 = 1;
        STYLEABLE_26_7 = 7;
        STYLEABLE_30_2 = 2;
        STYLEABLE_46_8 = 8;
        STYLEABLE_71_7 = 7;
        STYLEABLE_77_0 = 0;
        STYLEABLE_125_3 = 3;
        STYLEABLE_125_55 = 55;
        STYLEABLE_13_2 = 2;
        STYLEABLE_26_8 = 8;
        STYLEABLE_46_9 = 9;
        STYLEABLE_71_8 = 8;
        STYLEABLE_77_1 = 1;
        STYLEABLE_109_0 = 0;
        STYLEABLE_125_4 = 4;
        STYLEABLE_125_56 = 56;
        STYLEABLE_26_9 = 9;
        STYLEABLE_31_0 = 0;
        STYLEABLE_46_10 = 10;
        STYLEABLE_71_9 = 9;
        STYLEABLE_77_2 = 2;
        STYLEABLE_109_1 = 1;
        STYLEABLE_125_5 = 5;
        STYLEABLE_125_59 = 59;
        STYLEABLE_26_10 = 10;
        STYLEABLE_31_1 = 1;
        STYLEABLE_46_11 = 11;
        STYLEABLE_71_10 = 10;
        STYLEABLE_77_3 = 3;
        STYLEABLE_109_2 = 2;
        STYLEABLE_125_6 = 6;
        STYLEABLE_125_60 = 60;
        // Holds 29 values in ascending order, from 2130968652 up to 2130969772. No position
        // constant in this class points into this array.
        STYLEABLE_1 = new int[]{2130968652, 2130968659, 2130968660, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891,
                2130968892, 2130968965, 2130968983, 2130968984, 2130969015, 2130969134, 2130969142, 2130969150,
                2130969151, 2130969155, 2130969175, 2130969198, 2130969330, 2130969435, 2130969495, 2130969502,
                2130969503, 2130969626, 2130969630, 2130969759, 2130969772};
        // A one-value array holding 16842931. The same id is position 0 of STYLEABLE_40,
        // STYLEABLE_65 and STYLEABLE_96.
        STYLEABLE_2 = new int[]{16842931};
        STYLEABLE_3 = new int[]{16843071};
        // An empty array: its length is 0, so a loop over it does nothing, and reading any index,
        // even 0, throws ArrayIndexOutOfBoundsException.
        STYLEABLE_4 = new int[0];
        STYLEABLE_5 = new int[]{2130968652, 2130968659, 2130968824, 2130969134, 2130969630, 2130969772};
        STYLEABLE_6 = new int[]{2130969037, 2130969181};
        STYLEABLE_7 = new int[]{16842994, 2130968716, 2130968717, 2130969318, 2130969319, 2130969431, 2130969569, 2130969583};
        // Holds the same six values in the same order as STYLEABLE_116, but as a separate array
        // object. Comparing the two with == gives false, and java.util.Arrays.equals gives true. A
        // write to one is not seen through the other.
        STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        STYLEABLE_9 = new int[]{16842960, 16843161};
        STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130969015, 2130969038, 2130969306, 2130969307, 2130969616};
        STYLEABLE_12 = new int[]{2130969610, 2130969611, 2130969613, 2130969614};
        STYLEABLE_13 = new int[]{2130969302, 2130969303, 2130969304};
        STYLEABLE_14 = new int[]{16843033, 2130969601, 2130969757, 2130969758};
        STYLEABLE_15 = new int[]{16843074, 2130969752, 2130969753, 2130969754};
        STYLEABLE_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        STYLEABLE_17 = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968996, 2130968997,
                2130968998, 2130968999, 2130969001, 2130969002, 2130969003, 2130969004, 2130969019, 2130969067,
                2130969105, 2130969114, 2130969227, 2130969310, 2130969673, 2130969728};
        // The longest array here, with 127 values, starting with 16842839 and 16842926. No
        // position constants refer to it.
        STYLEABLE_18 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968614, 2130968617, 2130968618, 2130968619, 2130968620, 2130968637,
                2130968690, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968719, 2130968720,
                2130968753, 2130968763, 2130968837, 2130968838, 2130968839, 2130968841, 2130968842, 2130968843,
                2130968844, 2130968861, 2130968863, 2130968874, 2130968902, 2130968980, 2130968981, 2130968982,
                2130968986, 2130968991, 2130969008, 2130969009, 2130969012, 2130969013, 2130969014, 2130969150,
                2130969168, 2130969314, 2130969315, 2130969316, 2130969317, 2130969320, 2130969321, 2130969322,
                2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969460, 2130969461,
                2130969462, 2130969494, 2130969496, 2130969510, 2130969512, 2130969513, 2130969514, 2130969549,
                2130969550, 2130969551, 2130969552, 2130969593, 2130969594, 2130969639, 2130969696, 2130969698,
                2130969699, 2130969700, 2130969702, 2130969703, 2130969704, 2130969705, 2130969716, 2130969717,
                2130969774, 2130969775, 2130969777, 2130969778, 2130969823, 2130969838, 2130969839, 2130969840,
                2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847};
        STYLEABLE_19 = new int[]{2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969152, 2130969153,
                2130969381, 2130969441, 2130969821, 2130969822};
        STYLEABLE_20 = new int[]{16843065, 2130969139, 2130969176, 2130969392, 2130969562, 2130969564, 2130969787, 2130969790,
                2130969792};
        STYLEABLE_21 = new int[]{2130968661, 2130969015, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969143,
                2130969434, 2130969453, 2130969455, 2130969456};
        STYLEABLE_22 = new int[]{16843072, 2130969192};
        STYLEABLE_23 = new int[]{16843039, 16843040, 16843840, 2130968661, 2130968677, 2130968678, 2130968679, 2130968680,
                2130968681, 2130968683, 2130968684, 2130968685, 2130969128, 2130969337, 2130969338, 2130969339,
                2130969453, 2130969455, 2130969456, 2130969459, 2130969556, 2130969559};
        STYLEABLE_24 = new int[]{2130968621};
        STYLEABLE_25 = new int[]{16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
                2130968893, 2130968894, 2130968896, 2130968897, 2130968899};
        // Holds 42 values. The constants STYLEABLE_26_0 to STYLEABLE_26_41 address it, with
        // STYLEABLE_26_0 at 16842804 and STYLEABLE_26_41 at the final 2130969733.
        STYLEABLE_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968756, 2130968757,
                2130968761, 2130968762, 2130968764, 2130968765, 2130968766, 2130968768, 2130968769, 2130968770,
                2130968771, 2130968772, 2130968773, 2130968774, 2130968779, 2130968780, 2130968781, 2130968783,
                2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969029,
                2130969141, 2130969156, 2130969160, 2130969527, 2130969556, 2130969559, 2130969566, 2130969718,
                2130969733};
        STYLEABLE_27 = new int[]{2130968755, 2130968775, 2130968776, 2130968777, 2130969553, 2130969584, 2130969585};
        STYLEABLE_28 = new int[]{2130969177, 2130969179, 2130969180};
        STYLEABLE_29 = new int[]{2130968813, 2130968816};
        STYLEABLE_30 = new int[]{2130968814, 2130969369, 2130969554};
        // Holds 23 values, and the constants STYLEABLE_31_0 to STYLEABLE_31_22 cover every one of
        // its positions, from 2130968828 at the start to 2130969773 at the end.
        STYLEABLE_31 = new int[]{2130968828, 2130968829, 2130968830, 2130968900, 2130969040, 2130969041, 2130969042, 2130969043,
                2130969044, 2130969045, 2130969046, 2130969047, 2130969054, 2130969116, 2130969384, 2130969539,
                2130969541, 2130969617, 2130969759, 2130969761, 2130969762, 2130969769, 2130969773};
        STYLEABLE_32 = new int[]{2130969240, 2130969241};
        STYLEABLE_33 = new int[]{16843173, 16843551, 16844359, 2130968622, 2130969223};
        STYLEABLE_34 = new int[]{16843015, 2130968714, 2130968721, 2130968722};
        STYLEABLE_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968627,
                2130968672, 2130968673, 2130968674, 2130968749, 2130968882, 2130968883, 2130968995, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
                2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969103, 2130969130, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
                2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
                2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
                2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
                2130969297, 2130969300, 2130969305, 2130969425, 2130969426, 2130969468, 2130969484, 2130969492,
                2130969504, 2130969505, 2130969506, 2130969795, 2130969797, 2130969799, 2130969829};
        STYLEABLE_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968672, 2130968673, 2130968674,
                2130968749, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968879, 2130968882,
                2130968883, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
                2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100,
                2130969101, 2130969102, 2130969103, 2130969130, 2130969234, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
                2130969285, 2130969286, 2130969287, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
                2130969294, 2130969295, 2130969296, 2130969297, 2130969300, 2130969301, 2130969305};
        STYLEABLE_37 = new int[]{2130968885, 2130969488};
        STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968626, 2130968627, 2130968672, 2130968673, 2130968674, 2130968749, 2130968878, 2130968882,
                2130968883, 2130968979, 2130968995, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
                2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
                2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969130, 2130969242, 2130969243,
                2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
                2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285,
                2130969286, 2130969287, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969295, 2130969296, 2130969297, 2130969300, 2130969305, 2130969425, 2130969426, 2130969468,
                2130969484, 2130969492, 2130969506, 2130969797, 2130969799};
        STYLEABLE_39 = new int[]{2130969222, 2130969615};
        STYLEABLE_40 = new int[]{16842931, 2130969237, 2130969238, 2130969239, 2130969288, 2130969298, 2130969299};
        STYLEABLE_41 = new int[]{2130968635, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968966,
                2130968967, 2130968968, 2130969390};
        STYLEABLE_42 = new int[]{2130968633, 2130968634, 2130968669, 2130968836, 2130969000, 2130969127, 2130969592, 2130969740};
        // A one-value array holding 2130969015. That id recurs at position 1 of STYLEABLE_21, 3 of
        // STYLEABLE_11, 4 of STYLEABLE_46, 6 of STYLEABLE_113 and 9 of STYLEABLE_71.
        STYLEABLE_43 = new int[]{2130969015};
        STYLEABLE_44 = new int[]{2130968827, 2130969015, 2130969048, 2130969141, 2130969566, 2130969579};
        STYLEABLE_45 = new int[]{2130968675, 2130968676};
        STYLEABLE_46 = new int[]{16842766, 2130968661, 2130968662, 2130968689, 2130969015, 2130969029, 2130969060, 2130969061,
                2130969141, 2130969154, 2130969383, 2130969501, 2130969527, 2130969556, 2130969559, 2130969566,
                2130969815};
        STYLEABLE_47 = new int[]{2130968675};
        STYLEABLE_48 = new int[]{2130969210, 2130969311};
        STYLEABLE_49 = new int[]{2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112};
        STYLEABLE_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969104, 2130969113, 2130969114, 2130969115,
                2130969804};
        STYLEABLE_51 = new int[]{16843017, 16843264, 2130969117};
        STYLEABLE_52 = new int[]{16842755, 16842960, 16842961};
        STYLEABLE_53 = new int[]{16842755, 16842961};
        STYLEABLE_54 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        STYLEABLE_55 = new int[]{16843173, 16844052};
        STYLEABLE_56 = new int[]{2130968624, 2130968686, 2130968707, 2130968901, 2130968954, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969451, 2130969529, 2130969530, 2130969531, 2130969831};
        STYLEABLE_57 = new int[]{2130969337, 2130969338, 2130969339, 2130969453, 2130969455, 2130969456, 2130969459};
        STYLEABLE_58 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968958, 2130969123, 2130969425, 2130969427, 2130969795, 2130969797,
                2130969799};
        STYLEABLE_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968958, 2130969123, 2130969425, 2130969427, 2130969797, 2130969799, 2130969833,
                2130969834, 2130969835, 2130969836, 2130969837};
        STYLEABLE_60 = new int[]{2130968958, 2130968995, 2130969123, 2130969220, 2130969427, 2130969468, 2130969470, 2130969471,
                2130969472, 2130969473, 2130969586, 2130969797};
        STYLEABLE_61 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968958, 2130969123, 2130969425, 2130969427, 2130969797, 2130969799, 2130969832,
                2130969833, 2130969834, 2130969835, 2130969836};
        STYLEABLE_62 = new int[]{2130969123, 2130969427, 2130969428, 2130969429, 2130969443, 2130969445, 2130969446, 2130969801,
                2130969802, 2130969803, 2130969825, 2130969826, 2130969827};
        STYLEABLE_63 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968672, 2130968673, 2130968674, 2130968749, 2130968882, 2130968883, 2130969130, 2130969242,
                2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
                2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
                2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
                2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969300, 2130969305, 2130969382,
                2130969386, 2130969391, 2130969395};
        STYLEABLE_64 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968984, 2130968989, 2130969387, 2130969565};
        STYLEABLE_65 = new int[]{16842931, 16842996, 16842997, 16843137};
        STYLEABLE_66 = new int[]{2130969174, 2130969178};
        STYLEABLE_67 = new int[]{16843436, 16843437};
        STYLEABLE_68 = new int[]{2130968654, 2130968655, 2130968656, 2130968657};
        STYLEABLE_69 = new int[]{2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346};
        STYLEABLE_70 = new int[]{16843296, 2130969581, 2130969582};
        // Holds 21 values, the first six below 2000000000. STYLEABLE_71_0 reaches 16842964, and
        // STYLEABLE_71_20 reaches the last value, 2130969619.
        STYLEABLE_71 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968910,
                2130969015, 2130969155, 2130969157, 2130969158, 2130969159, 2130969161, 2130969162, 2130969527,
                2130969556, 2130969559, 2130969618, 2130969619};
        STYLEABLE_72 = new int[]{2130968754, 2130969553, 2130969585};
        STYLEABLE_73 = new int[]{16843277, 2130968969, 2130968970, 2130968971, 2130968972, 2130969440, 2130969511, 2130969848,
                2130969849, 2130969850};
        STYLEABLE_74 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969189, 2130969203, 2130969204, 2130969211,
                2130969212, 2130969216};
        // Holds 13 values, so the constants STYLEABLE_75_0 to STYLEABLE_75_12 all stay within its
        // bounds. STYLEABLE_75_12 reaches the final 2130969619.
        STYLEABLE_75 = new int[]{16843237, 2130968733, 2130968756, 2130968758, 2130968759, 2130968760, 2130968761, 2130969527,
                2130969556, 2130969559, 2130969612, 2130969618, 2130969619};
        STYLEABLE_76 = new int[]{2130968721, 2130968748, 2130969816};
        STYLEABLE_77 = new int[]{2130968985, 2130968987, 2130968988, 2130968990, 2130969228};
        STYLEABLE_78 = new int[]{2130968721, 2130969816};
        STYLEABLE_79 = new int[]{2130969556, 2130969559};
        STYLEABLE_80 = new int[]{16843958, 16844159, 2130969310};
        STYLEABLE_81 = new int[]{16842804, 16844159, 2130969310};
        STYLEABLE_82 = new int[]{2130968815, 2130969221};
        STYLEABLE_83 = new int[]{2130969331, 2130969333, 2130969434, 2130969627, 2130969760};
        STYLEABLE_84 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        STYLEABLE_85 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968623, 2130968886,
                2130969161, 2130969162, 2130969442, 2130969563, 2130969780};
        STYLEABLE_86 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969500, 2130969620};
        STYLEABLE_87 = new int[]{2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401};
        STYLEABLE_88 = new int[]{2130968626, 2130968627, 2130968995, 2130969424, 2130969426, 2130969468, 2130969504, 2130969505,
                2130969506, 2130969797};
        STYLEABLE_89 = new int[]{2130969444, 2130969447};
        STYLEABLE_90 = new int[]{2130968631, 2130968955, 2130969234, 2130969402, 2130969425, 2130969567};
        STYLEABLE_91 = new int[]{2130968973, 2130969235};
        STYLEABLE_92 = new int[]{2130969670, 2130969671, 2130969672};
        STYLEABLE_93 = new int[]{16843093, 16843097, 16843173, 2130969336, 2130969556};
        STYLEABLE_94 = new int[]{2130968661, 2130969015, 2130969186, 2130969187, 2130969194, 2130969195, 2130969199, 2130969200,
                2130969202, 2130969214, 2130969215, 2130969216, 2130969226, 2130969388};
        STYLEABLE_95 = new int[]{2130969133, 2130969197, 2130969389, 2130969453, 2130969459};
        STYLEABLE_96 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968692, 2130968987, 2130968988, 2130969006,
                2130969015, 2130969133, 2130969187, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196,
                2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
                2130969213, 2130969216, 2130969217, 2130969388, 2130969556, 2130969559, 2130969621, 2130969622,
                2130969623, 2130969624, 2130969781};
        STYLEABLE_97 = new int[]{2130968812, 2130969669};
        STYLEABLE_98 = new int[]{2130968636, 2130968992, 2130968993, 2130968994, 2130969308, 2130969378, 2130969385, 2130969430,
                2130969438, 2130969449, 2130969528, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600,
                2130969782, 2130969783, 2130969784};
        STYLEABLE_99 = new int[]{16843126, 16843465, 2130969450};
        STYLEABLE_100 = new int[]{2130969609};
        STYLEABLE_101 = new int[]{16842972, 16843551, 2130969276, 2130969425, 2130969829};
        STYLEABLE_102 = new int[]{2130969369};
        STYLEABLE_103 = new int[]{2130969393, 2130969820};
        STYLEABLE_104 = new int[]{2130969452, 2130969458};
        STYLEABLE_105 = new int[]{16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969236, 2130969526, 2130969591, 2130969602};
        STYLEABLE_106 = new int[]{2130969182};
        STYLEABLE_107 = new int[]{2130968682};
        STYLEABLE_108 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968817, 2130968877, 2130968974, 2130969129,
                2130969163, 2130969233, 2130969507, 2130969508, 2130969547, 2130969548, 2130969625, 2130969634,
                2130969830};
        // Holds ten values between 2130968905 and 2130968915, each reached by one of
        // STYLEABLE_109_0 to STYLEABLE_109_9.
        STYLEABLE_109 = new int[]{2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968911, 2130968912, 2130968913,
                2130968914, 2130968915};
        STYLEABLE_110 = new int[]{2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130969556,
                2130969559, 2130969618, 2130969619};
        STYLEABLE_111 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969131, 2130969132, 2130969224, 2130969225,
                2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969749, 2130969750, 2130969751,
                2130969755, 2130969787, 2130969788, 2130969789, 2130969791};
        STYLEABLE_112 = new int[]{2130969588, 2130969589, 2130969590};
        STYLEABLE_113 = new int[]{16843039, 2130968612, 2130968628, 2130968658, 2130968661, 2130968662, 2130969015, 2130969379};
        STYLEABLE_114 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969495};
        STYLEABLE_115 = new int[]{16842960, 2130968884};
        // Equal in contents to STYLEABLE_8 but built as its own array, so changing one element
        // here leaves STYLEABLE_8 unchanged.
        STYLEABLE_116 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        STYLEABLE_117 = new int[]{16843161};
        STYLEABLE_118 = new int[]{2130968975};
        STYLEABLE_119 = new int[]{16843044, 16843045, 16843074, 2130969568, 2130969595, 2130969637, 2130969638, 2130969640,
                2130969746, 2130969747, 2130969748, 2130969786, 2130969793, 2130969794};
        STYLEABLE_120 = new int[]{2130969816};
        STYLEABLE_121 = new int[]{16842754, 16842994, 16843087};
        STYLEABLE_122 = new int[]{2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648,
                2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656,
                2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969664, 2130969666,
                2130969667, 2130969668};
        // Holds 16 values. Its position constants reach as far as STYLEABLE_123_14, which selects
        // 2130969673, the second-to-last value.
        STYLEABLE_123 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969105, 2130969114, 2130969673, 2130969728};
        STYLEABLE_124 = new int[]{2130969723};
        // Holds 67 values in ascending order: seven values from 16842766 to 16843098 at positions
        // 0 to 6, then 2130968xxx and 2130969xxx values up to 2130969633 at position 66. Every
        // STYLEABLE_125_ constant counts from this order, so inserting a value shifts all the
        // positions after it.
        STYLEABLE_125 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968696, 2130968697,
                2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705,
                2130968706, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130969021,
                2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969030, 2130969031, 2130969032,
                2130969033, 2130969034, 2130969035, 2130969036, 2130969039, 2130969135, 2130969136, 2130969137,
                2130969138, 2130969146, 2130969147, 2130969148, 2130969149, 2130969463, 2130969464, 2130969465,
                2130969466, 2130969467, 2130969485, 2130969486, 2130969487, 2130969497, 2130969498, 2130969499,
                2130969556, 2130969559, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969631,
                2130969632, 2130969633};
        // Holds 16842804, 2130969027 and 2130969028, which STYLEABLE_126_0 to STYLEABLE_126_2
        // select in turn.
        STYLEABLE_126 = new int[]{16842804, 2130969027, 2130969028};
        STYLEABLE_127 = new int[]{16842927, 16843072, 2130968715, 2130968825, 2130968826, 2130968887, 2130968888, 2130968889,
                2130968890, 2130968891, 2130968892, 2130969330, 2130969332, 2130969380, 2130969388, 2130969432,
                2130969433, 2130969495, 2130969626, 2130969628, 2130969629, 2130969759, 2130969763, 2130969764,
                2130969765, 2130969766, 2130969767, 2130969768, 2130969770, 2130969771};
        STYLEABLE_128 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
        STYLEABLE_129 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969795};
        STYLEABLE_130 = new int[]{16842960, 2130968650, 2130968880, 2130968881, 2130969010, 2130969235, 2130969422, 2130969468,
                2130969603, 2130969796, 2130969798};
        STYLEABLE_131 = new int[]{2130968884, 2130969520, 2130969521, 2130969522, 2130969523};
        STYLEABLE_132 = new int[]{16842752, 16842970, 2130969454, 2130969457, 2130969738};
        STYLEABLE_133 = new int[]{16842964, 2130968661, 2130968662};
        STYLEABLE_134 = new int[]{16842948};
        // The final assignment in the static block. Once it completes, class initialization has
        // finished and every field above has its value.
        STYLEABLE_135 = new int[]{16842960, 16842994, 16842995};
    }
}
