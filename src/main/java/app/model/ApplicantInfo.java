/*
 * Holds one applicant's id, name, age, address, phone and score as plain mutable fields that other
 * code fills through setters and reads back.
 */
package app.model;

public final class ApplicantInfo {

    private int id;
    private String name;
    private int age;
    private String address;
    private String phone;
    private int score;

    public final String getAddress() {
      return this.address;
   }

   public final int getId() {
      return this.id;
   }

   public final int getScore() {
      return this.score;
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   public final void setAge(int age) {
      this.age = age;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setScore(int score) {
      this.score = score;
   }

    /**
     * Starts the three text fields as empty strings, so getAddress returns "" rather than null
     * until setAddress changes it; the numbers start at zero.
     */
    public ApplicantInfo() {
        this.name = "";
        this.address = "";
        this.phone = "";
    }
}
