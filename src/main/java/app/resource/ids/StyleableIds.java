/*
 * Holds only static final int constants: three indexes 0 to 2, two values 0 and 1, and seven int
 * arrays of fixed ids.
 */
package app.resource.ids;

public final class StyleableIds {
   /**
    * The index and value constants share numbers (indexZero equals valueZero, indexOne equals
    * valueOne) but are separate fields.
    */
   public static final int indexZero = 0;
   public static final int indexOne = 1;
   public static final int indexTwo = 2;
   public static final int valueZero = 0;
   public static final int valueOne = 1;
   public static final int[] attrsFirst = new int[]{16843173, 16843551, 16844359, 2130968622, 2130969223};
   public static final int[] attrsSecond = new int[]{2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112};
   public static final int[] attrsThird = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969104, 2130969113, 2130969114, 2130969115, 2130969804};
   public static final int[] attrsFourth = new int[]{16842755, 16842960, 16842961};
   /**
    * Same as attrsFourth without its middle entry.
    */
   public static final int[] attrsFifth = new int[]{16842755, 16842961};
   public static final int[] attrsSixth = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
   /**
    * Starts with the same id as attrsFirst.
    */
   public static final int[] attrsSeventh = new int[]{16843173, 16844052};
}
