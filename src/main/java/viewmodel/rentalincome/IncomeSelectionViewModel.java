/*
 * Drives a step-by-step selection for the lead's currently selected co-applicant: first a profile
 * group, then an industry, then a profile entry, each filtered from the shared LocationActivity
 * cache. selectProfileGroup narrows the industry masters into industryList, selectIndustry narrows
 * the cached orders into displayList, and search filters displayList by name. Each result is
 * posted through LiveData for the screen to observe. The working choices are kept in PDActivity's
 * fields; saveToForm copies them into the co-applicant's occupation details, and restoreFromForm
 * reads them back to rebuild both lists. Because selectIndustry indexes industryList, a profile
 * group must be selected or restored first.
 */
package viewmodel.rentalincome;

import static app.util.AppUtils.helper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.NamedId;
import app.model.Order;
import app.model.TextRange;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class IncomeSelectionViewModel extends ViewModel {
   /**
    * Holds both the working selection (ids, names, detail) and the lead whose selected
    * co-applicant's occupation details are read and written.
    */
   private final PDActivity pdActivity;
   /**
    * Orders matching the chosen industry and profile group; search filters this list without
    * changing it.
    */
   private java.util.ArrayList<Order> displayList;
   private java.util.ArrayList<Order> searchResults;
   private MutableLiveData<java.util.List<Order>> displayListLiveData;
   /**
    * Industries of the current profile group, in cache order; selectIndustry resolves its argument
    * to an index into this list.
    */
   private java.util.ArrayList<TextRange> industryList;
   private MutableLiveData<List<TextRange>> industryLiveData;

   public IncomeSelectionViewModel(PDActivity pdActivity) {
      this.pdActivity = pdActivity;
      this.displayList = new java.util.ArrayList<>();
      this.searchResults = new java.util.ArrayList<>();
      this.displayListLiveData = new MutableLiveData<>();
      this.industryList = new java.util.ArrayList<>();
      this.industryLiveData = new MutableLiveData<>();
   }

   /**
    * postValue delivers on the main thread later, so observers may see only the last of several
    * posts made in quick succession.
    */
   private final void postIndustryList(java.util.ArrayList<TextRange> list) {
      industryLiveData.postValue(list);
   }

   private final void postDisplayList(java.util.ArrayList<Order> list) {
      displayListLiveData.postValue(list);
   }

   /**
    * Sets the stored profile answers to empty and the profile, group and industry ids to -1,
    * blanks the activity's names and detail, posts an empty order list and syncs the lead.
    * industryList is left unchanged.
    */
   public final void clearFilters() {
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileAnswers(new HashMap<>());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileId(-1);
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileGroupId(-1);
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setIndustryId(-1);
      pdActivity.setProfileName("");
      pdActivity.setProfileGroup("");
      pdActivity.setIndustryName("");
      pdActivity.setDetail("");
      pdActivity.setProfileId(-1);
      pdActivity.setProfileGroupId(-1);
      pdActivity.setIndustryId(-1);
      java.util.ArrayList<Order> cleared = new java.util.ArrayList<>();
      this.displayList = cleared;
      this.postDisplayList(cleared);
      helper.syncLead(pdActivity.getLead(), pdActivity);
   }

   public final MutableLiveData<java.util.List<TextRange>> getIndustryLiveData() {
      return this.industryLiveData;
   }

   /**
    * Profile groups come straight from the shared cache, not from any state held in this view
    * model.
    */
   public final java.util.ArrayList<NamedId> getProfileGroups() {
      return LocationActivity.Companion.getCache().getProfileGroupMasters();
   }

   public final MutableLiveData<java.util.List<Order>> getDisplayListLiveData() {
      return this.displayListLiveData;
   }

   /**
    * Finds the industry in industryList by getStart, then stores its getText as the industry name
    * and its getEnd as the industry id. It keeps the orders whose getCount equals the chosen
    * industry's getEnd and whose getIndex equals the activity's profile group id. For example, an
    * industry with end 7 under profile group 3 lists the orders with count 7 and index 3.
    */
   public final void selectIndustry(TextRange industryMasters) {
      this.displayList = new java.util.ArrayList<>();
      int index = 0;
      Iterator<TextRange> itr = this.industryList.iterator();

      // falls back to the first industry when no match is found
      while (true) {
         if (!itr.hasNext()) {
            index = 0;
            break;
         }

         TextRange industry = itr.next();
         if (industryMasters.getStart() == industry.getStart()) {
            pdActivity.setIndustryName(industryList.get(index).getText());
            pdActivity.setIndustryId(industryList.get(index).getEnd());
            break;
         }

         ++index;
      }

      LocationActivity.Companion companion = LocationActivity.Companion;
      int orderCount = companion.getCache().getOrders().size();

      for (int i = 0; i < orderCount; ++i) {
         if (companion.getCache().getOrders().get(i).getCount() == industryList.get(index).getEnd() && companion.getCache().getOrders().get(i).getIndex() == pdActivity.getProfileGroupId()) {
            displayList.add(companion.getCache().getOrders().get(i));
         }
      }

      this.postDisplayList(this.displayList);
   }

   /**
    * Starts the selection over: the order list is emptied and posted, and the co-applicant's
    * stored answers are cleared and its ids set to -1 before the industries are rebuilt.
    */
   public final void selectProfileGroup(NamedId profileGroupMaster) {
      this.postDisplayList(this.displayList = new java.util.ArrayList<>());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileAnswers(new HashMap<>());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileId(-1);
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileGroupId(-1);
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setIndustryId(-1);

      this.industryList = new java.util.ArrayList<>();
      int index = 0;
      Iterator<NamedId> itr = LocationActivity.Companion.getCache().getProfileGroupMasters().iterator();

      // falls back to the first profile group when no match is found
      while (true) {
         if (!itr.hasNext()) {
            index = 0;
            break;
         }

         NamedId profileGroup = itr.next();
         // Profile groups are matched by id. The activity's group name and id change only on a
         // match, but the fallback still lists the first group's industries.
         if (profileGroupMaster.getId() == profileGroup.getId()) {
            pdActivity.setProfileGroup(LocationActivity.Companion.getCache().getProfileGroupMasters().get(index).getName());
            pdActivity.setProfileGroupId(LocationActivity.Companion.getCache().getProfileGroupMasters().get(index).getId());
            break;
         }

         ++index;
      }

      LocationActivity.Companion companion = LocationActivity.Companion;
      int industryCount = companion.getCache().getIndustryMasters().size();

      for (int i = 0; i < industryCount; ++i) {
         // An industry master belongs to a group when its getLength equals the group's id.
         if (companion.getCache().getIndustryMasters().get(i).getLength() == companion.getCache().getProfileGroupMasters().get(index).getId()) {
            industryList.add(companion.getCache().getIndustryMasters().get(i));
         }
      }

      helper.logDebug("Industry Master " + industryList + " \n " + LocationActivity.Companion.getCache().getIndustryMasters());
      this.postIndustryList(this.industryList);
   }

   /**
    * An empty value posts the whole displayList. Otherwise it posts the orders whose name contains
    * the value, ignoring case under Locale.ROOT, so "agri" matches "Agriculture".
    */
   public final void search(String value) {
      helper.logDebug("Search VM " + value);
      java.util.ArrayList<Order> results = new java.util.ArrayList<>();
      this.searchResults = results;
      this.searchResults.clear();
      java.util.ArrayList<Order> filtered;
      if (value.length() > 0) {
         int count = displayList.size();

         for (int i = 0; i < count; ++i) {
            String name = displayList.get(i).getName().toLowerCase(Locale.ROOT);
            String query = value.toLowerCase(Locale.ROOT);
            helper.logDebug("Search VMS " + name + " " + query);
            // After these reassignments, query holds the order name and name holds the search
            // text, so the test checks whether the order name contains the search text.
            query = displayList.get(i).getName().toLowerCase(Locale.ROOT);
            name = value.toLowerCase(Locale.ROOT);
            if (query.contains(name)) {
               searchResults.add(displayList.get(i));
            }
         }

         helper.logDebug("Search VM " + searchResults);
         filtered = this.searchResults;
      } else {
         filtered = this.displayList;
      }

      this.postDisplayList(filtered);
   }

   /**
    * Writes the working selection into the co-applicant's occupation details and syncs the lead.
    */
   public final void saveToForm() {
      // A changed profile id clears the stored job type. This comparison has to run before
      // setProfileId below overwrites the stored id.
      if (pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileId() != pdActivity.getProfileId()) {
         pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setJobType(null);
      }

      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileId(pdActivity.getProfileId());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileGroupId(pdActivity.getProfileGroupId());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setIndustryId(pdActivity.getIndustryId());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileName(pdActivity.getProfileName());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setProfileGroup(pdActivity.getProfileGroup());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setIndustryName(pdActivity.getIndustryName());
      pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getSelectedIndex()).getOccupationDetails().setDetail(pdActivity.getDetail());

      helper.syncLead(pdActivity.getLead(), pdActivity);
      // The activity's profile id goes back to -1 after saving, so the next saveToForm compares
      // the stored id against -1 unless a profile is chosen again.
      pdActivity.setProfileId(-1);
   }

   /**
    * Always copies the saved profile group id into the activity. Only when that id is positive (so
    * not after clearFilters has set it to -1) does it rebuild both lists and the working names and
    * ids from the saved occupation details and post them.
    */
   public final void restoreFromForm() {
      PDActivity activity = this.pdActivity;
      activity.setProfileGroupId(activity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileGroupId());
      if (this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileGroupId() > 0) {
         this.displayList = new java.util.ArrayList<>();
         this.industryList = new java.util.ArrayList<>();
         int index = 0;
         Iterator<NamedId> profileGroups = LocationActivity.Companion.getCache().getProfileGroupMasters().iterator();

         while (profileGroups.hasNext()) {
            NamedId profileGroup = profileGroups.next();
            // There is no break here, so if several groups share the id, the last one's name wins.
            if (profileGroup.getId() == this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileGroupId()) {
               this.pdActivity.setProfileGroup(LocationActivity.Companion.getCache().getProfileGroupMasters().get(index).getName());
            }

            ++index;
         }

         int industryCount = LocationActivity.Companion.getCache().getIndustryMasters().size();

         for (int i = 0; i < industryCount; i++) {
            if (LocationActivity.Companion.getCache().getIndustryMasters().get(i).getLength() == this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileGroupId()) {
               this.industryList.add(LocationActivity.Companion.getCache().getIndustryMasters().get(i));
            }

            // The same pass collects the group's industries and also picks up the saved industry's
            // name by matching getEnd.
            if (LocationActivity.Companion.getCache().getIndustryMasters().get(i).getEnd() == this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getIndustryId()) {
               this.pdActivity.setIndustryName(LocationActivity.Companion.getCache().getIndustryMasters().get(i).getText());
            }
         }

         int orderCount = LocationActivity.Companion.getCache().getOrders().size();

         for (int i = 0; i < orderCount; i++) {
            if (LocationActivity.Companion.getCache().getOrders().get(i).getCount() == this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getIndustryId() && LocationActivity.Companion.getCache().getOrders().get(i).getIndex() == this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileGroupId()) {
               // The activity's industry id is set only when at least one order matches both the
               // saved industry and the saved group.
               this.pdActivity.setIndustryId(this.pdActivity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getIndustryId());
               this.displayList.add(LocationActivity.Companion.getCache().getOrders().get(i));
            }
         }

         activity = this.pdActivity;
         activity.setProfileId(activity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileId());
         activity = this.pdActivity;
         activity.setProfileName(activity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getProfileName());
         activity = this.pdActivity;
         activity.setDetail(activity.getLead().getCoApplicants().get(this.pdActivity.getLead().getSelectedIndex()).getOccupationDetails().getDetail());

         this.postDisplayList(this.displayList);
         this.postIndustryList(this.industryList);
      }
   }
}
