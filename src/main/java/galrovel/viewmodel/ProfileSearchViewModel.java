/*
 * Backs a screen where the user picks a profile group, then an industry in that group, then a
 * profile. Every list is read from LocationActivity's cache, and choices are written into both the
 * activity and its lead's profile info. selectProfileGroup narrows the industry list.
 * selectIndustry builds the profile list from that narrowed list, and search filters the profile
 * list by name, so these calls depend on that order. loadSavedProfile rebuilds the same lists from
 * the lead's saved ids, saveSelectedProfile copies the activity's choice back into the lead and
 * syncs it, and resetFilters clears both; results reach observers through two LiveData objects.
 */
package galrovel.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import app.util.AppUtils;
import app.model.NamedId;
import app.model.Order;
import app.model.TextRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ProfileSearchViewModel extends ViewModel {
    /**
     * Activity holding the current selection fields and the lead, which most methods here read and
     * write directly.
     */
    private final PDActivity activity;
    /**
     * Industries of the selected group; selectIndustry looks up the chosen industry here, so it
     * only has entries after selectProfileGroup or loadSavedProfile fill it.
     */
    private ArrayList<TextRange> industryMasters;
    private MutableLiveData<List<TextRange>> industryMastersLiveData;
    /**
     * Scratch list rebuilt on every search; it never replaces profiles.
     */
    private ArrayList<Order> filteredProfiles;
    /**
     * Profiles of the selected group and industry, the full set that search filters.
     */
    private ArrayList<Order> profiles;
    private MutableLiveData<List<Order>> profilesLiveData;

    public ProfileSearchViewModel(@NonNull PDActivity activity) {
        super();
        this.activity = activity;
        profiles = new ArrayList<>();
        filteredProfiles = new ArrayList<>();
        profilesLiveData = new MutableLiveData<>();
        industryMasters = new ArrayList<>();
        industryMastersLiveData = new MutableLiveData<>();
    }

    /**
     * postValue hands the list to the main thread, so these helpers may run off it; if several
     * values are posted before dispatch, observers see only the last.
     */
    private void postProfiles(ArrayList<Order> profiles) {
        profilesLiveData.postValue(profiles);
    }

    private void postIndustryMasters(ArrayList<TextRange> industoryMaster) {
        industryMastersLiveData.postValue(industoryMaster);
    }

    public MutableLiveData<List<Order>> getProfilesLiveData() {
        return profilesLiveData;
    }

    public MutableLiveData<List<TextRange>> getIndustryMastersLiveData() {
        return industryMastersLiveData;
    }

    /**
     * Returns the cache's own list, the same one the selection methods match against.
     */
    public ArrayList<NamedId> getProfileGroups() {
        return LocationActivity.Companion.getCache().getProfileGroups();
    }

    /**
     * Clears the profile list and the lead's responses and ids before rebuilding industries, so a
     * previous group's industry or profile cannot stay selected.
     */
    public void selectProfileGroup(@NonNull NamedId profileGroupMaster) {
        // Falls back to the first group when none matches
        int groupIndex = 0;
        // Posting an empty list first clears the shown profiles until an industry is picked.
        postProfiles(profiles = new ArrayList<Order>());
        activity.getLead().getProfileInfo().setResponses(new HashMap<>());
        activity.getLead().getProfileInfo().setProfileId(-1);
        activity.getLead().getProfileInfo().setProfileGroupId(-1);
        activity.getLead().getProfileInfo().setIndustryId(-1);
        industryMasters = new ArrayList<>();
        // Groups are matched by id; on a match the activity takes that group's name and id.
        for (int i = 0, ic = LocationActivity.Companion.getCache().getProfileGroups().size(); i < ic; i++) {
            if (profileGroupMaster.getId() == LocationActivity.Companion.getCache().getProfileGroups().get(i).getId()) {
                groupIndex = i;
                activity.setProfileGroupName(LocationActivity.Companion.getCache().getProfileGroups().get(i).getName());
                activity.setProfileGroupId(LocationActivity.Companion.getCache().getProfileGroups().get(i).getId());
                break;
            }
        }

        // An industry belongs to the group when its length equals the group id, so with group id 7
        // only entries whose getLength() is 7 are kept. The group list is indexed at groupIndex,
        // so the cache needs at least one group whenever it holds industries.
        for (int i = 0, ic = LocationActivity.Companion.getCache().getIndustryMasters().size(); i < ic; i++) {
            if (LocationActivity.Companion.getCache().getIndustryMasters().get(i).getLength() == LocationActivity.Companion.getCache().getProfileGroups().get(groupIndex).getId())
                industryMasters.add(LocationActivity.Companion.getCache().getIndustryMasters().get(i));
        }
        AppUtils.helper.logDebug("Industry Master " + industryMasters + " \n " + LocationActivity.Companion.getCache().getIndustryMasters());
        postIndustryMasters(industryMasters);
    }

    /**
     * Industries are matched on their start value, but the chosen industry's end value becomes the
     * activity's industry id and is what profiles are matched on.
     */
    public void selectIndustry(@NonNull TextRange industryMasters) {
        // Falls back to the first industry when none matches
        int selectedIndex = 0;

        // Replacing the list rather than clearing it leaves any list already posted to observers
        // unchanged.
        profiles = new ArrayList<>();
        for (int i = 0, ic = this.industryMasters.size(); i < ic; i++) {
            AppUtils.helper.logDebug("Industry Id " + industryMasters.getStart());
            if (industryMasters.getStart() == this.industryMasters.get(i).getStart()) {
                activity.setIndustryName(this.industryMasters.get(i).getText());
                activity.setIndustryId(this.industryMasters.get(i).getEnd());
                selectedIndex = i;
                break;
            }
        }


        // A profile is kept when its count equals the industry's end value and its index equals
        // the activity's group id set by selectProfileGroup; with end 12 and group 7, only orders
        // with count 12 and index 7 stay. The industry list is read at selectedIndex, so it must
        // be non-empty whenever the cache holds profiles.
        for (int i = 0, ic = LocationActivity.Companion.getCache().getProfiles().size(); i < ic; i++) {
            AppUtils.helper.logDebug("Industry Id " + selectedIndex);
            AppUtils.helper.logDebug("Industry Id " + this.industryMasters.get(selectedIndex).getEnd());
            if (LocationActivity.Companion.getCache().getProfiles().get(i).getCount() == this.industryMasters.get(selectedIndex).getEnd()
                    && LocationActivity.Companion.getCache().getProfiles().get(i).getIndex() == activity.getProfileGroupId()
            ) {
                profiles.add(LocationActivity.Companion.getCache().getProfiles().get(i));
            }
        }

        postProfiles(profiles);
    }

    /**
     * Always filters the full profiles list, not the previous result, so the query can narrow or
     * widen freely; an empty query posts the whole list.
     */
    public void search(@NonNull String q) {
        AppUtils.helper.logDebug("Search VM " + q);
        this.filteredProfiles = new ArrayList<>();
        filteredProfiles.clear();
        ArrayList<Order> profiles = this.profiles;
        if (!q.isEmpty()) {
            for (int i = 0, ic = this.profiles.size(); i < ic; i++) {
                {
                    AppUtils.helper.logDebug("Search VMS " + this.profiles.get(i).getName().toLowerCase(Locale.ROOT) + " " + q.toLowerCase(Locale.ROOT));
                    // Case-insensitive substring test; Locale.ROOT keeps lowercasing independent
                    // of the device language, so "Bak" matches both "Bakery" and "bakehouse".
                    if (StringsKt.contains(this.profiles.get(i).getName().toLowerCase(Locale.ROOT), q.toLowerCase(Locale.ROOT), false)) {
                        filteredProfiles.add(this.profiles.get(i));
                    }
                }
            }
            AppUtils.helper.logDebug("Search VM " + filteredProfiles);
            profiles = filteredProfiles;
        }
        postProfiles(profiles);
    }


    /**
     * Copies the activity's current choice into the lead's profile info and syncs the lead through
     * AppUtils.helper.
     */
    public void saveSelectedProfile() {
        // Runs before the profile id is overwritten below; saved profile data is dropped only when
        // a different profile was chosen, so resaving the same profile keeps it.
        if (activity.getLead().getProfileInfo().getProfileId() != activity.getProfileId())
            activity.getLead().getProfileInfo().setProfileData(null);
        activity.getLead().getProfileInfo().setProfileId(activity.getProfileId());
        activity.getLead().getProfileInfo().setProfileGroupId(activity.getProfileGroupId());
        activity.getLead().getProfileInfo().setIndustryId(activity.getIndustryId());
        activity.getLead().getProfileInfo().setProfileName(activity.getProfileName());
        activity.getLead().getProfileInfo().setProfileGroupName(activity.getProfileGroupName());
        activity.getLead().getProfileInfo().setIndustryName(activity.getIndustryName());
        activity.getLead().getProfileInfo().setProfileDetails(activity.getProfileDetails());
        AppUtils.helper.syncLead(activity.getLead(), activity);
        // Afterwards the activity's profile id returns to -1, the value resetFilters uses for no
        // selection.
        activity.setProfileId(-1);
    }

    /**
     * Restores the activity's selection and both lists from the ids saved in the lead. A group id
     * of 0 or below, such as the -1 written by resetFilters, posts nothing, though the activity's
     * group id is still set first.
     */
    public void loadSavedProfile() {
        AppUtils.helper.logDebug("Profile group Id " + activity.getLead().getProfileInfo().getProfileGroupId());
        activity.setProfileGroupId(activity.getLead().getProfileInfo().getProfileGroupId());


        if (activity.getLead().getProfileInfo().getProfileGroupId() > 0) {
            profiles = new ArrayList<>();
            industryMasters = new ArrayList<>();

            ArrayList<Order> pr = new ArrayList<>();

            // No break, so if group ids repeat the last match supplies the name.
            for (int j = 0, jc = LocationActivity.Companion.getCache().getProfileGroups().size(); j < jc; j++) {
                if (LocationActivity.Companion.getCache().getProfileGroups().get(j).getId() == activity.getLead().getProfileInfo().getProfileGroupId()) {
                    activity.setProfileGroupName(LocationActivity.Companion.getCache().getProfileGroups().get(j).getName());
                }
            }

            // One pass both fills the group's industries by length, as selectProfileGroup does,
            // and finds the saved industry's name by its end value.
            for (int i = 0, ic = LocationActivity.Companion.getCache().getIndustryMasters().size(); i < ic; i++) {
                if (LocationActivity.Companion.getCache().getIndustryMasters().get(i).getLength() == activity.getLead().getProfileInfo().getProfileGroupId())
                    industryMasters.add(LocationActivity.Companion.getCache().getIndustryMasters().get(i));
                if (LocationActivity.Companion.getCache().getIndustryMasters().get(i).getEnd() == activity.getLead().getProfileInfo().getIndustryId()) {
                    activity.setIndustryName(LocationActivity.Companion.getCache().getIndustryMasters().get(i).getText());

                }
            }

            // Same matching rule as selectIndustry, but against the saved ids; the activity's
            // industry id is restored only if at least one profile matches.
            for (int i = 0, ic = LocationActivity.Companion.getCache().getProfiles().size(); i < ic; i++) {
                if (LocationActivity.Companion.getCache().getProfiles().get(i).getCount() == activity.getLead().getProfileInfo().getIndustryId()
                        && LocationActivity.Companion.getCache().getProfiles().get(i).getIndex() == activity.getLead().getProfileInfo().getProfileGroupId()
                ) {
                    activity.setIndustryId(activity.getLead().getProfileInfo().getIndustryId());
                    profiles.add(LocationActivity.Companion.getCache().getProfiles().get(i));
                }
            }
            AppUtils.helper.logDebug("User Profile Size 1111 " + LocationActivity.Companion.getCache().getProfiles().size() + "\t" + activity.getLead().getProfileInfo().getIndustryId() + "\t" + activity.getLead().getProfileInfo().getProfileGroupId());

            activity.setProfileId(activity.getLead().getProfileInfo().getProfileId());
            activity.setProfileName(activity.getLead().getProfileInfo().getProfileName());
            activity.setProfileDetails(activity.getLead().getProfileInfo().getProfileDetails());


            AppUtils.helper.logDebug("User Profile Size" + profiles);

            // Unlike selectIndustry, this also posts the industry list, since it was rebuilt
            // above.
            postProfiles(profiles);
            postIndustryMasters(industryMasters);
        }
    }

    /**
     * Clears the selection in both the lead and the activity, using -1 for ids and empty strings
     * for names, posts an empty profile list and syncs the lead; the industry list is neither
     * cleared nor reposted.
     */
    public void resetFilters() {
        activity.getLead().getProfileInfo().setResponses(new HashMap<>());
        activity.getLead().getProfileInfo().setProfileId(-1);
        activity.getLead().getProfileInfo().setProfileGroupId(-1);
        activity.getLead().getProfileInfo().setIndustryId(-1);

        activity.setProfileName("");
        activity.setProfileGroupName("");
        activity.setIndustryName("");
        activity.setProfileDetails("");

        activity.setProfileId(-1);
        activity.setProfileGroupId(-1);
        activity.setIndustryId(-1);

        postProfiles(profiles = new ArrayList<>());

        AppUtils.helper.syncLead(activity.getLead(), activity);
    }

}
