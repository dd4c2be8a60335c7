package app.model;

/**
 * One tehsil row of the pincode master, as AppUtils.loadPincodes builds it: title is the tehsil
 * name, detail the pincode, height the tehsil id and weight the district code. The tehsil
 * spinners show it through toString.
 */
public final class Product {
   private String title = "";
   private String detail = "";
   private int height;
   private int weight;

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getDetail() {
      return this.detail;
   }

   public final void setDetail(String detail) {
      this.detail = detail;
   }

   public final int getHeight() {
      return this.height;
   }

   public final void setHeight(int height) {
      this.height = height;
   }

   public final int getWeight() {
      return this.weight;
   }

   public final void setWeight(int weight) {
      this.weight = weight;
   }

   public String toString() {
      return this.title;
   }
}
