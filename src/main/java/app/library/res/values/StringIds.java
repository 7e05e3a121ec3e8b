/*
 * Holds named int constants with values from 2131886132 to 2131886272, read by other code through
 * the class name. As compile-time constants they are copied into callers by javac, so changing one
 * here means recompiling the code that uses it.
 */
package app.library.res.values;

public final class StringIds {

  public static final int resId2 = 2131886206;

  public static final int resId3 = 2131886137;

  public static final int resId4 = 2131886272;

  public static final int resId5 = 2131886270;

  public static final int resId6 = 2131886248;

  public static final int resId7 = 2131886236;

  public static final int collectList = 2131886231;

  public static final int resId8 = 2131886146;

  public static final int resId12 = 2131886239;

  public static final int resId13 = 2131886220;

  public static final int resId14 = 2131886218;

  public static final int resId16 = 2131886219;

  public static final int resId20 = 2131886138;

  public static final int resId22 = 2131886268;

  public static final int resId23 = 2131886139;

  public static final int resId25 = 2131886132;

  public static final int resId26 = 2131886221;

  /**
   * The value 2131886230 appears only in this class, so it cannot be mistaken for binding from any
   * sibling class.
   */
  public static final int binding = 2131886230;

  public static final int resId29 = 2131886238;

  public static final int resId33 = 2131886267;

  public static final int collectAdapterLazy = 2131886235;

  public static final int resId40 = 2131886242;

  public static final int resId42 = 2131886269;

  public static final int resId44 = 2131886200;

  public static final int resId49 = 2131886142;

  public static final int resId50 = 2131886253;

  public static final int pagerAdapterLazy = 2131886232;

  /**
   * viewCache, like every field here, is public and final, so any class can read it but none can
   * reassign it.
   */
  public static final int viewCache = 2131886237;
}
