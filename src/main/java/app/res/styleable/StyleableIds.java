/*
 * Declares only static final fields: int constants ranging from 0 to 64 and int arrays of large id
 * values, with no methods. Nothing in the class ties a given constant to a given array, so an
 * index keeps its meaning only while the array it is used with keeps its order and length. Every
 * int constant here is a compile-time constant, so other classes copy its value into their own
 * compiled code. A changed value therefore reaches them only when they are rebuilt, while array
 * contents are read through the field at run time.
 */
package app.res.styleable;

/** Styleable attribute indices and the attribute id arrays they index into. */
public final class StyleableIds {
   /**
    * The constants below run from 0 to 64 and repeat freely; for example attr007 and attr008 both
    * hold 0 and attr030, attr032 and attr033 all hold 14. Equal values therefore select the same
    * entry only when used with the same array. An index of 42 or more is in bounds only for ids30,
    * because the next longest array, ids04, has 42 entries, positions 0 to 41.
    */
   public static final int attr001 = 20;
   public static final int attr002 = 6;
   public static final int attr003 = 1;
   public static final int attr004 = 6;
   public static final int attr005 = 2;
   public static final int attr006 = 22;
   public static final int attr007 = 0;
   public static final int attr008 = 0;
   public static final int attr009 = 27;
   public static final int attr010 = 18;
   public static final int attr011 = 4;
   public static final int attr012 = 4;
   public static final int attr013 = 26;
   public static final int attr014 = 6;
   public static final int attr015 = 5;
   public static final int attr016 = 31;
   public static final int attr017 = 2;
   public static final int attr018 = 28;
   public static final int attr019 = 0;
   public static final int attr020 = 0;
   public static final int attr021 = 7;
   public static final int attr022 = 3;
   public static final int attr023 = 8;
   public static final int attr024 = 4;
   public static final int attr025 = 3;
   public static final int attr026 = 0;
   public static final int attr027 = 19;
   public static final int attr028 = 1;
   public static final int attr029 = 0;
   public static final int attr030 = 14;
   public static final int attr031 = 8;
   public static final int attr032 = 14;
   public static final int attr033 = 14;
   public static final int attr034 = 0;
   public static final int attr035 = 2;
   public static final int attr036 = 4;
   public static final int attr037 = 17;
   public static final int attr038 = 1;
   public static final int attr039 = 47;
   public static final int attr040 = 15;
   public static final int attr041 = 28;
   public static final int attr042 = 1;
   public static final int attr043 = 39;
   public static final int attr044 = 6;
   public static final int attr045 = 0;
   public static final int attr046 = 0;
   public static final int attr047 = 7;
   public static final int attr048 = 5;
   public static final int attr049 = 0;
   public static final int attr050 = 1;
   public static final int attr051 = 3;
   public static final int attr052 = 5;
   public static final int attr053 = 33;
   public static final int attr054 = 24;
   public static final int attr055 = 3;
   public static final int attr056 = 1;
   public static final int attr057 = 21;
   public static final int attr058 = 30;
   public static final int attr059 = 15;
   public static final int attr060 = 50;
   public static final int attr061 = 0;
   public static final int attr062 = 7;
   public static final int attr063 = 32;
   public static final int attr064 = 39;
   public static final int attr065 = 11;
   public static final int attr066 = 1;
   public static final int attr067 = 10;
   public static final int attr068 = 8;
   public static final int attr069 = 7;
   public static final int attr070 = 1;
   public static final int attr071 = 29;
   public static final int attr072 = 29;
   public static final int attr073 = 10;
   public static final int attr074 = 61;
   public static final int attr075 = 1;
   public static final int attr076 = 60;
   public static final int attr077 = 1;
   /**
    * 64 is the largest index among these constants and is exactly the last position of the
    * 65-entry ids30, so it fits no other array declared here.
    */
   public static final int attr078 = 64;
   public static final int attr079 = 10;
   public static final int attr080 = 2;
   public static final int attr081 = 13;
   public static final int attr082 = 40;
   public static final int attr083 = 13;
   public static final int attr084 = 3;
   public static final int attr085 = 11;
   public static final int attr086 = 42;
   public static final int attr087 = 0;
   public static final int attr088 = 58;
   public static final int attr089 = 0;
   public static final int attr090 = 44;
   public static final int attr091 = 7;
   public static final int attr092 = 0;
   public static final int attr093 = 3;
   public static final int attr094 = 31;
   public static final int attr095 = 2;
   public static final int attr096 = 0;
   public static final int attr097 = 2;
   public static final int attr098 = 1;
   public static final int attr099 = 16;
   public static final int attr100 = 8;
   public static final int attr101 = 23;
   public static final int attr102 = 41;
   public static final int attr103 = 40;
   public static final int attr104 = 51;
   public static final int attr105 = 35;
   public static final int attr106 = 1;
   public static final int attr107 = 37;
   public static final int attr108 = 1;
   public static final int attr109 = 34;
   public static final int attr110 = 2;
   public static final int attr111 = 1;
   public static final int attr112 = 5;
   public static final int attr113 = 5;
   public static final int attr114 = 38;
   public static final int attr115 = 5;
   public static final int attr116 = 16;
   public static final int attr117 = 15;
   public static final int attr118 = 9;
   public static final int attr119 = 25;
   public static final int attr120 = 57;
   public static final int attr121 = 8;
   public static final int attr122 = 9;
   public static final int attr123 = 8;
   public static final int attr124 = 52;
   public static final int attr125 = 8;
   /**
    * An index of 0 is in bounds for every array here, including the one-entry arrays ids09, ids12,
    * ids24, ids25 and ids29. Those five accept no other index, so any constant of 1 or more used
    * with them would go out of bounds.
    */
   public static final int attr126 = 0;
   public static final int attr127 = 7;
   public static final int attr128 = 14;
   public static final int attr129 = 48;
   public static final int attr130 = 49;
   public static final int attr131 = 4;
   public static final int attr132 = 59;
   public static final int attr133 = 54;
   public static final int attr134 = 27;
   public static final int attr135 = 6;
   public static final int attr136 = 6;
   public static final int attr137 = 12;
   public static final int attr138 = 11;
   public static final int attr139 = 36;
   public static final int attr140 = 9;
   public static final int attr141 = 19;
   public static final int attr142 = 0;
   public static final int attr143 = 0;
   public static final int attr144 = 2;
   public static final int attr145 = 30;
   public static final int attr146 = 2;
   public static final int attr147 = 3;
   public static final int attr148 = 6;
   public static final int attr149 = 0;
   public static final int attr150 = 3;
   public static final int attr151 = 2;
   public static final int attr152 = 2;
   public static final int attr153 = 0;
   public static final int attr154 = 63;
   public static final int attr155 = 12;
   public static final int attr156 = 12;
   public static final int attr157 = 12;
   public static final int attr158 = 6;
   public static final int attr159 = 2;
   public static final int attr160 = 2;
   public static final int attr161 = 2;
   public static final int attr162 = 2;
   public static final int attr163 = 3;
   public static final int attr164 = 62;
   public static final int attr165 = 7;
   public static final int attr166 = 5;
   public static final int attr167 = 14;
   public static final int attr168 = 1;
   public static final int attr169 = 16;
   public static final int attr170 = 0;
   public static final int attr171 = 8;
   public static final int attr172 = 0;
   public static final int attr173 = 25;
   public static final int attr174 = 32;
   public static final int attr175 = 34;
   public static final int attr176 = 17;
   public static final int attr177 = 43;
   public static final int attr178 = 1;
   public static final int attr179 = 6;
   public static final int attr180 = 6;
   public static final int attr181 = 16;
   public static final int attr182 = 10;
   public static final int attr183 = 1;
   public static final int attr184 = 4;
   public static final int attr185 = 5;
   public static final int attr186 = 4;
   public static final int attr187 = 2;
   public static final int attr188 = 1;
   public static final int attr189 = 4;
   public static final int attr190 = 1;
   public static final int attr191 = 20;
   public static final int attr192 = 0;
   public static final int attr193 = 22;
   public static final int attr194 = 1;
   public static final int attr195 = 13;
   public static final int attr196 = 12;
   public static final int attr197 = 5;
   public static final int attr198 = 1;
   public static final int attr199 = 21;
   public static final int attr200 = 4;
   public static final int attr201 = 15;
   public static final int attr202 = 33;
   public static final int attr203 = 4;
   public static final int attr204 = 10;
   public static final int attr205 = 24;
   public static final int attr206 = 26;
   public static final int attr207 = 53;
   public static final int attr208 = 1;
   public static final int attr209 = 5;
   public static final int attr210 = 18;
   public static final int attr211 = 3;
   public static final int attr212 = 23;
   public static final int attr213 = 9;
   public static final int attr214 = 9;
   public static final int attr215 = 0;
   public static final int attr216 = 1;
   public static final int attr217 = 4;
   public static final int attr218 = 7;
   public static final int attr219 = 0;
   public static final int attr220 = 3;
   public static final int attr221 = 1;
   public static final int attr222 = 7;
   public static final int attr223 = 0;
   public static final int attr224 = 1;
   public static final int attr225 = 2;
   public static final int attr226 = 45;
   public static final int attr227 = 19;
   public static final int attr228 = 13;
   public static final int attr229 = 1;
   public static final int attr230 = 20;
   public static final int attr231 = 36;
   public static final int attr232 = 6;
   public static final int attr233 = 2;
   public static final int attr234 = 6;
   public static final int attr235 = 3;
   public static final int attr236 = 0;
   public static final int attr237 = 41;
   public static final int attr238 = 9;
   public static final int attr239 = 5;
   public static final int attr240 = 7;
   public static final int attr241 = 37;
   public static final int attr242 = 0;
   public static final int attr243 = 35;
   public static final int attr244 = 0;
   public static final int attr245 = 46;
   public static final int attr246 = 0;
   public static final int attr247 = 9;
   public static final int attr248 = 11;
   public static final int attr249 = 9;
   /**
    * These four named constants fall in the same 0 to 4 range as the numbered ones and, like them,
    * are plain ints with no link to a particular array. For example collectList and attr007 both
    * hold 0, so the compiler cannot tell one from the other if they are swapped.
    */
   public static final int collectList = 0;
   public static final int collectAdapterLazy = 2;
   public static final int pagerAdapterLazy = 1;
   public static final int viewCache = 4;
   /**
    * Every array in this class lists its values in ascending numeric order. Inserting a value
    * moves every later entry up by one position, so any index constant pointing at or past that
    * spot would then select a different entry unless it is raised too.
    */
   public static final int[] ids01 = new int[]{16842964, 16843919, 16844096, 2130968927, 2130968948, 2130969164, 2130969165, 2130969493};
   public static final int[] ids02 = new int[]{2130969161, 2130969162};
   /**
    * The final modifier fixes only the array reference; individual elements can still be assigned
    * through the field. Since all readers share this one array object, such a write is seen
    * everywhere the field is read.
    */
   public static final int[] binding = new int[]{2130968644, 2130968654, 2130968656, 2130969038, 2130969238, 2130969290, 2130969681};
   /**
    * Holds 18 entries, so indices 0 to 17 are valid here.
    */
   public static final int[] ids03 = new int[]{16843039, 16843840, 2130968652, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130969011, 2130969303, 2130969305, 2130969306, 2130969309, 2130969433, 2130969436};
   /**
    * With 42 entries this is the second-longest array, valid for indices 0 to 41. Its first value
    * is also the first entry of ids21 and ids31.
    */
   public static final int[] ids04 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968939, 2130969022, 2130969042, 2130969046, 2130969411, 2130969433, 2130969436, 2130969445, 2130969575, 2130969579};
   /**
    * The values at positions 4 and 6 here are the same values found at positions 1 and 2 of ids14,
    * so one index does not reach the same value in both arrays.
    */
   public static final int[] ids05 = new int[]{2130968742, 2130968761, 2130968762, 2130968763, 2130969431, 2130969463, 2130969464};
   public static final int[] ids06 = new int[]{2130968773, 2130968776};
   public static final int[] ids07 = new int[]{2130968774, 2130969230, 2130969432};
   public static final int[] ids08 = new int[]{2130968685, 2130968686};
   /**
    * Its only value is also the first entry of ids08. The two are separate array objects, so an
    * element assigned in one is not reflected in the other.
    */
   public static final int[] ids09 = new int[]{2130968685};
   public static final int[] ids10 = new int[]{2130969080, 2130969168};
   public static final int[] ids11 = new int[]{16843017, 16843264, 2130969008};
   public static final int[] ids12 = new int[]{16843296};
   /**
    * Holds 21 entries, indices 0 to 20.
    */
   public static final int[] ids13 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968844, 2130968927, 2130969041, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969411, 2130969433, 2130969436, 2130969501, 2130969502};
   public static final int[] ids14 = new int[]{2130968741, 2130969431, 2130969464};
   public static final int[] ids15 = new int[]{16843277, 2130968868, 2130968869, 2130968870, 2130968871, 2130969288, 2130969399, 2130969706, 2130969707, 2130969708};
   public static final int[] ids16 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969064, 2130969073, 2130969074, 2130969081, 2130969082, 2130969086};
   /**
    * ids17 and ids18 hold the same two values in the same order yet are distinct objects.
    * Comparing them with == gives false, while java.util.Arrays.equals gives true.
    */
   public static final int[] ids17 = new int[]{2130968726, 2130969677};
   public static final int[] ids18 = new int[]{2130968726, 2130969677};
   /**
    * This pair also appears, in the same order, inside ids03 at positions 16 and 17, ids04 at 37
    * and 38, ids13 at 17 and 18 and ids30 at 55 and 56. The same value therefore needs a different
    * index in each of those arrays.
    */
   public static final int[] ids19 = new int[]{2130969433, 2130969436};
   public static final int[] ids20 = new int[]{16843958, 16844159, 2130969167};
   public static final int[] ids21 = new int[]{16842804, 16844159, 2130969167};
   public static final int[] ids22 = new int[]{2130968775, 2130969089};
   public static final int[] ids23 = new int[]{2130969282, 2130969506, 2130969603};
   /**
    * This single value is also the entry at position 1 of ids07.
    */
   public static final int[] ids24 = new int[]{2130969230};
   public static final int[] ids25 = new int[]{2130968692};
   public static final int[] ids26 = new int[]{2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849};
   public static final int[] ids27 = new int[]{16843039, 2130968608, 2130968624, 2130968649, 2130968652, 2130968653, 2130968927, 2130969236};
   /**
    * Holds 16 entries, indices 0 to 15. The first 12 are the smaller values, which the ascending
    * order places ahead of the larger ones.
    */
   public static final int[] ids28 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968996, 2130969005, 2130969550, 2130969578};
   public static final int[] ids29 = new int[]{2130969576};
   /**
    * At 65 entries, positions 0 to 64, this is the longest array and the only one in which every
    * constant above is in bounds. A constant known to be valid here may still be out of range for
    * any shorter array.
    */
   public static final int[] ids30 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968949, 2130969017, 2130969018, 2130969019, 2130969020, 2130969027, 2130969028, 2130969029, 2130969030, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969358, 2130969359, 2130969360, 2130969376, 2130969377, 2130969378, 2130969433, 2130969436, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969510, 2130969511, 2130969512};
   /**
    * Its first value also opens ids04 and ids21, each at position 0. Its other two values follow
    * in ascending order at positions 1 and 2.
    */
   public static final int[] ids31 = new int[]{16842804, 2130968937, 2130968938};
}
