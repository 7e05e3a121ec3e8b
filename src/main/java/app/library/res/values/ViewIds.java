/*
 * Holds the largest set of named int constants in this package, read by other code through the
 * class name. It has every field name used by the sibling classes, plus resId1, resId9, resId38
 * and resId48, which appear nowhere else. Values run from 2131361908 to 2131362467 and are inlined
 * into callers when they compile.
 */
package app.library.res.values;

/**
 * Declared final, so no subclass can add or hide fields under this class name.
 */
public final class ViewIds {

  /**
   * resId1 holds the highest value in the class, 2131362467, though it is listed first, so listing
   * order does not follow value order.
   */
  public static final int resId1 = 2131362467;

  public static final int resId2 = 2131362083;

  public static final int resId3 = 2131361926;

  public static final int resId4 = 2131362225;

  public static final int resId5 = 2131362224;

  public static final int resId6 = 2131362208;

  public static final int resId7 = 2131362201;

  public static final int collectList = 2131362198;

  public static final int resId8 = 2131361963;

  public static final int resId9 = 2131362452;

  public static final int resId10 = 2131362447;

  public static final int resId11 = 2131362234;

  public static final int resId12 = 2131362204;

  public static final int resId13 = 2131362195;

  public static final int resId14 = 2131362193;

  public static final int resId15 = 2131362241;

  public static final int resId16 = 2131362194;

  public static final int resId17 = 2131362231;

  public static final int resId18 = 2131362368;

  public static final int resId19 = 2131362257;

  public static final int resId20 = 2131361937;

  public static final int resId21 = 2131362233;

  public static final int resId22 = 2131362211;

  public static final int resId23 = 2131361946;

  public static final int resId24 = 2131362449;

  public static final int resId25 = 2131361908;

  public static final int resId26 = 2131362196;

  public static final int resId27 = 2131362246;

  /**
   * binding is 2131362197, one below collectList at 2131362198 and one above resId26 at
   * 2131362196, so mixing up those names still compiles and quietly reads another value.
   */
  public static final int binding = 2131362197;

  public static final int resId28 = 2131362255;

  public static final int resId29 = 2131362203;

  public static final int resId30 = 2131362448;

  public static final int resId31 = 2131362258;

  public static final int resId32 = 2131362256;

  public static final int resId33 = 2131362210;

  public static final int collectAdapterLazy = 2131362200;

  public static final int resId34 = 2131362232;

  public static final int resId35 = 2131362377;

  public static final int resId36 = 2131362239;

  public static final int resId37 = 2131362227;

  public static final int resId38 = 2131362450;

  public static final int resId39 = 2131362230;

  public static final int resId40 = 2131362205;

  public static final int resId41 = 2131362251;

  public static final int resId42 = 2131362222;

  public static final int resId43 = 2131362439;

  public static final int resId44 = 2131361964;

  public static final int resId45 = 2131362240;

  public static final int resId46 = 2131362237;

  public static final int resId47 = 2131362244;

  public static final int resId48 = 2131362451;

  public static final int resId49 = 2131361961;

  public static final int resId50 = 2131362209;

  public static final int resId51 = 2131362226;

  /**
   * pagerAdapterLazy and collectAdapterLazy, 2131362199 and 2131362200, are neighbours in value,
   * and callers must pick by name because nothing checks which was meant.
   */
  public static final int pagerAdapterLazy = 2131362199;

  public static final int resId52 = 2131362250;

  public static final int viewCache = 2131362202;

  public static final int resId53 = 2131362335;

  public static final int resId54 = 2131362376;

  /**
   * Adding a field after resId55 shifts no existing value, since each value is written out
   * explicitly.
   */
  public static final int resId55 = 2131362229;
}
