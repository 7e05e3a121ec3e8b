/*
 * Holds eight static final int constants; resId44 and resId49 share names with AttrIds fields but
 * hold different values.
 */
package app.library.res.values;

public final class ImageIds {

  public static final int resId2 = 2131230969;

  public static final int resId3 = 2131230943;

  public static final int resId8 = 2131230957;

  public static final int resId20 = 2131230945;

  public static final int resId23 = 2131230954;

  public static final int resId25 = 2131230840;

  public static final int resId44 = 2131230959;

  public static final int resId49 = 2131230955;
}
