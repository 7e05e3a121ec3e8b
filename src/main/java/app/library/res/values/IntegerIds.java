/*
 * Holds two constants, resId3 and resId25, read through the class name.
 */
package app.library.res.values;

public final class IntegerIds {

  public static final int resId3 = 2131427355;

  public static final int resId25 = 2131427334;
}
