/*
 * Holds named int constants, all static and final, that other code reads through the class name.
 * Being compile-time constants, they can serve as switch case labels, and their values are inlined
 * into callers. Every value here lies between 2131165295 and 2131166001, a band no other class in
 * this package touches, so a value from here never equals one from those classes.
 */
package app.library.res.values;

public final class DimenIds {

  public static final int resId2 = 2131165334;

  public static final int resId3 = 2131165305;

  public static final int resId4 = 2131165823;

  public static final int resId5 = 2131165822;

  public static final int resId6 = 2131165806;

  public static final int resId7 = 2131165801;

  public static final int collectList = 2131165792;

  public static final int resId8 = 2131165320;

  /**
   * resId10 occurs here and in ViewIds only; no other class in this package has a field of that
   * name.
   */
  public static final int resId10 = 2131165999;

  public static final int resId11 = 2131165870;

  public static final int resId12 = 2131165804;

  public static final int resId13 = 2131165785;

  public static final int resId14 = 2131165335;

  public static final int resId15 = 2131165885;

  public static final int resId16 = 2131165341;

  public static final int resId17 = 2131165863;

  public static final int resId18 = 2131165978;

  public static final int resId19 = 2131165944;

  public static final int resId20 = 2131165310;

  public static final int resId21 = 2131165866;

  public static final int resId22 = 2131165814;

  public static final int resId23 = 2131165314;

  public static final int resId24 = 2131166001;

  public static final int resId25 = 2131165295;

  public static final int resId26 = 2131165786;

  public static final int resId27 = 2131165887;

  /**
   * binding is 2131165787 here but 2130968808 in AttrIds, so code that static-imports both classes
   * on demand cannot use the bare name binding, because the simple name would be ambiguous.
   */
  public static final int binding = 2131165787;

  public static final int resId28 = 2131165911;

  public static final int resId29 = 2131165803;

  public static final int resId30 = 2131166000;

  public static final int resId31 = 2131165946;

  public static final int resId32 = 2131165913;

  public static final int resId33 = 2131165808;

  public static final int collectAdapterLazy = 2131165800;

  public static final int resId34 = 2131165864;

  public static final int resId35 = 2131165995;

  public static final int resId36 = 2131165872;

  public static final int resId37 = 2131165825;

  public static final int resId39 = 2131165831;

  public static final int resId40 = 2131165805;

  public static final int resId41 = 2131165910;

  public static final int resId42 = 2131165815;

  public static final int resId43 = 2131165998;

  public static final int resId44 = 2131165325;

  public static final int resId45 = 2131165884;

  public static final int resId46 = 2131165871;

  public static final int resId47 = 2131165886;

  public static final int resId49 = 2131165315;

  public static final int resId50 = 2131165807;

  public static final int resId51 = 2131165824;

  public static final int pagerAdapterLazy = 2131165799;

  public static final int resId52 = 2131165888;

  public static final int viewCache = 2131165802;

  public static final int resId53 = 2131165957;

  public static final int resId54 = 2131165990;

  /**
   * resId55 is the last field, but order carries no meaning, since each constant is reached by
   * name, not by position.
   */
  public static final int resId55 = 2131165829;
}
