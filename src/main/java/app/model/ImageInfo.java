/*
 * Records one image as its URL, an id and an index; the URL starts empty instead of null and both
 * numbers start at zero.
 */
package app.model;

public final class ImageInfo {
    private int index;
    private String url = "";
    private int id;

    public final int getIndex() {
      return this.index;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getId() {
      return this.id;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setId(int id) {
      this.id = id;
   }
}
