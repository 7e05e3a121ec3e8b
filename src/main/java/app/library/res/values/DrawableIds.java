/*
 * Holds four static final int constants that callers read through the class name.
 */
package app.library.res.values;

public final class DrawableIds {

  public static final int resId3 = 2130837510;

  public static final int resId20 = 2130837536;

  public static final int resId23 = 2130837537;

  public static final int resId25 = 2130837509;
}
