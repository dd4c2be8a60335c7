/*
 * Gson fills the final name field from the JSON "name" key; toString returns it, empty if the key
 * is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class NameHolder {
   @SerializedName("name")
   private final String name;

   public NameHolder() {
      this.name = "";
   }

   @Override
   public String toString() {
      return this.name;
   }
}
