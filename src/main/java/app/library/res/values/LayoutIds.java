/*
 * Holds named int constants for other code to read through the class name, with no methods and
 * nothing to set up at runtime beyond the constants themselves. Values run from 2131558438 to
 * 2131558508, and each one is inlined into callers at compile time.
 */
package app.library.res.values;

public final class LayoutIds {

  public static final int resId2 = 2131558448;

  public static final int resId3 = 2131558439;

  public static final int resId4 = 2131558508;

  public static final int resId5 = 2131558507;

  public static final int resId6 = 2131558496;

  public static final int resId7 = 2131558483;

  /**
   * collectList, binding, collectAdapterLazy, pagerAdapterLazy and viewCache are the named fields
   * here, as in StringIds; the rest are numbered.
   */
  public static final int collectList = 2131558479;

  public static final int resId8 = 2131558446;

  public static final int resId12 = 2131558493;

  public static final int resId13 = 2131558451;

  public static final int resId14 = 2131558449;

  public static final int resId16 = 2131558450;

  public static final int resId20 = 2131558442;

  public static final int resId22 = 2131558502;

  public static final int resId23 = 2131558443;

  public static final int resId25 = 2131558438;

  public static final int resId26 = 2131558452;

  public static final int binding = 2131558478;

  public static final int resId29 = 2131558485;

  public static final int resId33 = 2131558501;

  public static final int collectAdapterLazy = 2131558482;

  public static final int resId40 = 2131558494;

  public static final int resId42 = 2131558505;

  public static final int resId44 = 2131558447;

  public static final int resId49 = 2131558445;

  public static final int resId50 = 2131558498;

  public static final int pagerAdapterLazy = 2131558480;

  public static final int viewCache = 2131558484;
}
