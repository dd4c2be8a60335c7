/*
 * Holds an occupation's id, code and sort order as ints; it is Serializable because
 * KycDocumentChild keeps a list of these, and serializing that entry writes the list's items too.
 */
package app.model;

import java.io.Serializable;

public final class OccupationItem implements Serializable {
   private int id;
   private int occupationCode;
   private int sortOrder;

   public final int getOccupationCode() {
      return this.occupationCode;
   }

   public final int getId() {
      return this.id;
   }

   public final void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   public final void setOccupationCode(int occupationCode) {
      this.occupationCode = occupationCode;
   }

   public final void setId(int id) {
      this.id = id;
   }
}
