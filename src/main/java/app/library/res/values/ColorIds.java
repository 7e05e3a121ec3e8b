/*
 * Groups six static final int constants whose names also appear in sibling classes, each with its
 * own value here.
 */
package app.library.res.values;

public final class ColorIds {

  public static final int resId3 = 2131099804;

  public static final int resId8 = 2131099857;

  public static final int resId20 = 2131099830;

  public static final int resId23 = 2131099853;

  public static final int resId25 = 2131099741;

  public static final int resId49 = 2131099854;
}
