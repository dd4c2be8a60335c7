/*
 * Gson maps a pincode record's JSON keys (id, state_id, district_id, pincode, pincode_mapping and
 * status) onto these fields, and the setters let code fill the same fields by hand. toString
 * returns the pincode text, so a list of these displays pincodes.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PincodeInfo {
   @SerializedName("id")
   private int id;
   @SerializedName("state_id")
   private int stateId;
   @SerializedName("district_id")
   private int districtId;
   @SerializedName("pincode")
   private String pincode = "";
   /**
    * Starts as an empty list, so getPincodeMapping gives an empty list rather than null when the
    * key is absent; a setter call can still replace it with null.
    */
   @SerializedName("pincode_mapping")
   private ArrayList<PincodeMapping> pincodeMapping = new ArrayList<>();
   @SerializedName("status")
   private String status = "";

   public final int getId() {
      return this.id;
   }

   public final String getPincode() {
      return this.pincode;
   }

   public final ArrayList<PincodeMapping> getPincodeMapping() {
      return this.pincodeMapping;
   }

   public final int getStateId() {
      return this.stateId;
   }

   public final void setDistrictId(int districtId) {
      this.districtId = districtId;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setPincode(String pincode) {
      this.pincode = pincode;
   }

   public final void setPincodeMapping(ArrayList<PincodeMapping> pincodeMapping) {
      this.pincodeMapping = pincodeMapping;
   }

   public final void setStateId(int stateId) {
      this.stateId = stateId;
   }

   public final void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      return this.pincode;
   }
}
