package app.model;

/**
 * name is final and set empty here, and this class has no setter for it.
 */
public final class NameHolder {
   @jc.c_2("name")
   private final String name;

   public NameHolder() {
      this.name = "";
   }

   @Override
   public String toString() {
      return this.name;
   }
}
