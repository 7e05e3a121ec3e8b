/*
 * Holds a fixed table of named int constants that other code reads through the class name, with no
 * methods and no state that changes. Each field is a compile-time constant, so javac copies its
 * value into every class that uses it, and a changed value reaches those callers only after they
 * are recompiled. The same field names recur in the sibling classes of this package with different
 * values, so the class name is what picks the value.
 */
package app.library.res.values;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers go through the
 * class name and need no instance.
 */
public final class AttrIds {

  public static final int resId2 = 2130968768;

  public static final int resId3 = 2130968634;

  public static final int resId4 = 2130969262;

  public static final int resId5 = 2130969259;

  public static final int resId6 = 2130969226;

  public static final int resId7 = 2130968929;

  /**
   * collectList is 2130968811 here but 2131165792 in DimenIds, so matching names do not make the
   * fields interchangeable.
   */
  public static final int collectList = 2130968811;

  public static final int resId8 = 2130968740;

  public static final int resId11 = 2130969487;

  public static final int resId12 = 2130969213;

  public static final int resId13 = 2130968804;

  public static final int resId14 = 2130968795;

  public static final int resId15 = 2130969491;

  public static final int resId16 = 2130968796;

  public static final int resId17 = 2130969271;

  public static final int resId20 = 2130968655;

  public static final int resId21 = 2130969398;

  public static final int resId22 = 2130969233;

  public static final int resId23 = 2130968700;

  public static final int resId25 = 2130968626;

  public static final int resId26 = 2130968805;

  public static final int resId27 = 2130969577;

  public static final int binding = 2130968808;

  public static final int resId28 = 2130969654;

  public static final int resId29 = 2130969062;

  public static final int resId33 = 2130969232;

  public static final int collectAdapterLazy = 2130968928;

  public static final int resId34 = 2130969288;

  public static final int resId36 = 2130969489;

  public static final int resId37 = 2130969264;

  public static final int resId39 = 2130969269;

  public static final int resId40 = 2130969214;

  public static final int resId41 = 2130969632;

  public static final int resId42 = 2130969234;

  public static final int resId44 = 2130968753;

  public static final int resId45 = 2130969490;

  public static final int resId46 = 2130969488;

  public static final int resId47 = 2130969562;

  public static final int resId49 = 2130968701;

  public static final int resId50 = 2130969231;

  public static final int resId51 = 2130969263;

  public static final int pagerAdapterLazy = 2130968926;

  public static final int resId52 = 2130969580;

  public static final int viewCache = 2130968930;

  public static final int resId55 = 2130969268;
}
