/*
 * Holds three fixed int view ids as static final constants, with no other state or behavior.
 */
package app.resource.ids;

public final class ViewIds {
   public static final int viewIdFirst = 2131362949;
   public static final int viewIdSecond = 2131364154;
   public static final int viewIdThird = 2131364844;
}
