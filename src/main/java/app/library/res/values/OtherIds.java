/*
 * Holds a single constant, resId25, read as OtherIds.resId25.
 */
package app.library.res.values;

public final class OtherIds {

  public static final int resId25 = 2131755010;
}
