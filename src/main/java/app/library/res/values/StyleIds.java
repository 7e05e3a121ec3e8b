/*
 * Holds nineteen static final int constants read through the class name, with values from
 * 2131951973 to 2131952384. Because they are constants, they may be used as switch case labels,
 * and two labels with the same value in one switch would fail to compile.
 */
package app.library.res.values;

public final class StyleIds {

  public static final int resId2 = 2131952269;

  public static final int resId3 = 2131952038;

  public static final int resId7 = 2131952377;

  public static final int collectList = 2131952315;

  public static final int resId8 = 2131952261;

  public static final int resId13 = 2131952308;

  public static final int resId14 = 2131952281;

  public static final int resId16 = 2131952290;

  public static final int resId20 = 2131952083;

  public static final int resId23 = 2131952194;

  public static final int resId25 = 2131951973;

  public static final int resId26 = 2131952304;

  /**
   * binding differs from collectList by one here, 2131952314 against 2131952315, so a slip between
   * the two names still compiles but yields the other value.
   */
  public static final int binding = 2131952314;

  public static final int resId29 = 2131952384;

  public static final int collectAdapterLazy = 2131952323;

  public static final int resId44 = 2131952268;

  public static final int resId49 = 2131952259;

  public static final int pagerAdapterLazy = 2131952322;

  public static final int viewCache = 2131952379;
}
