/*
 * Supplies fixed display labels: one list of master and sync item names and one list of the eight
 * form tab titles, both reached through a single shared instance.
 */
package app.util;

public final class MasterData {
   /**
    * The constructor is private, so this field is the only instance.
    */
   public static final MasterData instance = new MasterData();
   private static int value = 107;
   /**
    * The order of these names is the order callers get back from getMasterNames.
    */
   private static String[] masterNames = new String[]{
      "Fetch Deal",
      "Fetch Draft",
      "Dashboard Data",
      "Master Data",
      "Country Master",
      "State Master",
      "District Master",
      "City Master",
      "Qualification Master",
      "Relationship Master",
      "Document Master",
      "Document Child Master",
      "Property Type Master",
      "Profile Question",
      "Property Question",
      "Reason Master",
      "User Profile Master",
      "Profile Group Master",
      "Industry Master",
      "Status Of Loan Master",
      "Occupation Master",
      "Household Master",
      "Income Allowance Master",
      "Allowance Period Master",
      "Purpose Obligation Master",
      "Development Master",
      "Property Ownership Master",
      "Free Hold / Lease Hold Master",
      "Property Type App Master",
      "Type of Asset Master",
      "Loan Type Master",
      "Pincode Master",
      "Tehsil Master"
   };
   /**
    * Tab titles in display order; getTabNames returns this array.
    */
   private static String[] tabNames = new String[]{
      "Personal Details",
      "Family Information",
      "Household Expenses",
      "Property Details",
      "Own Contribution",
      "Asset & Liabilities",
      "Video Recordings",
      "Your Recommendation"
   };

   private MasterData() {
   }

   /**
    * Returns the static array itself, not a copy, so an element written by one caller is seen by
    * every later caller; getTabNames behaves the same way.
    */
   public final String[] getMasterNames() {
      return masterNames;
   }

   public final String[] getTabNames() {
      return tabNames;
   }
}
