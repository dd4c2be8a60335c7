package app.model;

/**
 * toString returns the name, which is empty until assigned.
 */
public final class NameWrapper {
   @jc.c_2("name")
   private String name = "";

   @Override
   public String toString() {
      return this.name;
   }
}
