/*
 * Holds one compiled style resource identifier as a constant.
 */
package app.res2;

public final class AppStyles {
   public static final int appTheme = 2131886137;
}
