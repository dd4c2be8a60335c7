/*
 * Gson maps the JSON "name" key into name, which starts empty; toString returns only that name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class NameWrapper {
   @SerializedName("name")
   private String name = "";

   @Override
   public String toString() {
      return this.name;
   }
}
