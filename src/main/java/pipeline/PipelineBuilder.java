/*
 * Holds 28 master lists, each with a getter and setter, some also with alias pairs that read and
 * replace the same field, plus an enabled flag. Getters hand out the stored list itself and
 * setters keep the list passed in, so a change made through one reference is seen through every
 * alias and by every other holder of that list. Each list starts empty and must stay non-null,
 * because isEmpty calls isEmpty on all of them.
 */
package pipeline;

import app.model.ApplicantInfo;
import app.model.Article;
import app.model.Attachment;
import app.model.CodeItem;
import app.model.IconItem;
import app.model.Item;
import app.model.KeyValue;
import app.model.KycDocument;
import app.model.Measurement;
import app.model.NameWrapper;
import app.model.NamedId;
import app.model.NamedItem;
import app.model.Option;
import app.model.Order;
import app.model.Parcel2;
import app.model.Payment;
import app.model.PincodeInfo;
import app.model.QuestionMaster;
import app.model.QuestionSet;
import app.model.Record;
import app.model.Resource;
import app.model.ScreenConfig;
import app.model.SelectOption;
import app.model.Tag;
import app.model.TextRange;
import model.DisplayOption;
import model.LoanStatus;
import model.PropertyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The masters held in memory for the screens. ReadMaster fills every list from the database and
 * sets enabled once all are read; until then each list is empty.
 */
public final class PipelineBuilder {
    /**
     * Starts false and changes only through setEnabled. isEmpty does not read it, so the two can
     * disagree: if every table read was empty, enabled can be true while isEmpty is still true.
     */
    private boolean enabled;
    /**
     * Every list starts as an empty ArrayList rather than null, which lets isEmpty run before
     * anything is loaded and return true.
     */
    private ArrayList<Article> tasks = new ArrayList<>();  // states
    /**
     * Reached by two accessor pairs, getPincodeList/setPincodeList and getRules/setRules, which
     * all work on this one field.
     */
    private ArrayList<PincodeInfo> pincodeList = new ArrayList<>();
    private ArrayList<Option> filters = new ArrayList<>();  // countries
    private ArrayList<Measurement> entries = new ArrayList<>();  // districts
    private ArrayList<Item> actions = new ArrayList<>();  // cities
    private ArrayList<Parcel2> events = new ArrayList<>();  // tehsils
    /**
     * Read by three getters (getOccupationList, getOccupations, getMeters) and replaced by two
     * setters; they all share this field.
     */
    private ArrayList<ApplicantInfo> occupationList = new ArrayList<>();
    /**
     * Read by getProfileGroupMasters, getProfileGroups and getNodes, and replaced by either
     * setter; one field behind all of them.
     */
    private ArrayList<NamedId> profileGroupMasters = new ArrayList<>();
    private ArrayList<QuestionMaster> profileQuestionMaster = new ArrayList<>();
    private ArrayList<QuestionSet> vectors = new ArrayList<>();  // property questions
    private ArrayList<CodeItem> units = new ArrayList<>();  // property ownership
    private ArrayList<KeyValue> allowancePeriods = new ArrayList<>();
    private ArrayList<NameWrapper> purposeList = new ArrayList<>();
    private ArrayList<LoanStatus> loanStatuses = new ArrayList<>();
    private ArrayList<NamedItem> allowanceNames = new ArrayList<>();
    private ArrayList<Payment> forms = new ArrayList<>();  // types of asset
    private ArrayList<Record> relationshipMasters = new ArrayList<>();
    private ArrayList<DisplayOption> displayOptions = new ArrayList<>();  // qualifications
    private ArrayList<ScreenConfig> reasonMasterList = new ArrayList<>();
    private ArrayList<Resource> resources = new ArrayList<>();  // household
    private ArrayList<IconItem> iconOptions = new ArrayList<>();  // property types
    /**
     * Read by getProfiles, getOrders and getFlags; setProfiles and setFlags both replace this one
     * field.
     */
    private ArrayList<Order> profiles = new ArrayList<>();  // user profiles
    private ArrayList<KycDocument> kycDocumentMaster = new ArrayList<>();
    private ArrayList<SelectOption> loanTypes = new ArrayList<>();
    private ArrayList<Tag> edges = new ArrayList<>();  // free hold / lease hold
    /**
     * Kept apart from iconOptions although both carry property types; each has its own accessors
     * and each counts in isEmpty.
     */
    private ArrayList<PropertyType> propertyTypes = new ArrayList<>();  // property types of the app master
    private ArrayList<TextRange> industryMasters = new ArrayList<>();
    private ArrayList<Attachment> alerts = new ArrayList<>();  // development

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only marks state; it neither fills nor clears any list.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ArrayList<Article> getTasks() {
        return tasks;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show here too;
     * passing null would make isEmpty throw NullPointerException.
     */
    public void setTasks(ArrayList<Article> tasks) {
        this.tasks = tasks;
    }

    public ArrayList<PincodeInfo> getPincodeList() {
        return pincodeList;
    }

    public void setPincodeList(ArrayList<PincodeInfo> pincodeList) {
        this.pincodeList = pincodeList;
    }

    /** The pincodeList under the name ReadMaster fills them by. */
    public ArrayList<PincodeInfo> getRules() {
        return pincodeList;
    }

    /**
     * Replaces the same field as setPincodeList, so when both are called the later call wins.
     */
    public void setRules(ArrayList<PincodeInfo> rules) {
        this.pincodeList = rules;
    }

    public ArrayList<Option> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<Option> filters) {
        this.filters = filters;
    }

    public ArrayList<Measurement> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<Measurement> entries) {
        this.entries = entries;
    }

    public ArrayList<Item> getActions() {
        return actions;
    }

    public void setActions(ArrayList<Item> actions) {
        this.actions = actions;
    }

    public ArrayList<Parcel2> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<Parcel2> events) {
        this.events = events;
    }

    public ArrayList<ApplicantInfo> getOccupationList() {
        return occupationList;
    }

    /** The occupation list under the name the co-applicant rows use. */
    public ArrayList<ApplicantInfo> getOccupations() {
        return occupationList;
    }

    /**
     * getOccupations and getMeters see the new list at once, as they read this same field.
     */
    public void setOccupationList(ArrayList<ApplicantInfo> occupationList) {
        this.occupationList = occupationList;
    }

    /** The occupationList under the name ReadMaster fills them by. */
    public ArrayList<ApplicantInfo> getMeters() {
        return occupationList;
    }

    /**
     * Replaces the field setOccupationList sets; the later of the two calls decides what all three
     * getters return.
     */
    public void setMeters(ArrayList<ApplicantInfo> meters) {
        this.occupationList = meters;
    }

    public ArrayList<NamedId> getProfileGroupMasters() {
        return profileGroupMasters;
    }

    /** The profile groups under the name the applicant's profile choice uses. */
    public ArrayList<NamedId> getProfileGroups() {
        return profileGroupMasters;
    }

    /**
     * Same field as setNodes; getProfileGroups and getNodes return whatever was set last by
     * either.
     */
    public void setProfileGroupMasters(ArrayList<NamedId> profileGroupMasters) {
        this.profileGroupMasters = profileGroupMasters;
    }

    /** The profileGroupMasters under the name ReadMaster fills them by. */
    public ArrayList<NamedId> getNodes() {
        return profileGroupMasters;
    }

    public void setNodes(ArrayList<NamedId> nodes) {
        this.profileGroupMasters = nodes;
    }

    public ArrayList<QuestionMaster> getProfileQuestionMaster() {
        return profileQuestionMaster;
    }

    /**
     * Same field as setToggles, so the two setters overwrite each other.
     */
    public void setProfileQuestionMaster(ArrayList<QuestionMaster> profileQuestionMaster) {
        this.profileQuestionMaster = profileQuestionMaster;
    }

    /** The profileQuestionMaster under the name ReadMaster fills them by. */
    public ArrayList<QuestionMaster> getToggles() {
        return profileQuestionMaster;
    }

    public void setToggles(ArrayList<QuestionMaster> toggles) {
        this.profileQuestionMaster = toggles;
    }

    public ArrayList<QuestionSet> getVectors() {
        return vectors;
    }

    /**
     * Has no alias; only getVectors reads this field.
     */
    public void setVectors(ArrayList<QuestionSet> vectors) {
        this.vectors = vectors;
    }

    public ArrayList<CodeItem> getUnits() {
        return units;
    }

    public void setUnits(ArrayList<CodeItem> units) {
        this.units = units;
    }

    public ArrayList<KeyValue> getAllowancePeriods() {
        return allowancePeriods;
    }

    /**
     * Same field as setHints; getHints then returns this list.
     */
    public void setAllowancePeriods(ArrayList<KeyValue> allowancePeriods) {
        this.allowancePeriods = allowancePeriods;
    }

    /** The allowancePeriods under the name ReadMaster fills them by. */
    public ArrayList<KeyValue> getHints() {
        return allowancePeriods;
    }

    public void setHints(ArrayList<KeyValue> hints) {
        this.allowancePeriods = hints;
    }

    public ArrayList<NameWrapper> getPurposeList() {
        return purposeList;
    }

    /**
     * Same field as setTraces, so whichever setter runs last decides what getPurposeList and
     * getTraces return.
     */
    public void setPurposeList(ArrayList<NameWrapper> purposeList) {
        this.purposeList = purposeList;
    }

    /** The purposeList under the name ReadMaster fills them by. */
    public ArrayList<NameWrapper> getTraces() {
        return purposeList;
    }

    public void setTraces(ArrayList<NameWrapper> traces) {
        this.purposeList = traces;
    }

    public ArrayList<LoanStatus> getLoanStatuses() {
        return loanStatuses;
    }

    /**
     * No alias pair; loanStatuses is reached only through these two methods.
     */
    public void setLoanStatuses(ArrayList<LoanStatus> loanStatuses) {
        this.loanStatuses = loanStatuses;
    }

    public ArrayList<NamedItem> getAllowanceNames() {
        return allowanceNames;
    }

    public void setAllowanceNames(ArrayList<NamedItem> allowanceNames) {
        this.allowanceNames = allowanceNames;
    }

    /** The allowanceNames under the name ReadMaster fills them by. */
    public ArrayList<NamedItem> getGates() {
        return allowanceNames;
    }

    /**
     * Overwrites the list setAllowanceNames stored, as both write allowanceNames.
     */
    public void setGates(ArrayList<NamedItem> gates) {
        this.allowanceNames = gates;
    }

    public ArrayList<Payment> getForms() {
        return forms;
    }

    public void setForms(ArrayList<Payment> forms) {
        this.forms = forms;
    }

    public ArrayList<Record> getRelationshipMasters() {
        return relationshipMasters;
    }

    /**
     * Same field as setMarkers; the later call decides what both getters return.
     */
    public void setRelationshipMasters(ArrayList<Record> relationshipMasters) {
        this.relationshipMasters = relationshipMasters;
    }

    /** The relationshipMasters under the name ReadMaster fills them by. */
    public ArrayList<Record> getMarkers() {
        return relationshipMasters;
    }

    public void setMarkers(ArrayList<Record> markers) {
        this.relationshipMasters = markers;
    }

    public ArrayList<DisplayOption> getDisplayOptions() {
        return displayOptions;
    }

    public void setDisplayOptions(ArrayList<DisplayOption> displayOptions) {
        this.displayOptions = displayOptions;
    }

    public ArrayList<ScreenConfig> getReasonMasterList() {
        return reasonMasterList;
    }

    /**
     * Same field as setWidgets; getReasonMasterList and getWidgets always return the same list.
     */
    public void setReasonMasterList(ArrayList<ScreenConfig> reasonMasterList) {
        this.reasonMasterList = reasonMasterList;
    }

    /** The reasonMasterList under the name ReadMaster fills them by. */
    public ArrayList<ScreenConfig> getWidgets() {
        return reasonMasterList;
    }

    public void setWidgets(ArrayList<ScreenConfig> widgets) {
        this.reasonMasterList = widgets;
    }

    public ArrayList<Resource> getResources() {
        return resources;
    }

    /**
     * Same field as setDescriptions, so the two getters never differ.
     */
    public void setResources(ArrayList<Resource> resources) {
        this.resources = resources;
    }

    /** The resources under the name ReadMaster fills them by. */
    public ArrayList<Resource> getDescriptions() {
        return resources;
    }

    public void setDescriptions(ArrayList<Resource> descriptions) {
        this.resources = descriptions;
    }

    public ArrayList<IconItem> getIconOptions() {
        return iconOptions;
    }

    public void setIconOptions(ArrayList<IconItem> iconOptions) {
        this.iconOptions = iconOptions;
    }

    public ArrayList<Order> getProfiles() {
        return profiles;
    }

    /** The user profiles under the name the co-applicant's profile choice uses. */
    public ArrayList<Order> getOrders() {
        return profiles;
    }

    /**
     * getProfiles, getOrders and getFlags all return this list afterwards; setFlags overwrites the
     * same field.
     */
    public void setProfiles(ArrayList<Order> profiles) {
        this.profiles = profiles;
    }

    /** The profiles under the name ReadMaster fills them by. */
    public ArrayList<Order> getFlags() {
        return profiles;
    }

    public void setFlags(ArrayList<Order> flags) {
        this.profiles = flags;
    }

    public ArrayList<KycDocument> getKycDocumentMaster() {
        return kycDocumentMaster;
    }

    /**
     * Same field as setKeys; the later call wins.
     */
    public void setKycDocumentMaster(ArrayList<KycDocument> kycDocumentMaster) {
        this.kycDocumentMaster = kycDocumentMaster;
    }

    /** The kycDocumentMaster under the name ReadMaster fills them by. */
    public ArrayList<KycDocument> getKeys() {
        return kycDocumentMaster;
    }

    public void setKeys(ArrayList<KycDocument> keys) {
        this.kycDocumentMaster = keys;
    }

    public ArrayList<SelectOption> getLoanTypes() {
        return loanTypes;
    }

    /**
     * Same field as setNets; getLoanTypes and getNets return the list set last.
     */
    public void setLoanTypes(ArrayList<SelectOption> loanTypes) {
        this.loanTypes = loanTypes;
    }

    /** The loanTypes under the name ReadMaster fills them by. */
    public ArrayList<SelectOption> getNets() {
        return loanTypes;
    }

    public void setNets(ArrayList<SelectOption> nets) {
        this.loanTypes = nets;
    }

    public ArrayList<Tag> getEdges() {
        return edges;
    }

    public void setEdges(ArrayList<Tag> edges) {
        this.edges = edges;
    }

    public ArrayList<PropertyType> getPropertyTypes() {
        return propertyTypes;
    }

    /**
     * Independent of setIconOptions; setting one leaves the other list as it was.
     */
    public void setPropertyTypes(ArrayList<PropertyType> propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public ArrayList<TextRange> getIndustryMasters() {
        return industryMasters;
    }

    /**
     * Same field as setHooks; the later call decides what both getters return.
     */
    public void setIndustryMasters(ArrayList<TextRange> industryMasters) {
        this.industryMasters = industryMasters;
    }

    /** The industryMasters under the name ReadMaster fills them by. */
    public ArrayList<TextRange> getHooks() {
        return industryMasters;
    }

    public void setHooks(ArrayList<TextRange> hooks) {
        this.industryMasters = hooks;
    }

    public ArrayList<Attachment> getAlerts() {
        return alerts;
    }

    /**
     * Like every setter here, a null argument would make isEmpty throw at its loop.
     */
    public void setAlerts(ArrayList<Attachment> alerts) {
        this.alerts = alerts;
    }

    /**
     * True while no master list holds an entry.
     */
    public boolean isEmpty() {
        // Built anew on each call from the current field values, so lists swapped in by any setter
        // or alias are the ones checked; each of the 28 fields appears once.
        List<List<?>> lists = Arrays.asList(tasks, pincodeList, filters, entries, actions, events, occupationList, profileGroupMasters, profileQuestionMaster, vectors, units, allowancePeriods, purposeList, loanStatuses, allowanceNames, forms, relationshipMasters, displayOptions, reasonMasterList, resources, iconOptions, profiles, kycDocumentMaster, loanTypes, edges, propertyTypes, industryMasters, alerts);
        // Stops at the first list with an entry: if only alerts holds one, the 27 lists before it
        // are checked and then false is returned.
        for (List<?> list : lists) {
            if (!list.isEmpty()) {
                return false;
            }
        }
        // Reached when all 28 lists are empty, as before any load, whatever the value of enabled.
        return true;
    }
}
