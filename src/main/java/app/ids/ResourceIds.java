/*
 * Holds integer tables for attribute lookups: each STYLEABLE_n field is an ordered int array of
 * identifiers, and each STYLEABLE_n_INDEX_i field is a position inside the array with the same n.
 * A lookup pairs the two, as in STYLEABLE_28[STYLEABLE_28_INDEX_2]. The class has no methods and
 * no instance state, and nothing in the code links the two kinds of member; only the naming scheme
 * does. Each index constant must therefore stay inside its array's length and point at the
 * intended entry. Many values recur across arrays at different positions, so an index means
 * something only for the array its name carries.
 */
package app.ids;

/**
 * Styleable attribute arrays and the positions of their attributes.
 * A constant named STYLEABLE_n_INDEX_i holds the index i of an attribute within STYLEABLE_n.
 */
public final class ResourceIds {

  /**
   * STYLEABLE_28 has three entries, so its valid positions are 0 to 2 and this one is the last:
   * STYLEABLE_28[2] yields 2130969126. A static final int with a constant initializer is inlined
   * by the Java compiler into every class that reads it. A changed number here therefore reaches
   * callers only after they are recompiled as well.
   */
  public static final int STYLEABLE_28_INDEX_2 = 2;
  /**
   * Declarations are interleaved across arrays rather than grouped per array, so neighbouring
   * lines say nothing about which positions an array has named; search by the STYLEABLE_n_ prefix
   * instead. Entry 0 of STYLEABLE_75 is 16843237.
   */
  public static final int STYLEABLE_75_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_3 = 3;
  public static final int STYLEABLE_109_INDEX_6 = 6;
  /**
   * STYLEABLE_122 has twenty-six entries, positions 0 to 25, and position 18 holds 2130969632. Its
   * values mostly climb by one but not throughout: position 22 holds 2130969637 and position 23
   * holds 2130969639. A position cannot be worked out by subtracting the first value, so only
   * these constants tie a position to an entry.
   */
  public static final int STYLEABLE_122_INDEX_18 = 18;
  /**
   * STYLEABLE_125 is the longest array that any index constant here points into, with sixty-seven
   * entries at positions 0 to 66. Position 27 holds 2130968969.
   */
  public static final int STYLEABLE_125_INDEX_27 = 27;
  /**
   * STYLEABLE_26 has forty-two entries, positions 0 to 41. Its constants cover every position in
   * that range except 2 and 38, so don't assume a constant exists just because its neighbours do.
   */
  public static final int STYLEABLE_26_INDEX_0 = 0;
  public static final int STYLEABLE_75_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_4 = 4;
  public static final int STYLEABLE_109_INDEX_7 = 7;
  public static final int STYLEABLE_122_INDEX_19 = 19;
  public static final int STYLEABLE_125_INDEX_28 = 28;
  public static final int STYLEABLE_26_INDEX_1 = 1;
  public static final int STYLEABLE_29_INDEX_0 = 0;
  public static final int STYLEABLE_75_INDEX_2 = 2;
  public static final int STYLEABLE_96_INDEX_5 = 5;
  public static final int STYLEABLE_109_INDEX_8 = 8;
  public static final int STYLEABLE_122_INDEX_20 = 20;
  public static final int STYLEABLE_125_INDEX_29 = 29;
  public static final int STYLEABLE_26_INDEX_3 = 3;
  public static final int STYLEABLE_29_INDEX_1 = 1;
  public static final int STYLEABLE_75_INDEX_3 = 3;
  public static final int STYLEABLE_96_INDEX_6 = 6;
  public static final int STYLEABLE_109_INDEX_9 = 9;
  public static final int STYLEABLE_122_INDEX_21 = 21;
  public static final int STYLEABLE_125_INDEX_30 = 30;
  /**
   * All twelve positions of STYLEABLE_19, 0 through 11, have constants. Entry 0 is 2130968650, and
   * entry 11, the last, is 2130969784.
   */
  public static final int STYLEABLE_19_INDEX_0 = 0;
  public static final int STYLEABLE_26_INDEX_4 = 4;
  /**
   * STYLEABLE_70 holds three values, 16843296, 2130969549 and 2130969550, and its three constants
   * cover positions 0 to 2 in that order.
   */
  public static final int STYLEABLE_70_INDEX_0 = 0;
  public static final int STYLEABLE_75_INDEX_4 = 4;
  public static final int STYLEABLE_96_INDEX_7 = 7;
  public static final int STYLEABLE_122_INDEX_22 = 22;
  public static final int STYLEABLE_125_INDEX_31 = 31;
  public static final int STYLEABLE_19_INDEX_1 = 1;
  public static final int STYLEABLE_26_INDEX_5 = 5;
  public static final int STYLEABLE_30_INDEX_0 = 0;
  public static final int STYLEABLE_70_INDEX_1 = 1;
  public static final int STYLEABLE_75_INDEX_5 = 5;
  public static final int STYLEABLE_96_INDEX_8 = 8;
  /**
   * STYLEABLE_110 has eleven entries, and its constants name positions 0 to 6 and 9 to 10. Its
   * values also appear in STYLEABLE_25 at other positions. For example, 2130968868 is position 3
   * here but position 10 in STYLEABLE_25, so an index constant must never be used with an array
   * other than its own.
   */
  public static final int STYLEABLE_110_INDEX_0 = 0;
  public static final int STYLEABLE_122_INDEX_23 = 23;
  public static final int STYLEABLE_125_INDEX_32 = 32;
  public static final int STYLEABLE_19_INDEX_2 = 2;
  public static final int STYLEABLE_26_INDEX_6 = 6;
  public static final int STYLEABLE_30_INDEX_1 = 1;
  public static final int STYLEABLE_70_INDEX_2 = 2;
  public static final int STYLEABLE_75_INDEX_6 = 6;
  public static final int STYLEABLE_96_INDEX_9 = 9;
  public static final int STYLEABLE_110_INDEX_1 = 1;
  public static final int STYLEABLE_122_INDEX_24 = 24;
  public static final int STYLEABLE_125_INDEX_33 = 33;
  public static final int STYLEABLE_19_INDEX_3 = 3;
  public static final int STYLEABLE_26_INDEX_7 = 7;
  public static final int STYLEABLE_30_INDEX_2 = 2;
  public static final int STYLEABLE_75_INDEX_7 = 7;
  public static final int STYLEABLE_96_INDEX_10 = 10;
  public static final int STYLEABLE_110_INDEX_2 = 2;
  public static final int STYLEABLE_122_INDEX_25 = 25;
  public static final int STYLEABLE_125_INDEX_34 = 34;
  public static final int STYLEABLE_19_INDEX_4 = 4;
  public static final int STYLEABLE_26_INDEX_8 = 8;
  public static final int STYLEABLE_71_INDEX_0 = 0;
  /**
   * Position 11 of STYLEABLE_75's thirteen entries is 2130969591. The named positions for this
   * array run 0 to 7 and then 11 to 12. The same value 2130969591 sits at position 19 of
   * STYLEABLE_71 and at position 9 of STYLEABLE_110, which is why each array carries its own set
   * of index constants.
   */
  public static final int STYLEABLE_75_INDEX_11 = 11;
  public static final int STYLEABLE_96_INDEX_11 = 11;
  public static final int STYLEABLE_110_INDEX_3 = 3;
  public static final int STYLEABLE_125_INDEX_35 = 35;
  public static final int STYLEABLE_19_INDEX_5 = 5;
  public static final int STYLEABLE_26_INDEX_9 = 9;
  public static final int STYLEABLE_71_INDEX_1 = 1;
  public static final int STYLEABLE_75_INDEX_12 = 12;
  public static final int STYLEABLE_96_INDEX_12 = 12;
  public static final int STYLEABLE_110_INDEX_4 = 4;
  /**
   * STYLEABLE_123 has sixteen entries. Its constants name positions 0 to 10, 12 and 14, so
   * positions 11, 13 and 15 are reached only with a literal index. Entry 0 is 16842901.
   */
  public static final int STYLEABLE_123_INDEX_0 = 0;
  public static final int STYLEABLE_125_INDEX_36 = 36;
  public static final int STYLEABLE_19_INDEX_6 = 6;
  public static final int STYLEABLE_26_INDEX_10 = 10;
  public static final int STYLEABLE_71_INDEX_2 = 2;
  public static final int STYLEABLE_96_INDEX_13 = 13;
  public static final int STYLEABLE_110_INDEX_5 = 5;
  public static final int STYLEABLE_123_INDEX_1 = 1;
  public static final int STYLEABLE_125_INDEX_37 = 37;
  public static final int STYLEABLE_19_INDEX_7 = 7;
  public static final int STYLEABLE_26_INDEX_11 = 11;
  public static final int STYLEABLE_71_INDEX_3 = 3;
  public static final int STYLEABLE_76_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_14 = 14;
  public static final int STYLEABLE_110_INDEX_6 = 6;
  public static final int STYLEABLE_123_INDEX_2 = 2;
  public static final int STYLEABLE_125_INDEX_38 = 38;
  public static final int STYLEABLE_19_INDEX_8 = 8;
  public static final int STYLEABLE_26_INDEX_12 = 12;
  public static final int STYLEABLE_71_INDEX_4 = 4;
  public static final int STYLEABLE_76_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_15 = 15;
  public static final int STYLEABLE_110_INDEX_9 = 9;
  public static final int STYLEABLE_123_INDEX_3 = 3;
  public static final int STYLEABLE_125_INDEX_39 = 39;
  public static final int STYLEABLE_19_INDEX_9 = 9;
  public static final int STYLEABLE_26_INDEX_13 = 13;
  public static final int STYLEABLE_71_INDEX_5 = 5;
  public static final int STYLEABLE_76_INDEX_2 = 2;
  public static final int STYLEABLE_96_INDEX_16 = 16;
  public static final int STYLEABLE_110_INDEX_10 = 10;
  public static final int STYLEABLE_123_INDEX_4 = 4;
  public static final int STYLEABLE_125_INDEX_40 = 40;
  public static final int STYLEABLE_19_INDEX_10 = 10;
  public static final int STYLEABLE_26_INDEX_14 = 14;
  public static final int STYLEABLE_71_INDEX_6 = 6;
  public static final int STYLEABLE_96_INDEX_17 = 17;
  public static final int STYLEABLE_123_INDEX_5 = 5;
  public static final int STYLEABLE_125_INDEX_41 = 41;
  public static final int STYLEABLE_19_INDEX_11 = 11;
  public static final int STYLEABLE_26_INDEX_15 = 15;
  public static final int STYLEABLE_71_INDEX_7 = 7;
  public static final int STYLEABLE_96_INDEX_18 = 18;
  public static final int STYLEABLE_123_INDEX_6 = 6;
  public static final int STYLEABLE_125_INDEX_42 = 42;
  public static final int STYLEABLE_26_INDEX_16 = 16;
  public static final int STYLEABLE_71_INDEX_8 = 8;
  /**
   * STYLEABLE_78 is {2130968717, 2130969780}. Both values also appear in STYLEABLE_76, at
   * positions 0 and 2 there. So STYLEABLE_78_INDEX_1 (1) and STYLEABLE_76_INDEX_2 (2) select the
   * same value from different arrays.
   */
  public static final int STYLEABLE_78_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_19 = 19;
  public static final int STYLEABLE_123_INDEX_7 = 7;
  public static final int STYLEABLE_125_INDEX_43 = 43;
  /**
   * STYLEABLE_20 has nine entries, but its constants start at position 1 and cover 1 to 8. Entry 1
   * is 2130969074 and entry 8 is 2130969764.
   */
  public static final int STYLEABLE_20_INDEX_1 = 1;
  public static final int STYLEABLE_26_INDEX_17 = 17;
  public static final int STYLEABLE_71_INDEX_9 = 9;
  public static final int STYLEABLE_78_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_20 = 20;
  /**
   * STYLEABLE_113 has eight entries, all named by constants 0 to 7. Entry 0 is 16843039 and entry
   * 7 is 2130969348.
   */
  public static final int STYLEABLE_113_INDEX_0 = 0;
  public static final int STYLEABLE_123_INDEX_8 = 8;
  public static final int STYLEABLE_125_INDEX_44 = 44;
  public static final int STYLEABLE_20_INDEX_2 = 2;
  public static final int STYLEABLE_26_INDEX_18 = 18;
  public static final int STYLEABLE_71_INDEX_10 = 10;
  public static final int STYLEABLE_96_INDEX_21 = 21;
  public static final int STYLEABLE_113_INDEX_1 = 1;
  public static final int STYLEABLE_123_INDEX_9 = 9;
  public static final int STYLEABLE_125_INDEX_45 = 45;
  public static final int STYLEABLE_20_INDEX_3 = 3;
  public static final int STYLEABLE_26_INDEX_19 = 19;
  public static final int STYLEABLE_71_INDEX_11 = 11;
  public static final int STYLEABLE_79_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_22 = 22;
  public static final int STYLEABLE_113_INDEX_2 = 2;
  public static final int STYLEABLE_123_INDEX_10 = 10;
  public static final int STYLEABLE_125_INDEX_46 = 46;
  public static final int STYLEABLE_20_INDEX_4 = 4;
  public static final int STYLEABLE_26_INDEX_20 = 20;
  public static final int STYLEABLE_71_INDEX_12 = 12;
  public static final int STYLEABLE_79_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_23 = 23;
  public static final int STYLEABLE_113_INDEX_3 = 3;
  public static final int STYLEABLE_123_INDEX_12 = 12;
  public static final int STYLEABLE_125_INDEX_47 = 47;
  public static final int STYLEABLE_20_INDEX_5 = 5;
  public static final int STYLEABLE_26_INDEX_21 = 21;
  public static final int STYLEABLE_71_INDEX_13 = 13;
  public static final int STYLEABLE_96_INDEX_24 = 24;
  public static final int STYLEABLE_113_INDEX_4 = 4;
  public static final int STYLEABLE_123_INDEX_14 = 14;
  public static final int STYLEABLE_125_INDEX_48 = 48;
  public static final int STYLEABLE_20_INDEX_6 = 6;
  public static final int STYLEABLE_26_INDEX_22 = 22;
  public static final int STYLEABLE_71_INDEX_14 = 14;
  /**
   * STYLEABLE_80 and STYLEABLE_81 differ only in their first value, 16843958 against 16842804.
   * They share 16844159 and 2130969260 at positions 1 and 2, so the index constants of the two
   * arrays carry the same numbers.
   */
  public static final int STYLEABLE_80_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_25 = 25;
  public static final int STYLEABLE_113_INDEX_5 = 5;
  public static final int STYLEABLE_125_INDEX_49 = 49;
  public static final int STYLEABLE_20_INDEX_7 = 7;
  public static final int STYLEABLE_26_INDEX_23 = 23;
  /**
   * STYLEABLE_45 is {2130968672, 2130968673}, and STYLEABLE_47 is the one-entry array
   * {2130968672}. So STYLEABLE_45_INDEX_0 and STYLEABLE_47_INDEX_0 both select 2130968672, but
   * only STYLEABLE_45 has a position 1.
   */
  public static final int STYLEABLE_45_INDEX_0 = 0;
  public static final int STYLEABLE_71_INDEX_15 = 15;
  public static final int STYLEABLE_80_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_26 = 26;
  public static final int STYLEABLE_113_INDEX_6 = 6;
  /**
   * STYLEABLE_124 has a single entry, so 0 is its only valid position. Any other index throws
   * ArrayIndexOutOfBoundsException at run time; the compiler does not catch it.
   */
  public static final int STYLEABLE_124_INDEX_0 = 0;
  public static final int STYLEABLE_125_INDEX_50 = 50;
  public static final int STYLEABLE_20_INDEX_8 = 8;
  public static final int STYLEABLE_26_INDEX_24 = 24;
  public static final int STYLEABLE_45_INDEX_1 = 1;
  public static final int STYLEABLE_71_INDEX_16 = 16;
  public static final int STYLEABLE_80_INDEX_2 = 2;
  public static final int STYLEABLE_96_INDEX_27 = 27;
  public static final int STYLEABLE_113_INDEX_7 = 7;
  public static final int STYLEABLE_125_INDEX_51 = 51;
  public static final int STYLEABLE_26_INDEX_25 = 25;
  /**
   * STYLEABLE_71 has twenty-one entries. Its constants name positions 0 to 16 and then 19 and 20.
   * Entry 19 is 2130969591 and entry 20, the last, is 2130969592.
   */
  public static final int STYLEABLE_71_INDEX_19 = 19;
  public static final int STYLEABLE_96_INDEX_30 = 30;
  /**
   * Entry 0 of STYLEABLE_125 is 16842766. Its first seven values are the smaller 168… numbers, and
   * the larger 2130… values start at position 7.
   */
  public static final int STYLEABLE_125_INDEX_0 = 0;
  public static final int STYLEABLE_125_INDEX_52 = 52;
  public static final int STYLEABLE_26_INDEX_26 = 26;
  public static final int STYLEABLE_71_INDEX_20 = 20;
  public static final int STYLEABLE_81_INDEX_0 = 0;
  public static final int STYLEABLE_96_INDEX_31 = 31;
  public static final int STYLEABLE_125_INDEX_1 = 1;
  public static final int STYLEABLE_125_INDEX_53 = 53;
  public static final int STYLEABLE_26_INDEX_27 = 27;
  public static final int STYLEABLE_47_INDEX_0 = 0;
  public static final int STYLEABLE_81_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_32 = 32;
  public static final int STYLEABLE_125_INDEX_2 = 2;
  public static final int STYLEABLE_125_INDEX_54 = 54;
  /**
   * STYLEABLE_23 has twenty-two entries, and its constants run 0 to 20 without gaps. Entry 0 is
   * 16843039, and entry 20 is 2130969526.
   */
  public static final int STYLEABLE_23_INDEX_0 = 0;
  public static final int STYLEABLE_26_INDEX_28 = 28;
  public static final int STYLEABLE_72_INDEX_0 = 0;
  public static final int STYLEABLE_81_INDEX_2 = 2;
  public static final int STYLEABLE_96_INDEX_33 = 33;
  public static final int STYLEABLE_125_INDEX_3 = 3;
  public static final int STYLEABLE_125_INDEX_55 = 55;
  public static final int STYLEABLE_23_INDEX_1 = 1;
  public static final int STYLEABLE_26_INDEX_29 = 29;
  public static final int STYLEABLE_48_INDEX_0 = 0;
  public static final int STYLEABLE_72_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_34 = 34;
  public static final int STYLEABLE_125_INDEX_4 = 4;
  public static final int STYLEABLE_125_INDEX_56 = 56;
  public static final int STYLEABLE_23_INDEX_2 = 2;
  public static final int STYLEABLE_26_INDEX_30 = 30;
  public static final int STYLEABLE_48_INDEX_1 = 1;
  public static final int STYLEABLE_72_INDEX_2 = 2;
  public static final int STYLEABLE_125_INDEX_5 = 5;
  /**
   * The named positions of STYLEABLE_125 jump from 56 to 59. Positions 57 and 58 hold 2130969526
   * and 2130969529, which also sit at positions 20 and 21 of STYLEABLE_23 and at positions 37 and
   * 38 of STYLEABLE_26. Position 59 holds 2130969577.
   */
  public static final int STYLEABLE_125_INDEX_59 = 59;
  public static final int STYLEABLE_23_INDEX_3 = 3;
  public static final int STYLEABLE_26_INDEX_31 = 31;
  public static final int STYLEABLE_83_INDEX_0 = 0;
  public static final int STYLEABLE_125_INDEX_6 = 6;
  public static final int STYLEABLE_125_INDEX_60 = 60;
  public static final int STYLEABLE_23_INDEX_4 = 4;
  public static final int STYLEABLE_26_INDEX_32 = 32;
  /**
   * STYLEABLE_73 has ten entries, and its constants cover positions 1 to 4 and 6 to 9. Its first
   * value 16843277 and the value 2130969411 at position 5 have no named index.
   */
  public static final int STYLEABLE_73_INDEX_1 = 1;
  public static final int STYLEABLE_83_INDEX_1 = 1;
  public static final int STYLEABLE_125_INDEX_7 = 7;
  public static final int STYLEABLE_125_INDEX_61 = 61;
  public static final int STYLEABLE_23_INDEX_5 = 5;
  public static final int STYLEABLE_26_INDEX_33 = 33;
  public static final int STYLEABLE_73_INDEX_2 = 2;
  public static final int STYLEABLE_83_INDEX_2 = 2;
  public static final int STYLEABLE_125_INDEX_8 = 8;
  public static final int STYLEABLE_125_INDEX_62 = 62;
  public static final int STYLEABLE_23_INDEX_6 = 6;
  public static final int STYLEABLE_26_INDEX_34 = 34;
  public static final int STYLEABLE_51_INDEX_0 = 0;
  public static final int STYLEABLE_73_INDEX_3 = 3;
  public static final int STYLEABLE_83_INDEX_3 = 3;
  /**
   * The constants for STYLEABLE_122 cover each position from 0 to 25, so every entry of that array
   * is addressable by name. Entry 0 is 2130969614.
   */
  public static final int STYLEABLE_122_INDEX_0 = 0;
  public static final int STYLEABLE_125_INDEX_9 = 9;
  public static final int STYLEABLE_125_INDEX_63 = 63;
  public static final int STYLEABLE_23_INDEX_7 = 7;
  public static final int STYLEABLE_26_INDEX_35 = 35;
  public static final int STYLEABLE_51_INDEX_1 = 1;
  public static final int STYLEABLE_73_INDEX_4 = 4;
  public static final int STYLEABLE_83_INDEX_4 = 4;
  public static final int STYLEABLE_122_INDEX_1 = 1;
  public static final int STYLEABLE_125_INDEX_10 = 10;
  public static final int STYLEABLE_125_INDEX_64 = 64;
  public static final int STYLEABLE_23_INDEX_8 = 8;
  public static final int STYLEABLE_26_INDEX_36 = 36;
  public static final int STYLEABLE_51_INDEX_2 = 2;
  public static final int STYLEABLE_73_INDEX_6 = 6;
  /**
   * STYLEABLE_102 is the single-entry array {2130969338}. The same value is entry 1 of
   * STYLEABLE_30, reached there with STYLEABLE_30_INDEX_1 rather than 0.
   */
  public static final int STYLEABLE_102_INDEX_0 = 0;
  public static final int STYLEABLE_122_INDEX_2 = 2;
  public static final int STYLEABLE_125_INDEX_11 = 11;
  public static final int STYLEABLE_125_INDEX_65 = 65;
  /**
   * STYLEABLE_11 has eight entries, all named by constants 0 to 7. Entry 3 is 2130968960. That
   * value recurs in many arrays at different positions, such as position 9 of STYLEABLE_71 and
   * position 6 of STYLEABLE_113.
   */
  public static final int STYLEABLE_11_INDEX_0 = 0;
  public static final int STYLEABLE_23_INDEX_9 = 9;
  public static final int STYLEABLE_26_INDEX_37 = 37;
  public static final int STYLEABLE_73_INDEX_7 = 7;
  public static final int STYLEABLE_122_INDEX_3 = 3;
  public static final int STYLEABLE_125_INDEX_12 = 12;
  public static final int STYLEABLE_125_INDEX_66 = 66;
  public static final int STYLEABLE_11_INDEX_1 = 1;
  public static final int STYLEABLE_23_INDEX_10 = 10;
  public static final int STYLEABLE_26_INDEX_39 = 39;
  public static final int STYLEABLE_73_INDEX_8 = 8;
  public static final int STYLEABLE_122_INDEX_4 = 4;
  public static final int STYLEABLE_125_INDEX_13 = 13;
  public static final int STYLEABLE_11_INDEX_2 = 2;
  public static final int STYLEABLE_23_INDEX_11 = 11;
  public static final int STYLEABLE_26_INDEX_40 = 40;
  public static final int STYLEABLE_73_INDEX_9 = 9;
  public static final int STYLEABLE_122_INDEX_5 = 5;
  public static final int STYLEABLE_125_INDEX_14 = 14;
  /**
   * STYLEABLE_126 is {16842804, 2130968972, 2130968973}, and its three constants cover positions 0
   * to 2.
   */
  public static final int STYLEABLE_126_INDEX_0 = 0;
  public static final int STYLEABLE_11_INDEX_3 = 3;
  public static final int STYLEABLE_23_INDEX_12 = 12;
  public static final int STYLEABLE_26_INDEX_41 = 41;
  public static final int STYLEABLE_122_INDEX_6 = 6;
  public static final int STYLEABLE_125_INDEX_15 = 15;
  public static final int STYLEABLE_126_INDEX_1 = 1;
  public static final int STYLEABLE_11_INDEX_4 = 4;
  public static final int STYLEABLE_23_INDEX_13 = 13;
  /**
   * STYLEABLE_74 has ten entries, all named. Its first four values, 16843191 to 16843194, are
   * positions 1 to 4 of STYLEABLE_71, one place later than here. So STYLEABLE_74_INDEX_0 and
   * STYLEABLE_71_INDEX_1 reach the same value.
   */
  public static final int STYLEABLE_74_INDEX_0 = 0;
  public static final int STYLEABLE_106_INDEX_0 = 0;
  public static final int STYLEABLE_122_INDEX_7 = 7;
  public static final int STYLEABLE_125_INDEX_16 = 16;
  public static final int STYLEABLE_126_INDEX_2 = 2;
  public static final int STYLEABLE_11_INDEX_5 = 5;
  public static final int STYLEABLE_23_INDEX_14 = 14;
  public static final int STYLEABLE_27_INDEX_0 = 0;
  public static final int STYLEABLE_74_INDEX_1 = 1;
  public static final int STYLEABLE_122_INDEX_8 = 8;
  public static final int STYLEABLE_125_INDEX_17 = 17;
  public static final int STYLEABLE_11_INDEX_6 = 6;
  public static final int STYLEABLE_23_INDEX_15 = 15;
  public static final int STYLEABLE_27_INDEX_1 = 1;
  public static final int STYLEABLE_74_INDEX_2 = 2;
  /**
   * STYLEABLE_107 has a single entry, 2130968679, so this 0 is its only valid index.
   */
  public static final int STYLEABLE_107_INDEX_0 = 0;
  public static final int STYLEABLE_122_INDEX_9 = 9;
  public static final int STYLEABLE_125_INDEX_18 = 18;
  public static final int STYLEABLE_11_INDEX_7 = 7;
  public static final int STYLEABLE_23_INDEX_16 = 16;
  public static final int STYLEABLE_27_INDEX_2 = 2;
  public static final int STYLEABLE_74_INDEX_3 = 3;
  public static final int STYLEABLE_122_INDEX_10 = 10;
  public static final int STYLEABLE_125_INDEX_19 = 19;
  public static final int STYLEABLE_23_INDEX_17 = 17;
  public static final int STYLEABLE_27_INDEX_3 = 3;
  public static final int STYLEABLE_74_INDEX_4 = 4;
  public static final int STYLEABLE_122_INDEX_11 = 11;
  public static final int STYLEABLE_125_INDEX_20 = 20;
  public static final int STYLEABLE_23_INDEX_18 = 18;
  public static final int STYLEABLE_27_INDEX_4 = 4;
  public static final int STYLEABLE_74_INDEX_5 = 5;
  /**
   * STYLEABLE_109 has ten entries, all named. Its values climb by one from 2130968876, except for
   * a step from 2130968880 at position 4 to 2130968882 at position 5.
   */
  public static final int STYLEABLE_109_INDEX_0 = 0;
  public static final int STYLEABLE_122_INDEX_12 = 12;
  public static final int STYLEABLE_125_INDEX_21 = 21;
  /**
   * STYLEABLE_13 holds three consecutive values, 2130969253 to 2130969255. Its constants 0 to 2
   * address them in that order.
   */
  public static final int STYLEABLE_13_INDEX_0 = 0;
  public static final int STYLEABLE_23_INDEX_19 = 19;
  public static final int STYLEABLE_27_INDEX_5 = 5;
  public static final int STYLEABLE_74_INDEX_6 = 6;
  public static final int STYLEABLE_109_INDEX_1 = 1;
  public static final int STYLEABLE_122_INDEX_13 = 13;
  public static final int STYLEABLE_125_INDEX_22 = 22;
  public static final int STYLEABLE_13_INDEX_1 = 1;
  public static final int STYLEABLE_23_INDEX_20 = 20;
  public static final int STYLEABLE_27_INDEX_6 = 6;
  public static final int STYLEABLE_74_INDEX_7 = 7;
  public static final int STYLEABLE_109_INDEX_2 = 2;
  public static final int STYLEABLE_122_INDEX_14 = 14;
  public static final int STYLEABLE_125_INDEX_23 = 23;
  public static final int STYLEABLE_13_INDEX_2 = 2;
  public static final int STYLEABLE_74_INDEX_8 = 8;
  /**
   * STYLEABLE_96 has thirty-five entries. Its constants name positions 0 to 27 and 30 to 34, and
   * entry 34, the last, is 2130969754.
   */
  public static final int STYLEABLE_96_INDEX_0 = 0;
  public static final int STYLEABLE_109_INDEX_3 = 3;
  public static final int STYLEABLE_122_INDEX_15 = 15;
  public static final int STYLEABLE_125_INDEX_24 = 24;
  public static final int STYLEABLE_28_INDEX_0 = 0;
  public static final int STYLEABLE_74_INDEX_9 = 9;
  public static final int STYLEABLE_96_INDEX_1 = 1;
  public static final int STYLEABLE_109_INDEX_4 = 4;
  public static final int STYLEABLE_122_INDEX_16 = 16;
  public static final int STYLEABLE_125_INDEX_25 = 25;
  /**
   * This is the only constant for STYLEABLE_25, a thirteen-entry array. STYLEABLE_25[3] is
   * 2130968720.
   */
  public static final int STYLEABLE_25_INDEX_3 = 3;
  public static final int STYLEABLE_28_INDEX_1 = 1;
  public static final int STYLEABLE_96_INDEX_2 = 2;
  public static final int STYLEABLE_109_INDEX_5 = 5;
  public static final int STYLEABLE_122_INDEX_17 = 17;
  /**
   * Position 26 of STYLEABLE_125 is 2130968968. Together with the other STYLEABLE_125 lines,
   * constants exist for each position from 0 to 56 and from 59 to 66.
   */
  public static final int STYLEABLE_125_INDEX_26 = 26;

  /**
   * STYLEABLE_1 holds twenty-nine values in ascending order, so its valid positions are 0 to 28.
   * No index constant in this class names a STYLEABLE_1 position. Literals such as 2130969813 in
   * STYLEABLE_73 stay below Integer.MAX_VALUE (2147483647), so every value fits in an int without
   * overflow.
   */
  public static final int[] STYLEABLE_1 = {
    2130968649, 2130968656, 2130968657, 2130968859, 2130968860, 2130968861,
    2130968862, 2130968863, 2130968864, 2130968902, 2130968924, 2130968925,
    2130968960, 2130969069, 2130969076, 2130969082, 2130969083, 2130969102,
    2130969121, 2130969145, 2130969278, 2130969406, 2130969463, 2130969476,
    2130969477, 2130969599, 2130969603, 2130969732, 2130969745
  };

  /**
   * STYLEABLE_2 is a one-entry array. Its value 16842931 also opens STYLEABLE_40, STYLEABLE_65 and
   * STYLEABLE_96, always at position 0 in those four arrays.
   */
  public static final int[] STYLEABLE_2 = {16842931};

  public static final int[] STYLEABLE_3 = {16843071};

  /**
   * STYLEABLE_4 is empty, so its length is 0. A loop over it runs no times, and any index into it,
   * including 0, throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_4 = {};

  public static final int[] STYLEABLE_5 = {
    2130968649, 2130968656, 2130968795, 2130969069, 2130969603, 2130969745
  };

  public static final int[] STYLEABLE_6 = {2130968984, 2130969128};

  public static final int[] STYLEABLE_7 = {
    16842994, 2130968712, 2130968713, 2130969267, 2130969268, 2130969401,
    2130969547, 2130969551
  };

  /**
   * STYLEABLE_8 and STYLEABLE_116 list the same six values in the same order. Each array
   * initializer still creates its own array object, so the two references are never == and
   * Arrays.equals is needed to compare their contents.
   */
  public static final int[] STYLEABLE_8 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  public static final int[] STYLEABLE_9 = {16842960, 16843161};

  public static final int[] STYLEABLE_10 = {16843161, 16843849, 16843850, 16843851};

  /**
   * The final modifier fixes only which array the field refers to, not its elements. A write such
   * as STYLEABLE_11[0] = x would compile and would be seen by every reader of the field, so
   * callers must treat these contents as read-only.
   */
  public static final int[] STYLEABLE_11 = {
    16842964, 16843919, 16844096, 2130968960, 2130968985, 2130969257,
    2130969258, 2130969589
  };

  public static final int[] STYLEABLE_12 = {
    2130969583, 2130969584, 2130969586, 2130969587
  };

  public static final int[] STYLEABLE_13 = {2130969253, 2130969254, 2130969255};

  public static final int[] STYLEABLE_14 = {
    16843033, 2130969573, 2130969730, 2130969731
  };

  public static final int[] STYLEABLE_15 = {
    16843074, 2130969726, 2130969727, 2130969728
  };

  public static final int[] STYLEABLE_16 = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  public static final int[] STYLEABLE_17 = {
    16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647,
    2130968941, 2130968942, 2130968943, 2130968944, 2130968946, 2130968947,
    2130968948, 2130968949, 2130968964, 2130969016, 2130969047, 2130969056,
    2130969181, 2130969260, 2130969647, 2130969702
  };

  public static final int[] STYLEABLE_18 = {
    16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
    2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
    2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595,
    2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
    2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
    2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968622,
    2130968623, 2130968624, 2130968625, 2130968642, 2130968687, 2130968705,
    2130968706, 2130968707, 2130968708, 2130968709, 2130968715, 2130968716,
    2130968742, 2130968752, 2130968808, 2130968809, 2130968810, 2130968813,
    2130968814, 2130968815, 2130968816, 2130968833, 2130968835, 2130968846,
    2130968874, 2130968921, 2130968922, 2130968923, 2130968927, 2130968932,
    2130968953, 2130968954, 2130968957, 2130968958, 2130968959, 2130969082,
    2130969115, 2130969263, 2130969264, 2130969265, 2130969266, 2130969269,
    2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
    2130969276, 2130969277, 2130969433, 2130969434, 2130969435, 2130969462,
    2130969464, 2130969487, 2130969489, 2130969490, 2130969491, 2130969516,
    2130969520, 2130969521, 2130969522, 2130969561, 2130969562, 2130969611,
    2130969670, 2130969672, 2130969673, 2130969674, 2130969676, 2130969677,
    2130969678, 2130969679, 2130969690, 2130969691, 2130969747, 2130969748,
    2130969750, 2130969751, 2130969787, 2130969801, 2130969802, 2130969803,
    2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809,
    2130969810
  };

  /**
   * STYLEABLE_19 has twelve entries. Its last two values, 2130969783 and 2130969784, follow a jump
   * from 2130969414 at position 9.
   */
  public static final int[] STYLEABLE_19 = {
    2130968650, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665,
    2130969084, 2130969085, 2130969350, 2130969414, 2130969783, 2130969784
  };

  /**
   * Position 0 of STYLEABLE_20 holds 16843065 and has no index constant. A lookup with
   * STYLEABLE_20_INDEX_1 returns 2130969074.
   */
  public static final int[] STYLEABLE_20 = {
    16843065, 2130969074, 2130969122, 2130969362, 2130969540, 2130969542,
    2130969759, 2130969762, 2130969764
  };

  public static final int[] STYLEABLE_21 = {
    2130968658, 2130968960, 2130969002, 2130969003, 2130969004, 2130969005,
    2130969006, 2130969077, 2130969405, 2130969426, 2130969428, 2130969429
  };

  public static final int[] STYLEABLE_22 = {16843072, 2130969139};

  /**
   * STYLEABLE_23 has twenty-two entries, at positions 0 to 21. Positions 13 to 16 hold 2130969307,
   * 2130969308, 2130969309 and 2130969426, which are also positions 0 to 3 of STYLEABLE_57.
   */
  public static final int[] STYLEABLE_23 = {
    16843039, 16843040, 16843840, 2130968658, 2130968674, 2130968675,
    2130968676, 2130968677, 2130968678, 2130968680, 2130968681, 2130968682,
    2130969062, 2130969307, 2130969308, 2130969309, 2130969426, 2130969428,
    2130969429, 2130969432, 2130969526, 2130969529
  };

  public static final int[] STYLEABLE_24 = {2130968626};

  /**
   * STYLEABLE_25 has thirteen entries, and only position 3 has a named constant here.
   */
  public static final int[] STYLEABLE_25 = {
    16843071, 16843072, 2130968719, 2130968720, 2130968721, 2130968723,
    2130968724, 2130968725, 2130968865, 2130968866, 2130968868, 2130968869,
    2130968871
  };

  /**
   * Worked lookup: STYLEABLE_26[STYLEABLE_26_INDEX_37] reads position 37, which holds 2130969526.
   * The last entry, at position 41, is 2130969707.
   */
  public static final int[] STYLEABLE_26 = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
    2130968745, 2130968746, 2130968750, 2130968751, 2130968753, 2130968754,
    2130968755, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
    2130968762, 2130968763, 2130968768, 2130968769, 2130968770, 2130968772,
    2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793,
    2130968794, 2130968974, 2130969075, 2130969103, 2130969107, 2130969503,
    2130969526, 2130969529, 2130969544, 2130969692, 2130969707
  };

  public static final int[] STYLEABLE_27 = {
    2130968744, 2130968764, 2130968765, 2130968766, 2130969523, 2130969552,
    2130969553
  };

  public static final int[] STYLEABLE_28 = {
    2130969123, 2130969125, 2130969126
  };

  public static final int[] STYLEABLE_29 = {2130968784, 2130968787};

  public static final int[] STYLEABLE_30 = {
    2130968785, 2130969338, 2130969524
  };

  public static final int[] STYLEABLE_31 = {
    2130968799, 2130968800, 2130968801, 2130968872, 2130968987, 2130968988,
    2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
    2130969001, 2130969058, 2130969353, 2130969511, 2130969513, 2130969590,
    2130969732, 2130969734, 2130969735, 2130969742, 2130969746
  };

  public static final int[] STYLEABLE_32 = {2130969191, 2130969192};

  public static final int[] STYLEABLE_33 = {
    16843173, 16843551, 16844359, 2130968627, 2130969177
  };

  public static final int[] STYLEABLE_34 = {
    16843015, 2130968710, 2130968717, 2130968718
  };

  /**
   * STYLEABLE_35, STYLEABLE_36 and STYLEABLE_38 share long runs of values, such as the run
   * starting at 2130969193, but differ in the values around those runs. A shared value therefore
   * sits at different positions in each of the three. None of them has index constants in this
   * class.
   */
  public static final int[] STYLEABLE_35 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
    16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631,
    2130968632, 2130968669, 2130968670, 2130968671, 2130968738, 2130968854,
    2130968855, 2130968940, 2130969027, 2130969028, 2130969029, 2130969030,
    2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
    2130969037, 2130969038, 2130969039, 2130969041, 2130969042, 2130969043,
    2130969044, 2130969045, 2130969065, 2130969193, 2130969194, 2130969195,
    2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
    2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
    2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
    2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
    2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
    2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
    2130969238, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
    2130969245, 2130969246, 2130969247, 2130969248, 2130969251, 2130969256,
    2130969395, 2130969396, 2130969441, 2130969449, 2130969455, 2130969481,
    2130969482, 2130969483, 2130969767, 2130969769, 2130969771, 2130969792
  };

  public static final int[] STYLEABLE_36 = {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
    16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
    16843702, 16843840, 16844091, 16844092, 2130968669, 2130968670, 2130968671,
    2130968738, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780,
    2130968851, 2130968854, 2130968855, 2130969027, 2130969028, 2130969029,
    2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035,
    2130969036, 2130969037, 2130969038, 2130969039, 2130969041, 2130969042,
    2130969043, 2130969044, 2130969045, 2130969065, 2130969185, 2130969193,
    2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
    2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
    2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211,
    2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
    2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
    2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
    2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
    2130969236, 2130969237, 2130969238, 2130969240, 2130969241, 2130969242,
    2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
    2130969251, 2130969252, 2130969256
  };

  public static final int[] STYLEABLE_37 = {2130968857, 2130969454};

  public static final int[] STYLEABLE_38 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
    16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
    16843840, 2130968631, 2130968632, 2130968669, 2130968670, 2130968671,
    2130968738, 2130968850, 2130968854, 2130968855, 2130968918, 2130968940,
    2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
    2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
    2130969039, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
    2130969065, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
    2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
    2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
    2130969210, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
    2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
    2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
    2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969235,
    2130969236, 2130969237, 2130969238, 2130969240, 2130969241, 2130969242,
    2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
    2130969251, 2130969256, 2130969395, 2130969396, 2130969441, 2130969449,
    2130969455, 2130969483, 2130969769, 2130969771
  };

  public static final int[] STYLEABLE_39 = {2130969166, 2130969588};

  public static final int[] STYLEABLE_40 = {
    16842931, 2130969188, 2130969189, 2130969190, 2130969239, 2130969249,
    2130969250
  };

  public static final int[] STYLEABLE_41 = {
    2130968640, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
    2130968901, 2130968903, 2130968904, 2130968905, 2130969359
  };

  public static final int[] STYLEABLE_42 = {
    2130968638, 2130968639, 2130968666, 2130968807, 2130968945, 2130969061,
    2130969560, 2130969714
  };

  public static final int[] STYLEABLE_43 = {2130968960};

  public static final int[] STYLEABLE_44 = {
    2130968798, 2130968960, 2130968995, 2130969075, 2130969544, 2130969548
  };

  public static final int[] STYLEABLE_45 = {2130968672, 2130968673};

  public static final int[] STYLEABLE_46 = {
    16842766, 2130968658, 2130968659, 2130968686, 2130968960, 2130968974,
    2130969007, 2130969008, 2130969075, 2130969086, 2130969352, 2130969469,
    2130969503, 2130969526, 2130969529, 2130969544, 2130969779
  };

  public static final int[] STYLEABLE_47 = {2130968672};

  public static final int[] STYLEABLE_48 = {2130969156, 2130969261};

  public static final int[] STYLEABLE_49 = {
    2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053,
    2130969054
  };

  public static final int[] STYLEABLE_50 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969046, 2130969055,
    2130969056, 2130969057, 2130969776
  };

  public static final int[] STYLEABLE_51 = {
    16843017, 16843264, 2130969059
  };

  public static final int[] STYLEABLE_52 = {
    16842755, 16842960, 16842961
  };

  public static final int[] STYLEABLE_53 = {16842755, 16842961};

  public static final int[] STYLEABLE_54 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
    16843275, 16844048, 16844049, 16844050, 16844051
  };

  public static final int[] STYLEABLE_55 = {
    16843173, 16844052
  };

  public static final int[] STYLEABLE_56 = {
    2130968629, 2130968683, 2130968704, 2130968873, 2130968893, 2130969116,
    2130969117, 2130969118, 2130969119, 2130969424, 2130969505, 2130969506,
    2130969508, 2130969794
  };

  public static final int[] STYLEABLE_57 = {
    2130969307, 2130969308, 2130969309, 2130969426, 2130969428, 2130969429,
    2130969432
  };

  public static final int[] STYLEABLE_58 = {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
    16843558, 16843559, 16843560, 16843770, 16843840, 2130968895, 2130969060,
    2130969395, 2130969397, 2130969767, 2130969769, 2130969771
  };

  /**
   * STYLEABLE_59 and STYLEABLE_61 have twenty-one entries each and share their first sixteen
   * values. From position 16 they diverge: STYLEABLE_59 continues 2130969796 to 2130969800, and
   * STYLEABLE_61 continues 2130969795 to 2130969799. So 2130969796 is position 16 here but
   * position 17 in STYLEABLE_61.
   */
  public static final int[] STYLEABLE_59 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968895, 2130969060, 2130969395,
    2130969397, 2130969769, 2130969771, 2130969796, 2130969797, 2130969798,
    2130969799, 2130969800
  };

  public static final int[] STYLEABLE_60 = {
    2130968895, 2130968940, 2130969060, 2130969164, 2130969397, 2130969441,
    2130969443, 2130969444, 2130969445, 2130969446, 2130969554, 2130969769
  };

  public static final int[] STYLEABLE_61 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968895, 2130969060, 2130969395,
    2130969397, 2130969769, 2130969771, 2130969795, 2130969796, 2130969797,
    2130969798, 2130969799
  };

  public static final int[] STYLEABLE_62 = {
    2130969060, 2130969397, 2130969398, 2130969399, 2130969416, 2130969418,
    2130969419, 2130969773, 2130969774, 2130969775, 2130969789, 2130969790,
    2130969791
  };

  public static final int[] STYLEABLE_63 = {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843701, 16843702, 2130968669, 2130968670, 2130968671, 2130968738,
    2130968854, 2130968855, 2130969065, 2130969193, 2130969194, 2130969195,
    2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
    2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
    2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
    2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
    2130969226, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
    2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
    2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
    2130969246, 2130969247, 2130969248, 2130969251, 2130969256, 2130969351,
    2130969355, 2130969361, 2130969365
  };

  public static final int[] STYLEABLE_64 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968925, 2130968930,
    2130969356, 2130969543
  };

  public static final int[] STYLEABLE_65 = {
    16842931, 16842996, 16842997, 16843137
  };

  public static final int[] STYLEABLE_66 = {
    2130969120, 2130969124
  };

  public static final int[] STYLEABLE_67 = {
    16843436, 16843437
  };

  public static final int[] STYLEABLE_68 = {
    2130968651, 2130968652, 2130968653, 2130968654
  };

  public static final int[] STYLEABLE_69 = {
    2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315
  };

  public static final int[] STYLEABLE_70 = {
    16843296, 2130969549, 2130969550
  };

  /**
   * STYLEABLE_71 has twenty-one entries. Positions 17 and 18 hold 2130969526 and 2130969529 and
   * have no constants, while 19 and 20 do.
   */
  public static final int[] STYLEABLE_71 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658,
    2130968659, 2130968881, 2130968960, 2130969102, 2130969104,
    2130969105, 2130969106, 2130969108, 2130969109, 2130969503,
    2130969526, 2130969529, 2130969591, 2130969592
  };

  public static final int[] STYLEABLE_72 = {
    2130968743, 2130969523, 2130969553
  };

  public static final int[] STYLEABLE_73 = {
    16843277, 2130968908, 2130968909, 2130968910, 2130968911, 2130969411,
    2130969488, 2130969811, 2130969812, 2130969813
  };

  public static final int[] STYLEABLE_74 = {
    16843191, 16843192, 16843193, 16843194, 2130969137, 2130969149, 2130969150,
    2130969157, 2130969158, 2130969162
  };

  /**
   * Worked lookup: STYLEABLE_75[STYLEABLE_75_INDEX_12] reads the thirteenth and last entry,
   * 2130969592. Any index of 13 or more throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] STYLEABLE_75 = {
    16843237, 2130968722, 2130968745, 2130968747, 2130968748, 2130968749,
    2130968750, 2130969503, 2130969526, 2130969529, 2130969585, 2130969591,
    2130969592
  };

  public static final int[] STYLEABLE_76 = {
    2130968717, 2130968737, 2130969780
  };

  public static final int[] STYLEABLE_77 = {
    2130968926, 2130968928, 2130968929, 2130968931, 2130969182
  };

  public static final int[] STYLEABLE_78 = {2130968717, 2130969780};

  public static final int[] STYLEABLE_79 = {2130969526, 2130969529};

  public static final int[] STYLEABLE_80 = {
    16843958, 16844159, 2130969260
  };

  public static final int[] STYLEABLE_81 = {
    16842804, 16844159, 2130969260
  };

  public static final int[] STYLEABLE_82 = {2130968786, 2130969165};

  public static final int[] STYLEABLE_83 = {
    2130969279, 2130969281, 2130969405, 2130969600, 2130969733
  };

  public static final int[] STYLEABLE_84 = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  public static final int[] STYLEABLE_85 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592,
    2130968612, 2130968614, 2130968628, 2130968858, 2130969108, 2130969109,
    2130969415, 2130969541, 2130969753
  };

  public static final int[] STYLEABLE_86 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
    2130969468, 2130969593
  };

  public static final int[] STYLEABLE_87 = {
    2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371
  };

  public static final int[] STYLEABLE_88 = {
    2130968631, 2130968632, 2130968940, 2130969394, 2130969396, 2130969441,
    2130969481, 2130969482, 2130969483, 2130969769
  };

  public static final int[] STYLEABLE_89 = {2130969417, 2130969420};

  public static final int[] STYLEABLE_90 = {
    2130968635, 2130968894, 2130969185, 2130969372, 2130969395, 2130969545
  };

  public static final int[] STYLEABLE_91 = {2130968912, 2130969186};

  public static final int[] STYLEABLE_92 = {
    2130969644, 2130969645, 2130969646
  };

  public static final int[] STYLEABLE_93 = {
    16843093, 16843097, 16843173, 2130969306, 2130969526
  };

  public static final int[] STYLEABLE_94 = {
    2130968658, 2130968960, 2130969135, 2130969136, 2130969141, 2130969142,
    2130969146, 2130969147, 2130969148, 2130969160, 2130969161, 2130969162,
    2130969180, 2130969357
  };

  public static final int[] STYLEABLE_95 = {
    2130969068, 2130969144, 2130969358, 2130969426, 2130969432
  };

  /**
   * STYLEABLE_96 has thirty-five entries, at positions 0 to 34. Positions 28 and 29 hold
   * 2130969526 and 2130969529, the same pair found in STYLEABLE_23, STYLEABLE_26 and STYLEABLE_125
   * at other positions.
   */
  public static final int[] STYLEABLE_96 = {
    16842931, 16842964, 16842973, 16843039, 2130968689, 2130968928, 2130968929,
    2130968951, 2130968960, 2130969068, 2130969136, 2130969138, 2130969140,
    2130969141, 2130969142, 2130969143, 2130969148, 2130969149, 2130969150,
    2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969159,
    2130969162, 2130969163, 2130969357, 2130969526, 2130969529, 2130969594,
    2130969595, 2130969596, 2130969597, 2130969754
  };

  public static final int[] STYLEABLE_97 = {
    2130968783, 2130969642
  };

  public static final int[] STYLEABLE_98 = {
    2130968641, 2130968937, 2130968938, 2130968939, 2130969259, 2130969347,
    2130969354, 2130969400, 2130969409, 2130969422, 2130969504, 2130969568,
    2130969569, 2130969570, 2130969571, 2130969572, 2130969755, 2130969756,
    2130969757
  };

  public static final int[] STYLEABLE_99 = {
    16843126, 16843465, 2130969423
  };

  public static final int[] STYLEABLE_100 = {2130969582};

  public static final int[] STYLEABLE_101 = {
    16842972, 16843551, 2130969227, 2130969395, 2130969792
  };

  public static final int[] STYLEABLE_102 = {2130969338};

  public static final int[] STYLEABLE_103 = {2130969363, 2130969782};

  public static final int[] STYLEABLE_104 = {2130969425, 2130969431};

  public static final int[] STYLEABLE_105 = {
    16842948, 16842987, 16842993, 2130969009, 2130969010, 2130969011,
    2130969012, 2130969013, 2130969187, 2130969502, 2130969559, 2130969574
  };

  public static final int[] STYLEABLE_106 = {2130969129};

  public static final int[] STYLEABLE_107 = {2130968679};

  public static final int[] STYLEABLE_108 = {
    16842970, 16843039, 16843296, 16843364, 2130968788, 2130968849, 2130968914,
    2130969063, 2130969110, 2130969184, 2130969484, 2130969485, 2130969514,
    2130969515, 2130969598, 2130969607, 2130969793
  };

  public static final int[] STYLEABLE_109 = {
    2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968882,
    2130968883, 2130968884, 2130968885, 2130968886
  };

  /**
   * STYLEABLE_110 has eleven entries. Its first seven values climb by one from 2130968865 to
   * 2130968871, and positions 7 and 8 hold 2130969526 and 2130969529.
   */
  public static final int[] STYLEABLE_110 = {
    2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870,
    2130968871, 2130969526, 2130969529, 2130969591, 2130969592
  };

  public static final int[] STYLEABLE_111 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969066, 2130969067,
    2130969178, 2130969179, 2130969715, 2130969716, 2130969717, 2130969718,
    2130969719, 2130969723, 2130969724, 2130969725, 2130969729, 2130969759,
    2130969760, 2130969761, 2130969763
  };

  public static final int[] STYLEABLE_112 = {
    2130969556, 2130969557, 2130969558
  };

  public static final int[] STYLEABLE_113 = {
    16843039, 2130968613, 2130968633, 2130968655, 2130968658, 2130968659,
    2130968960, 2130969348
  };

  public static final int[] STYLEABLE_114 = {
    16842930, 16843126, 16843131, 16843362, 2130969463
  };

  public static final int[] STYLEABLE_115 = {16842960, 2130968856};

  public static final int[] STYLEABLE_116 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  public static final int[] STYLEABLE_117 = {16843161};

  public static final int[] STYLEABLE_118 = {2130968915};

  public static final int[] STYLEABLE_119 = {
    16843044, 16843045, 16843074, 2130969546, 2130969567, 2130969609,
    2130969610, 2130969612, 2130969720, 2130969721, 2130969722, 2130969758,
    2130969765, 2130969766
  };

  public static final int[] STYLEABLE_120 = {2130969780};

  public static final int[] STYLEABLE_121 = {
    16842754, 16842994, 16843087
  };

  /**
   * STYLEABLE_122 has twenty-six entries, and position 25, the last, is 2130969641.
   */
  public static final int[] STYLEABLE_122 = {
    2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619,
    2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625,
    2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631,
    2130969632, 2130969633, 2130969634, 2130969635, 2130969637, 2130969639,
    2130969640, 2130969641
  };

  public static final int[] STYLEABLE_123 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
    16843106, 16843107, 16843108, 16843692, 16844165, 2130969047, 2130969056,
    2130969647, 2130969702
  };

  public static final int[] STYLEABLE_124 = {2130969697};

  /**
   * STYLEABLE_125 has sixty-seven entries, and position 66 is 2130969606. STYLEABLE_125_INDEX_66
   * is therefore the largest valid index for this array.
   */
  public static final int[] STYLEABLE_125 = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
    2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698,
    2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968887,
    2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968966,
    2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968976,
    2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
    2130968986, 2130969070, 2130969071, 2130969072, 2130969073, 2130969078,
    2130969079, 2130969080, 2130969081, 2130969436, 2130969437, 2130969438,
    2130969439, 2130969440, 2130969451, 2130969452, 2130969453, 2130969465,
    2130969466, 2130969467, 2130969526, 2130969529, 2130969577, 2130969578,
    2130969579, 2130969580, 2130969581, 2130969604, 2130969605, 2130969606
  };

  public static final int[] STYLEABLE_126 = {
    16842804, 2130968972, 2130968973
  };

  public static final int[] STYLEABLE_127 = {
    16842927, 16843072, 2130968711, 2130968796, 2130968797, 2130968859,
    2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130969278,
    2130969280, 2130969349, 2130969357, 2130969403, 2130969404, 2130969463,
    2130969599, 2130969601, 2130969602, 2130969732, 2130969736, 2130969737,
    2130969738, 2130969739, 2130969740, 2130969741, 2130969743, 2130969744
  };

  /**
   * STYLEABLE_128 has eight entries, ending with 2130968658. No constant in this class names any
   * of its positions.
   */
  public static final int[] STYLEABLE_128 = {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
    2130968658
  };

  public static final int[] STYLEABLE_129 = {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
    16843559, 16843560, 16843770, 16843840, 2130969767
  };

  public static final int[] STYLEABLE_130 = {
    16842960, 2130968648, 2130968852, 2130968853, 2130968955, 2130969186,
    2130969392, 2130969441, 2130969575, 2130969768, 2130969770
  };

  public static final int[] STYLEABLE_131 = {
    2130968856, 2130969497, 2130969498, 2130969499, 2130969500
  };

  public static final int[] STYLEABLE_132 = {
    16842752, 16842970, 2130969427, 2130969430, 2130969712
  };

  public static final int[] STYLEABLE_133 = {
    16842964, 2130968658, 2130968659
  };

  public static final int[] STYLEABLE_134 = {16842948};

  /**
   * STYLEABLE_135 has three entries, 16842960, 16842994 and 16842995, so its valid positions are 0
   * to 2. No STYLEABLE_135 index constant appears in this class.
   */
  public static final int[] STYLEABLE_135 = {
    16842960, 16842994, 16842995
  };
}
