/*
 * Turns lead JSON into Report objects, keeps a list of those for the selected branch, and
 * publishes that list through LiveData. loadLeads reads the rows that the activity's repository
 * returns for the AppPreferences user id. A row with an empty column 6 is parsed from column 7 by
 * parseLead through saveLeadJson, which also writes the result back as draft JSON. Other rows are
 * rebuilt with CustomerInfoJson and given any missing question trees from buildProfileQuestions
 * and buildPropertyQuestions. Every local file path that parseLead records comes from
 * buildFilePath, which puts files in a per-lead folder under the app files directory and returns
 * an empty string for a path that resolves outside it.
 */
package app.leads;

import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import app.model.QuestionMaster;
import app.model.QuestionSet;
import app.model2.Anchor;
import app.model2.CoApplicant;
import app.model2.CustomerBasicInfo;
import app.model2.Item;
import app.model2.Login;
import app.model2.Report;
import app.prefs.AppPreferences;
import app.util.AppUtils;
import app.util.CustomerInfoJson;
import kotlin.text.StringsKt;
import pipeline.PipelineBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ViewModel holding one mutable list of Report objects and a MutableLiveData that publishes that
 * same list. It relies on PDActivity for the selected branch items, the files directory and the
 * repository, and on PipelineBuilder for the property question rows.
 */
public class LeadLoader extends ViewModel {
    /**
     * Supplies the selected items used to replace branch names, the files directory under which
     * buildFilePath builds every path, and the repository that loadLeads reads from and
     * saveLeadJson writes drafts to.
     */
    private final PDActivity activity;
    /**
     * Provides the flat list of question rows (getVectors) that buildPropertyQuestions arranges
     * into trees by parent id.
     */
    private final PipelineBuilder masterData;
    /**
     * The list that observers receive. loadLeads clears and refills it in place, saveLeadJson
     * appends to it, and getLeads and the LiveData hand out this same instance rather than a copy.
     */
    private ArrayList<Report> leads;
    /**
     * Set only through postValue at the end of a loadLeads run that finished without an exception;
     * saveLeadJson on its own never posts.
     */
    private MutableLiveData<ArrayList<Report>> leadsLiveData;

    /**
     * Starts with an empty list and a LiveData that holds no value, so observers receive nothing
     * until the first loadLeads posts.
     */
    public LeadLoader(PDActivity pdActivity, PipelineBuilder masterData){
        this.activity = pdActivity;
        this.masterData = masterData;
        this.leads = new ArrayList<>();
        this.leadsLiveData = new MutableLiveData<>();
    }

    /**
     * Builds one Report from a lead object in a fixed order: top-level loan and branch fields,
     * then organisation data or individual applicant data depending on getApplicantType, then each
     * co-applicant, then the first shortlisted property, and last an old_pd_lead payload passed
     * through CustomerInfoJson. Keys are mostly optional and checked with has(). A wrong-typed
     * value read with getInt, getJSONObject or getJSONArray outside the nested try blocks throws
     * JSONException out of this method. Errors inside those blocks are logged, and the partly
     * filled Report is kept.
     */
    private Report parseLead(JSONObject jsonObject) throws JSONException {
        Report leads = new Report();
        // Logs the whole input before any field is read, so the raw object is in the log even when
        // parsing fails further down.
        AppUtils.helper.logMessage(jsonObject.toString());
        AppUtils.helper.logDebug("isAlreadySubmitted has" + jsonObject.has("isAlreadySubmitted"));
        // Each top-level field is copied only when its key is present, so an absent key keeps the
        // Report's own default. getInt and getBoolean throw on unsuitable values, while the optInt
        // calls turn a non-numeric value into 0.
        if (jsonObject.has("ixl_lead_no")) leads.setStatus(jsonObject.getString("ixl_lead_no"));
        if (jsonObject.has("isAlreadySubmitted")) leads.setAlreadySubmitted(jsonObject.getBoolean("isAlreadySubmitted"));
        // A non-numeric branch_id becomes 0 here. The branch filter in saveLeadJson and loadLeads
        // compares this stored value with PDActivity's selected branch id.
        if (jsonObject.has("branch_id")) leads.setSlot(jsonObject.optInt("branch_id"));
        // branch_name from the response is only a fallback: the loop below replaces it when a
        // selected item carries the same branch id.
        if (jsonObject.has("branch_name"))
            leads.setReference(jsonObject.getString("branch_name"));
        if (jsonObject.has("app_no"))
            leads.setHeadline(jsonObject.getString("app_no"));
        if (jsonObject.has("sales_lead_no"))
            leads.setAltText(jsonObject.getString("sales_lead_no"));
        // lead_id is read with getInt, so a non-integer value aborts the whole parse. Its value
        // later becomes the folder key for every document path (lead_ followed by the id) and the
        // draft key passed to saveDraftJson.
        if (jsonObject.has("lead_id"))
            leads.setMargin(jsonObject.getInt("lead_id"));
        if (jsonObject.has("sales_application_form"))
            leads.setOwner(jsonObject.optString("sales_application_form"));
        if (jsonObject.has("application_available"))
            leads.setBias(jsonObject.getInt("application_available"));
        // A linear search of the activity's selected items. The first item whose branch id equals
        // the value stored by setSlot supplies the name, and break stops further matching.
        // Example: slot 12 with items for branches 7 and 12 takes the second item's name. When
        // nothing matches, the branch_name from the response stays.
        for (int i = 0; i < activity.getSelectedItems().size(); i++) {
            if (activity.getSelectedItems().get(i).getBranchId() == leads.getSlot()) {
                leads.setReference(activity.getSelectedItems().get(i).getBranchName());
                break;
            }
        }
        if (jsonObject.has("sale_login_date"))
            leads.setCaption(jsonObject.getString("sale_login_date"));
        // Defaults to an empty string, so setComment is always called, unlike the neighbouring
        // fields, which keep the Report default when their key is absent.
        String assignedDate = "";
        if (jsonObject.has("assigned_since"))
            assignedDate = jsonObject.getString("assigned_since");
        leads.setComment(assignedDate);
        // The product id is stored as text. Because optInt yields 0 for a non-numeric value, such
        // input is stored as the text 0.
        if (jsonObject.has("product_id"))
            leads.setDate(String.valueOf(jsonObject.optInt("product_id")));
        if (jsonObject.has("loan_type_id"))
            leads.setDepth(jsonObject.optInt("loan_type_id"));
        if (jsonObject.has("loan_type_name"))
            leads.setHeading(jsonObject.getString("loan_type_name"));
        if (jsonObject.has("portfolio_id"))
            leads.setScale(jsonObject.optInt("portfolio_id"));
        if (jsonObject.has("portfolio_name"))
            leads.setKey(jsonObject.getString("portfolio_name"));
        if (jsonObject.has("product_name"))
            leads.setMemo(jsonObject.getString("product_name"));
        if (jsonObject.has("sub_scheme"))
            leads.setSubScheme(jsonObject.getString("sub_scheme"));
        if (jsonObject.has("purpose_id"))
            leads.setVersion(jsonObject.getInt("purpose_id"));
        if (jsonObject.has("purpose_name"))
            leads.setSortKey(jsonObject.getString("purpose_name"));
        if (jsonObject.has("scheme_id"))
            leads.setSpan(jsonObject.getInt("scheme_id"));
        if (jsonObject.has("scheme_name"))
            leads.setFooter(jsonObject.getString("scheme_name"));
        // Without a default, optDouble returns NaN for a present but non-numeric loan_amount,
        // whereas loan_roi on the next lines falls back to 0.0 in the same case.
        if (jsonObject.has("loan_amount"))
            leads.setWeight(jsonObject.optDouble("loan_amount"));
        if (jsonObject.has("loan_roi"))
            leads.setInterest(jsonObject.optDouble("loan_roi", 0.0));
        if (jsonObject.has("loan_tenure"))
            leads.setCount(jsonObject.optInt("loan_tenure"));

        if (jsonObject.has("new_applicant_category"))
            leads.setName(jsonObject.getString("new_applicant_category"));
        if (jsonObject.has("applicant_category"))
            leads.setCode(jsonObject.optInt("applicant_category"));
        if (jsonObject.has("applicant_category_value"))
            leads.setLabel(jsonObject.getString("applicant_category_value"));
        // Chooses the applicant branch by a case-insensitive comparison with Individual; Kotlin's
        // nullable equals treats a null type as not Individual. Any other value reads
        // organisation_info here. The Individual case is handled by the block after this one,
        // which also needs applicant_basic_info to be a JSON object, so at most one of the two
        // blocks runs.
        if (!StringsKt.equals(leads.getApplicantType(), "Individual", true)) {
            if (jsonObject.has("organisation_info")) {
                // The outer try covers the organisation scalar fields. The three inner try blocks
                // let KYC documents, generic documents and the photo fields fail separately, so an
                // error in one section keeps whatever the others already stored.
                try {
                    JSONObject org_info = jsonObject.getJSONObject("organisation_info");
                    if (org_info.has("organisation_name"))
                        leads.getCustomerBasicInfo().setOrganisationName((org_info.getString("organisation_name")));
                    if (org_info.has("date_of_Incorporation"))
                        leads.getCustomerBasicInfo().setDateOfIncorporation(((org_info.getString("date_of_Incorporation"))));
                    // The main applicant's ixl_lead_id is read here for organisations and from
                    // applicant_basic_info for individuals. The co-applicant sections below read
                    // no such key and rely on their numbering fallback instead.
                    if (org_info.has("ixl_lead_id"))
                        leads.getCustomerBasicInfo().setIxlLeadId(((org_info.getString("ixl_lead_id"))));
                    if (org_info.has("mobile_no"))
                        leads.getCustomerBasicInfo().setMobileNo(((org_info.getString("mobile_no"))));
                    if (org_info.has("lat"))
                        leads.getCustomerBasicInfo().setLatitude(((org_info.getString("lat"))));
                    if (org_info.has("long"))
                        leads.getCustomerBasicInfo().setLongitude(((org_info.getString("long"))));
                    try {

                        // Each key of org_kyc maps to an array and produces one Item. The scalar
                        // setters run for every element, so the Item keeps the last element's ids,
                        // image type and name, while the photos of all elements accumulate.
                        // Example: a key holding a front entry and a back entry gives one Item
                        // with two photos and the second entry's name. A missing child_master_id,
                        // or a key whose value is not an array, throws and ends the whole org_kyc
                        // section; Items added before that stay.
                        if (org_info.has("org_kyc")) {
                            JSONObject docLeadsJsonObject = org_info.getJSONObject("org_kyc");
                            Iterator<String> keys = docLeadsJsonObject.keys();
                            // A new list replaces any previous history before the loop, so only
                            // this response's org_kyc entries end up in it.
                            leads.setHistory(new ArrayList());
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                                Item doc_item = new Item();
                                for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                    JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);

                                    doc_item.setChildMasterId(docLeadObject.getInt("child_master_id"));
                                    doc_item.setDocumentParentId(docLeadObject.getInt("document_parent_id"));
                                    doc_item.setImageType((docLeadObject.getString("image_type")));
                                    doc_item.setDocumentName((docLeadObject.getString("document_name")));

                                    // The branches below test for front and back case-sensitively,
                                    // but here all three run the same steps: each names the local
                                    // file from the entry's filename inside the lead_ folder keyed
                                    // by lead_id.
                                    String url = (docLeadObject.getString("image_url"));
                                    Anchor photo_obj = new Anchor();
                                    if (StringsKt.contains(url,"front", false)) {
                                        photo_obj.setImageUrl(url);
                                        // Flag 1 keeps the filename's own subfolders, so kyc/a.jpg
                                        // lands in lead_42/kyc/a.jpg for lead 42. buildFilePath
                                        // returns an empty string when the result would leave that
                                        // folder.
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                        photo_obj.setStatus(1);
                                        // A photo whose path came back empty is dropped, so an
                                        // Item can hold fewer photos than its array has entries,
                                        // or none at all.
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }
                                    }
                                    else if (StringsKt.contains(url,"back", false)) {

                                        photo_obj.setImageUrl(url);
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                        photo_obj.setStatus(1);
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }

                                    } else {
                                        photo_obj.setImageUrl(url);
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                        photo_obj.setStatus(1);
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }
                                    }
                                }
                                // The Item is added even when none of its entries produced a
                                // photo, so the list length always equals the number of keys
                                // processed.
                                leads.getHistory().add(doc_item);
                                AppUtils.helper.logDebug("size of kyclead parse pd list..."+leads.getHistory().size());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.helper.logException(e);
                    }

                    try {
                        // Shaped like org_kyc, but each entry contributes only document_name and
                        // an optional download_file. For URLs containing front or back, the local
                        // file is named after document_name; any other URL uses the entry's
                        // filename. Example: a front URL with document_name doc1 under lead 42
                        // gives lead_42/doc1.
                        if (org_info.has("generic_documents")) {
                            AppUtils.helper.logDebug("Generic Doc1");
                            JSONObject docLeadsJsonObject = org_info.getJSONObject("generic_documents");
                            Iterator<String> keys = docLeadsJsonObject.keys();
                            // Generic documents go to setArchive, a list separate from the history
                            // filled from org_kyc, and are replaced afresh on each parse.
                            leads.setArchive(new ArrayList());
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);

                                Item doc_item = new Item();
                                for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                    JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);
                                    doc_item.setDocumentName((docLeadObject.getString("document_name")));

                                    if (docLeadObject.has("download_file"))
                                        doc_item.setDownloadFile((docLeadObject.optInt("download_file")));
                                    String url = (docLeadObject.getString("image_url"));
                                    Anchor photo_obj = new Anchor();
                                    if (StringsKt.contains(url,"front", false)) {
                                        photo_obj.setImageUrl(url);
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("document_name")),1));
                                        photo_obj.setStatus(1);
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }
                                    } else if (StringsKt.contains(url,"back", false)) {
                                        photo_obj.setImageUrl(url);
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("document_name")),1));
                                        photo_obj.setStatus(1);
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }
                                    }
                                    else {
                                        // Only URLs with neither marker reach this branch, which
                                        // names the file from filename and logs both the resulting
                                        // path and the running photo count.
                                        photo_obj.setImageUrl(url);
                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                        AppUtils.helper.logDebug( "genericPhoto :"+ photo_obj.getImagePath());
                                        photo_obj.setStatus(1);
                                        if (photo_obj.getImagePath().length() > 0) {
                                            doc_item.getPhotos().add(photo_obj);
                                        }
                                        AppUtils.helper.logDebug( "genericPhoto :"+ doc_item.getPhotos().size());
                                    }
                                }
                                // As with KYC documents, one Item per key is appended whether or
                                // not its photos passed the path check.
                                leads.getArchive().add(doc_item);
                                AppUtils.helper.logDebug("size of generic parse pd list..."+leads.getArchive().size());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.helper.logException(e);
                    }

                    // The two organisation images are URLs. With flag 0, only the text after the
                    // last slash becomes the local file name, so a URL ending in x/photo.jpg
                    // becomes lead_42/photo.jpg for lead 42.
                    try {
                        if (org_info.has("org_photo")) {
                            leads.getFront().setImageUrl(org_info.getString("org_photo"));
                            // The path is derived from the URL stored on the line before, so that
                            // call must come first. No length check follows, so an empty result
                            // from buildFilePath is stored as the path.
                            leads.getFront().setImagePath(buildFilePath(String.valueOf(leads.getMargin()), leads.getFront().getImageUrl(),0));
                            leads.getFront().setStatus(1);
                        }
                        if (org_info.has("org_signature")) {
                            leads.getBack().setImageUrl(org_info.getString("org_signature"));
                            leads.getBack().setImagePath(buildFilePath(String.valueOf(leads.getMargin()), leads.getBack().getImageUrl(),0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.helper.logException(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.helper.logException(e);
                }
            }
        }
        // Runs only for individual applicants, and only when applicant_basic_info is a JSON
        // object; a string or JSON null under that key skips the block instead of throwing.
        if (StringsKt.equals(leads.getApplicantType(), "Individual", true) && jsonObject.has("applicant_basic_info")
                && jsonObject.get("applicant_basic_info") instanceof JSONObject) {

            try {
                // Fields are copied one by one when present, and optInt turns non-numeric ids into
                // 0. An exception among these scalar reads goes to the catch at the end of this
                // block, which skips the documents and photos as well.
                JSONObject basic_info = jsonObject.getJSONObject("applicant_basic_info");
                if (basic_info.has("ixl_lead_id"))
                    leads.getCustomerBasicInfo().setIxlLeadId((basic_info.getString("ixl_lead_id")));
                if (basic_info.has("first_name"))
                    leads.getCustomerBasicInfo().setFirstName(((basic_info.getString("first_name"))));
                if (basic_info.has("middle_name"))
                    leads.getCustomerBasicInfo().setMiddleName(((basic_info.getString("middle_name"))));
                if (basic_info.has("last_name"))
                    leads.getCustomerBasicInfo().setLastName(((basic_info.getString("last_name"))));
                if (basic_info.has("customer_id"))
                    leads.getCustomerBasicInfo().setCustomerId(((basic_info.getString("customer_id"))));

                if (basic_info.has("profile_group_id"))
                    leads.getCustomerBasicInfo().setProfileGroupId(basic_info.optInt("profile_group_id"));
                if (basic_info.has("profile"))
                    leads.getCustomerBasicInfo().setProfile(basic_info.getString("profile"));
                if (basic_info.has("profile_id"))
                    leads.getCustomerBasicInfo().setProfileId(basic_info.optInt("profile_id"));
                if (basic_info.has("industry_id"))
                    leads.getCustomerBasicInfo().setIndustryId(basic_info.optInt("industry_id"));
                if (basic_info.has("organization_name"))
                    leads.getCustomerBasicInfo().setOrganisationName((basic_info.getString("organization_name")));

                if (basic_info.has("date_of_incorporation"))
                    leads.getCustomerBasicInfo().setDateOfIncorporation((basic_info.getString("date_of_incorporation")));
                if (basic_info.has("customer_dob"))
                    leads.getCustomerBasicInfo().setCustomerDob((basic_info.getString("customer_dob")));
                // Keeps only the part before the first space, so a value such as D T becomes D,
                // and a value without a space is left unchanged. This runs whether or not
                // customer_dob was present, so it also trims an existing value that contains a
                // space.
                if (StringsKt.contains(leads.getCustomerBasicInfo().getCustomerDob(), " ", false))
                    leads.getCustomerBasicInfo().setCustomerDob(StringsKt.split(leads.getCustomerBasicInfo().getCustomerDob(),new String[]{" "}, false, 0).get(0));

                if (basic_info.has("occupation"))
                    leads.getCustomerBasicInfo().setOccupation(basic_info.optInt("occupation"));
                if (basic_info.has("mobile_no"))
                    leads.getCustomerBasicInfo().setMobileNo(basic_info.getString("mobile_no"));

                if (basic_info.has("job_type_id"))
                    leads.getCustomerBasicInfo().setJobTypeId(basic_info.optInt("job_type_id"));
                if (basic_info.has("income_type_id"))
                    leads.getCustomerBasicInfo().setIncomeTypeId(basic_info.optInt("income_type_id"));
                if (basic_info.has("job_type_name"))
                    leads.getCustomerBasicInfo().setJobTypeName(basic_info.getString("job_type_name"));
                if (basic_info.has("income_type_name"))
                    leads.getCustomerBasicInfo().setIncomeTypeName(basic_info.getString("income_type_name"));

                // Unprefixed address keys fill the residential address; the block that follows
                // fills the business address with the same field names under an office_ prefix.
                if (basic_info.has("address1"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setAddress1(basic_info.getString("address1"));
                if (basic_info.has("address2")) leads.getCustomerBasicInfo().getResidentialAddress().setAddress2(basic_info.getString("address2"));
                if (basic_info.has("address3")) leads.getCustomerBasicInfo().getResidentialAddress().setAddress3(basic_info.getString("address3"));
                if (basic_info.has("landmark")) leads.getCustomerBasicInfo().getResidentialAddress().setLandmark(basic_info.getString("landmark"));
                if (basic_info.has("pincode"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setPincode(basic_info.getString("pincode"));
                if (basic_info.has("pincode_id"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setPincodeId(basic_info.optInt("pincode_id"));
                if (basic_info.has("tehsil")) leads.getCustomerBasicInfo().getResidentialAddress().setTehsil(basic_info.getString("tehsil"));
                if (basic_info.has("tehsil_id"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setTehsilId(basic_info.optInt("tehsil_id"));
                if (basic_info.has("district"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setDistrict(basic_info.getString("district"));
                if (basic_info.has("district_id"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setDistrictId(basic_info.optInt("district_id"));
                if (basic_info.has("state")) leads.getCustomerBasicInfo().getResidentialAddress().setState((basic_info.getString("state")));
                if (basic_info.has("state_id"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setStateId((basic_info.optInt("state_id")));
                if (basic_info.has("flat_no"))
                    leads.getCustomerBasicInfo().getResidentialAddress().setFlatHouseNo((basic_info.getString("flat_no")));
                if (basic_info.has("plot_no")) leads.getCustomerBasicInfo().getResidentialAddress().setPlotNo((basic_info.getString("plot_no")));
                if (basic_info.has("floor_no")) leads.getCustomerBasicInfo().getResidentialAddress().setFloorNo((basic_info.getString("floor_no")));

                // Business address fields mirror the residential ones; only the id keys use
                // optInt, so their non-numeric values become 0.
                if (basic_info.has("office_address1"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setAddress1((basic_info.getString("office_address1")));
                if (basic_info.has("office_address2"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setAddress2((basic_info.getString("office_address2")));
                if (basic_info.has("office_address3"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setAddress3((basic_info.getString("office_address3")));
                if (basic_info.has("office_landmark"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setLandmark((basic_info.getString("office_landmark")));
                if (basic_info.has("office_pincode"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setPincode((basic_info.getString("office_pincode")));
                if (basic_info.has("office_pincode_id"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setPincodeId(basic_info.optInt("office_pincode_id"));
                if (basic_info.has("office_tehsil"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setTehsil((basic_info.getString("office_tehsil")));
                if (basic_info.has("office_tehsil_id"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setTehsilId(basic_info.optInt("office_tehsil_id"));
                if (basic_info.has("office_district"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setDistrict((basic_info.getString("office_district")));
                if (basic_info.has("office_district_id"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setDistrictId(basic_info.optInt("office_district_id"));
                if (basic_info.has("office_state"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setState((basic_info.getString("office_state")));
                if (basic_info.has("office_state_id"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setStateId(basic_info.optInt("office_state_id"));
                if (basic_info.has("office_flat_no"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setFlatHouseNo((basic_info.getString("office_flat_no")));
                if (basic_info.has("office_plot_no"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setPlotNo((basic_info.getString("office_plot_no")));
                if (basic_info.has("office_floor_no"))
                    leads.getCustomerBasicInfo().getBusinessAddress().setFloorNo((basic_info.getString("office_floor_no")));

                // The CIBIL date does not come from the response. Once a non-empty cibil_url is
                // stored, the date is taken as the part of getLeadDateTime() before its first
                // space.
                if (basic_info.has("cibil_url")) {
                    leads.getCustomerBasicInfo().getCibil().setCibilUrl((basic_info.getString("cibil_url")));
                    if (leads.getCustomerBasicInfo().getCibil().getCibilUrl().length() > 0)
                        leads.getCustomerBasicInfo().getCibil().setCibilDate(StringsKt.split(leads.getLeadDateTime(), new String[]{" "}, false, 0).get(0));
                }
                if (basic_info.has("identical_url"))
                    leads.getCustomerBasicInfo().getCibil().setIdenticalUrl(((basic_info.getString("identical_url"))));
                if (basic_info.has("cibil_score"))
                    leads.getCustomerBasicInfo().getCibil().setCibilScore(((basic_info.getString("cibil_score"))));
                if (basic_info.has("cibil_available"))
                    leads.getCustomerBasicInfo().getCibil().setCibilAvailable((basic_info.getInt("cibil_available")));
                // generic_available is stored on the Report itself through setCursor rather than
                // on CustomerBasicInfo, and getInt throws into the outer catch if it is not
                // numeric.
                if (basic_info.has("generic_available"))
                    leads.setCursor((basic_info.getInt("generic_available")));
                if (basic_info.has("lat"))
                    leads.getCustomerBasicInfo().setLatitude(((basic_info.getString("lat"))));
                if (basic_info.has("long"))
                    leads.getCustomerBasicInfo().setLongitude(((basic_info.getString("long"))));
                // Generic documents and obligations share this try, so an error while reading
                // documents stops the obligations from being read. Everything set earlier is kept,
                // because the catch only logs.
                try {
                    if (basic_info.has("generic_documents")) {
                        AppUtils.helper.logDebug("Generic Doc1");
                        JSONObject docLeadsJsonObject = basic_info.getJSONObject("generic_documents");
                        Iterator<String> keys = docLeadsJsonObject.keys();
                        // Individual generic documents go to setSecondary, whereas the
                        // organisation branch uses setArchive. Per entry the handling matches,
                        // including document_name as the file name for front and back URLs.
                        leads.setSecondary(new ArrayList());
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                            Item doc_item = new Item();
                            for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);
                                doc_item.setDocumentName((docLeadObject.getString("document_name")));
                                if (docLeadObject.has("download_file"))
                                    doc_item.setDownloadFile((docLeadObject.optInt("download_file")));
                                String url = (docLeadObject.getString("image_url"));
                                Anchor photo_obj = new Anchor();
                                if (StringsKt.contains(url,"front", false)) {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("document_name")),1));
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                } else if (StringsKt.contains(url,"back", false)) {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("document_name")),1));
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                } else {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                    AppUtils.helper.logDebug( "genericPhoto :"+ photo_obj.getImagePath());
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                    AppUtils.helper.logDebug( "genericPhoto :"+ doc_item.getPhotos().size());
                                }
                            }
                            leads.getSecondary().add(doc_item);
                            AppUtils.helper.logDebug("size of generic parse pd list..."+leads.getSecondary().size());
                        }
                    }
                    // The obligations list is replaced, not appended to. Each array element
                    // becomes a Login holding the type description and the amount as text; a
                    // missing key leaves that Login field at its default.
                    if (basic_info.has("obligation")) {
                        leads.getCustomerBasicInfo().setObligations(new ArrayList<>());
                        JSONArray jsonArray = basic_info.getJSONArray("obligation");
                        for (int index = 0; index < jsonArray.length(); index++) {
                            Login obligation = new Login();
                            JSONObject object = jsonArray.getJSONObject(index);
                            if (object.has("obligation_type_description"))
                                obligation.setObligationType(object.getString("obligation_type_description"));
                            if (object.has("obligation_amount"))
                                obligation.setObligationAmount(object.optString("obligation_amount"));
                            leads.getCustomerBasicInfo().getObligations().add(obligation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.helper.logException(e);
                }

                // KYC documents and the applicant photo and signature share this try, so an error
                // among the documents also skips the photo and signature fields.
                try {
                    if (basic_info.has("applicant_document_photos")) {

                        JSONObject docLeadsJsonObject = basic_info.getJSONObject("applicant_document_photos");
                        Iterator<String> keys = docLeadsJsonObject.keys();
                        // Handled like org_kyc: one Item per key carrying the last entry's ids,
                        // and every photo file named from filename under the lead_ folder keyed by
                        // lead_id.
                        leads.setItems(new ArrayList());
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                            Item doc_item = new Item();
                            for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);

                                doc_item.setChildMasterId(docLeadObject.getInt("child_master_id"));
                                doc_item.setDocumentParentId(docLeadObject.getInt("document_parent_id"));
                                doc_item.setImageType((docLeadObject.getString("image_type")));
                                doc_item.setDocumentName((docLeadObject.getString("document_name")));

                                String url = (docLeadObject.getString("image_url"));
                                Anchor photo_obj = new Anchor();
                                if (StringsKt.contains(url,"front",false)) {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                } else if (StringsKt.contains(url,"back", false)) {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                } else {
                                    photo_obj.setImageUrl(url);
                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()), (docLeadObject.getString("filename")),1));
                                    photo_obj.setStatus(1);
                                    if (photo_obj.getImagePath().length() > 0) {
                                        doc_item.getPhotos().add(photo_obj);
                                    }
                                }
                            }
                            leads.getItems().add(doc_item);
                            AppUtils.helper.logDebug("size of kyclead parse pd list..."+leads.getItems().size());
                        }
                    }
                    // Photo and signature URLs are cut to their last path segment by flag 0, so
                    // two URLs ending in the same file name map to the same local file within one
                    // lead folder.
                    if (basic_info.has("applicant_photo")) {
                        AppUtils.helper.logDebug("inside applicantPhoto");
                        leads.getPrimary().setImageUrl(basic_info.getString("applicant_photo"));
                        AppUtils.helper.logDebug("applicantPhoto leads.photopath_obj.image_url"+ leads.getPrimary().getImageUrl());

                        leads.getPrimary().setImagePath(buildFilePath(String.valueOf(leads.getMargin()), leads.getPrimary().getImageUrl(),0));
                        AppUtils.helper.logDebug("applicantPhoto eads.photopath_obj.image_path"+ leads.getPrimary().getImageUrl());
                        leads.getPrimary().setStatus(1);

                    }
                    // Reads the signature under the applicant_signatire key spelled exactly as it
                    // appears here. Its path comes from the URL stored just before it, in the same
                    // way as the photo.
                    if (basic_info.has("applicant_signatire")) {
                        leads.getPivot().setImageUrl(basic_info.getString("applicant_signatire"));
                        AppUtils.helper.logDebug("applicantPhoto leads.signpath_obj.image_url"+leads.getPivot().getImageUrl());

                        leads.getPivot().setImagePath(buildFilePath(String.valueOf(leads.getMargin()), leads.getPivot().getImageUrl(),0));
                        AppUtils.helper.logDebug("applicantPhoto leads.signpath_obj.image_path"+leads.getPivot().getImagePath());

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.helper.logException(e);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.helper.logException(e);
            }
        }
        // Each co-applicant is parsed inside its own try, so a bad entry is logged and skipped
        // while the others are still added. coapplicant_data itself is read with getJSONArray
        // outside any try, so a non-array value makes the whole parse throw.
        if (jsonObject.has("coapplicant_data")) {
            JSONArray coapplicant_data = jsonObject.getJSONArray("coapplicant_data");
            for (int coapp_index = 0; coapp_index < coapplicant_data.length(); coapp_index++) {
                try {
                    // A fresh CoApplicant per entry. Its documents are filed in a subfolder named
                    // by its position in coapplicant_data, not by any id from the response.
                    JSONObject coapp = coapplicant_data.getJSONObject(coapp_index);
                    CoApplicant coApplicant = new CoApplicant();
                    if (coapp.has("new_applicant_category"))
                        coApplicant.setNewApplicantCategory(coapp.getString("new_applicant_category"));
                    if (coapp.has("applicant_category"))
                        coApplicant.setApplicantCategory(coapp.optInt("applicant_category"));
                    if (coapp.has("applicant_category_value"))
                        coApplicant.setApplicantCategoryValue(coapp.getString("applicant_category_value"));
                    // Uses the same Individual test as the main applicant. Here, though, the
                    // individual branch needs coapplicant_basic_info present and reads it with
                    // getJSONObject, which throws if the value is not an object.
                    if (!StringsKt.equals(coApplicant.getApplicantType(), "Individual", true)) {
                        if (coapp.has("organisation_info")) {
                            try {
                                JSONObject org_info = coapp.getJSONObject("organisation_info");
                                if (org_info.has("organisation_name"))
                                    coApplicant.getCustomerBasicInfo().setOrganisationName((org_info.getString("organisation_name")));
                                if (org_info.has("date_of_Incorporation"))
                                    coApplicant.getCustomerBasicInfo().setDateOfIncorporation((org_info.getString("date_of_Incorporation")));
                                // Unlike the main organisation branch, mobile_no, lat and long are
                                // taken from the co-applicant object itself, not from
                                // organisation_info.
                                if (coapp.has("mobile_no"))
                                    coApplicant.getCustomerBasicInfo().setMobileNo((coapp.getString("mobile_no")));
                                if (coapp.has("lat"))
                                    coApplicant.getCustomerBasicInfo().setLatitude((coapp.getString("lat")));
                                if (coapp.has("long"))
                                    coApplicant.getCustomerBasicInfo().setLongitude((coapp.getString("long")));

                                try {
                                    if (org_info.has("generic_documents")) {        // generic_documents
                                        AppUtils.helper.logDebug("Generic Doc Coapp");
                                        JSONObject docLeadsJsonObject = org_info.getJSONObject("generic_documents");
                                        Iterator<String> keys = docLeadsJsonObject.keys();
                                        // The per-key try includes keys.next(), so a malformed key
                                        // is skipped after the iterator has moved past it. One bad
                                        // key therefore drops only its own Item.
                                        coApplicant.setOrgGenericDocuments(new ArrayList());
                                        while (keys.hasNext()) {
                                            try {
                                                String key = keys.next();
                                                JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                                                Item doc_item = new Item();
                                                for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                                    JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);
                                                    doc_item.setDocumentName((docLeadObject.getString("document_name")));
                                                    if (docLeadObject.has("download_file"))
                                                        doc_item.setDownloadFile((docLeadObject.optInt("download_file")));
                                                    String url = (docLeadObject.getString("image_url"));
                                                    Anchor photo_obj = new Anchor();
                                                    if (StringsKt.contains(url,"front", false)) {
                                                        photo_obj.setImageUrl(url);
                                                        // Co-applicant document folders sit one level below
                                                        // the lead's folder: the key is the lead id, a slash
                                                        // and the co-applicant index. For lead 42 the first
                                                        // co-applicant gets lead_42/0, and buildFilePath
                                                        // checks each file against that folder.
                                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("document_name")),1));
                                                        photo_obj.setStatus(1);
                                                        if (photo_obj.getImagePath().length() > 0) {
                                                            doc_item.getPhotos().add(photo_obj);
                                                        }
                                                    } else if (StringsKt.contains(url,"back", false)) {
                                                        photo_obj.setImageUrl(url);
                                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("document_name")),1));
                                                        photo_obj.setStatus(1);
                                                        if (photo_obj.getImagePath().length() > 0) {
                                                            doc_item.getPhotos().add(photo_obj);
                                                        }
                                                    } else {
                                                        photo_obj.setImageUrl(url);
                                                        photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                        AppUtils.helper.logDebug( "genericPhoto coapp:"+ photo_obj.getImagePath());
                                                        photo_obj.setStatus(1);
                                                        if (photo_obj.getImagePath().length() > 0) {
                                                            doc_item.getPhotos().add(photo_obj);
                                                        }
                                                        AppUtils.helper.logDebug( "genericPhoto coapp:"+ doc_item.getPhotos().size());
                                                    }
                                                }
                                                coApplicant.getOrgGenericDocuments().add(doc_item);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    AppUtils.helper.logException(e);
                                }

                                // This section reads capitalised keys (org_Kyc, org_Photo,
                                // org_Signature), unlike the main applicant's organisation
                                // section. It has no try of its own around getJSONObject, so a
                                // failure there reaches the catch covering the whole organisation
                                // block.
                                if (org_info.has("org_Kyc")) {          // KYCORG DOCS
                                    JSONObject docLeadsJsonObject = org_info.getJSONObject("org_Kyc");
                                    Iterator<String> keys = docLeadsJsonObject.keys();
                                    coApplicant.setOrgKycDocuments(new ArrayList<>());
                                    while (keys.hasNext()) {
                                        try {
                                            String key = keys.next();
                                            JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                                            Item doc_item = new Item();
                                            for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                                JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);

                                                // As in the main KYC loop, these scalar fields end
                                                // up holding the last array element's values, while
                                                // the photos of all elements accumulate in the Item.
                                                doc_item.setChildMasterId(docLeadObject.getInt("child_master_id"));
                                                doc_item.setDocumentParentId(docLeadObject.getInt("document_parent_id"));
                                                doc_item.setImageType((docLeadObject.getString("image_type")));
                                                doc_item.setDocumentName((docLeadObject.getString("document_name")));

                                                String url = (docLeadObject.getString("image_url"));
                                                Anchor photo_obj = new Anchor();
                                                if (StringsKt.contains(url,"front", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else if (StringsKt.contains(url,"back", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin() + "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                }

                                            }
                                            coApplicant.getOrgKycDocuments().add(doc_item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (org_info.has("org_Photo")) {
                                    coApplicant.getOrgPhoto().setImageUrl(org_info.getString("org_Photo"));
                                    // The organisation photo and signature go under lead_ followed
                                    // by the co-applicant's getIxlLeadId() value, not under the
                                    // main lead's folder. Only the last URL segment is used as the
                                    // file name.
                                    coApplicant.getOrgPhoto().setImagePath(buildFilePath(String.valueOf(coApplicant.getCustomerBasicInfo().getIxlLeadId()), org_info.getString("org_Photo"),0));
                                    coApplicant.getOrgPhoto().setStatus(1);
                                }
                                if (org_info.has("org_Signature")) {
                                    coApplicant.getOrgSignature().setImageUrl(org_info.getString("org_Signature"));
                                    coApplicant.getOrgSignature().setImagePath(buildFilePath(String.valueOf(coApplicant.getCustomerBasicInfo().getIxlLeadId()), org_info.getString("org_Signature"),0));
                                    coApplicant.getOrgSignature().setStatus(1);
                                }
                                // Gives a co-applicant without an id a number one past the last
                                // co-applicant already added: none so far gives 1, and a previous
                                // id of 3 gives 4. The previous id must parse as an int. Otherwise
                                // NumberFormatException lands in the catch below, which logs it,
                                // and the co-applicant is still added without an id.
                                if (coApplicant.getCustomerBasicInfo().getIxlLeadId().length() == 0) {
                                    if (leads.getCoApplicants().size() == 0)
                                        coApplicant.getCustomerBasicInfo().setIxlLeadId("1");
                                    else {
                                        int  coapp_count_value = Integer.parseInt(leads.getCoApplicants().get(leads.getCoApplicants().size() - 1).getCustomerBasicInfo().getIxlLeadId()) + 1;
                                        coApplicant.getCustomerBasicInfo().setIxlLeadId(String.valueOf(coapp_count_value));
                                    }
                                }

                            } catch (Exception e) {
                                Log.e("EXCEPTION ", e.toString());
                            }
                        }
                    } else if (StringsKt.equals(coApplicant.getApplicantType(), "Individual", true)) {
                        // With no try here, a non-object coapplicant_basic_info or a non-numeric
                        // cibil_available sends this entry to the outer catch, and the
                        // co-applicant is not added.
                        if (coapp.has("coapplicant_basic_info")) {

                            JSONObject basic_info = coapp.getJSONObject("coapplicant_basic_info");
                            if (basic_info.has("first_name"))
                                coApplicant.getCustomerBasicInfo().setFirstName((basic_info.getString("first_name")));
                            if (basic_info.has("middle_name"))
                                coApplicant.getCustomerBasicInfo().setMiddleName(((basic_info.getString("middle_name"))));
                            if (basic_info.has("last_name"))
                                coApplicant.getCustomerBasicInfo().setLastName(((basic_info.getString("last_name"))));
                            if (basic_info.has("customer_id"))
                                coApplicant.getCustomerBasicInfo().setCustomerId(((basic_info.getString("customer_id"))));

                            if (basic_info.has("profile_group_id"))
                                coApplicant.getCustomerBasicInfo().setProfileGroupId(basic_info.optInt("profile_group_id"));
                            if (basic_info.has("profile"))
                                coApplicant.getCustomerBasicInfo().setProfile(basic_info.getString("profile"));
                            if (basic_info.has("profile_id"))
                                coApplicant.getCustomerBasicInfo().setProfileId(basic_info.optInt("profile_id"));
                            if (basic_info.has("industry_id"))
                                coApplicant.getCustomerBasicInfo().setIndustryId(basic_info.optInt("industry_id"));
                            if (basic_info.has("organization_name"))
                                coApplicant.getCustomerBasicInfo().setOrganisationName((basic_info.getString("organization_name")));

                            if (basic_info.has("date_of_incorporation"))
                                coApplicant.getCustomerBasicInfo().setDateOfIncorporation((basic_info.getString("date_of_incorporation")));
                            if (basic_info.has("customer_dob"))
                                coApplicant.getCustomerBasicInfo().setCustomerDob((basic_info.getString("customer_dob")));
                            // Trims the co-applicant's birth date to the part before the first
                            // space, the same rule used for the main applicant.
                            if (StringsKt.contains(coApplicant.getCustomerBasicInfo().getCustomerDob(), " ", false))
                                coApplicant.getCustomerBasicInfo().setCustomerDob(StringsKt.split(coApplicant.getCustomerBasicInfo().getCustomerDob(), new String[]{" "}, false, 0).get(0));

                            if (basic_info.has("occupation"))
                                coApplicant.getCustomerBasicInfo().setOccupation(basic_info.optInt("occupation"));
                            if (basic_info.has("mobile_no"))
                                coApplicant.getCustomerBasicInfo().setMobileNo(basic_info.getString("mobile_no"));

                            if (basic_info.has("job_type_id"))
                                coApplicant.getCustomerBasicInfo().setJobTypeId(basic_info.optInt("job_type_id"));
                            if (basic_info.has("income_type_id"))
                                coApplicant.getCustomerBasicInfo().setIncomeTypeId(basic_info.optInt("income_type_id"));
                            if (basic_info.has("job_type_name"))
                                coApplicant.getCustomerBasicInfo().setJobTypeName(basic_info.getString("job_type_name"));
                            if (basic_info.has("income_type_name"))
                                coApplicant.getCustomerBasicInfo().setIncomeTypeName(basic_info.getString("income_type_name"));

                            if (basic_info.has("address1"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setAddress1(basic_info.getString("address1"));
                            if (basic_info.has("address2"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setAddress2(basic_info.getString("address2"));
                            if (basic_info.has("address3"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setAddress3(basic_info.getString("address3"));
                            if (basic_info.has("landmark"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setLandmark(basic_info.getString("landmark"));
                            if (basic_info.has("pincode"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setPincode((basic_info.getString("pincode")));
                            if (basic_info.has("pincode_id"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setPincodeId(basic_info.optInt("pincode_id"));
                            if (basic_info.has("tehsil"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setTehsil(basic_info.getString("tehsil"));
                            if (basic_info.has("tehsil_id"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setTehsilId(basic_info.optInt("tehsil_id"));
                            if (basic_info.has("district"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setDistrict(basic_info.getString("district"));
                            if (basic_info.has("district_id"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setDistrictId(basic_info.optInt("district_id"));
                            if (basic_info.has("state"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setState((basic_info.getString("state")));
                            if (basic_info.has("state_id"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setStateId((basic_info.optInt("state_id")));
                            if (basic_info.has("flat_no"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setFlatHouseNo((basic_info.getString("flat_no")));
                            if (basic_info.has("plot_no"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setPlotNo((basic_info.getString("plot_no")));
                            if (basic_info.has("floor_no"))
                                coApplicant.getCustomerBasicInfo().getResidentialAddress().setFloorNo((basic_info.getString("floor_no")));

                            if (basic_info.has("office_address1"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setAddress1((basic_info.getString("office_address1")));
                            if (basic_info.has("office_address2"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setAddress2((basic_info.getString("office_address2")));
                            if (basic_info.has("office_address3"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setAddress3((basic_info.getString("office_address3")));
                            if (basic_info.has("office_landmark"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setLandmark((basic_info.getString("office_landmark")));
                            if (basic_info.has("office_pincode"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setPincode(basic_info.getString("office_pincode"));
                            if (basic_info.has("office_pincode_id"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setPincodeId(basic_info.optInt("office_pincode_id"));
                            if (basic_info.has("office_tehsil"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setTehsil(basic_info.getString("office_tehsil"));
                            if (basic_info.has("office_tehsil_id"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setTehsilId(basic_info.optInt("office_tehsil_id"));
                            if (basic_info.has("office_district"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setDistrict(basic_info.getString("office_district"));
                            if (basic_info.has("office_district_id"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setDistrictId(basic_info.optInt("office_district_id"));
                            if (basic_info.has("office_state"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setState((basic_info.getString("office_state")));
                            if (basic_info.has("office_state_id"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setStateId(basic_info.optInt("office_state_id"));
                            if (basic_info.has("office_flat_no"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setFlatHouseNo((basic_info.getString("office_flat_no")));
                            if (basic_info.has("office_plot_no"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setPlotNo((basic_info.getString("office_plot_no")));
                            if (basic_info.has("office_floor_no"))
                                coApplicant.getCustomerBasicInfo().getBusinessAddress().setFloorNo((basic_info.getString("office_floor_no")));

                            if (basic_info.has("cibil_url")) {
                                coApplicant.getCustomerBasicInfo().getCibil().setCibilUrl((basic_info.getString("cibil_url")));
                                // As for the main applicant, a non-empty CIBIL URL sets the
                                // co-applicant's CIBIL date from the part of the main lead's
                                // getLeadDateTime() before the first space.
                                if (coApplicant.getCustomerBasicInfo().getCibil().getCibilUrl().length() > 0)
                                    coApplicant.getCustomerBasicInfo().getCibil().setCibilDate(StringsKt.split(leads.getLeadDateTime(), new String[]{" "}, false, 0).get(0));
                            }
                            if (basic_info.has("identical_url"))
                                coApplicant.getCustomerBasicInfo().getCibil().setIdenticalUrl((basic_info.getString("identical_url")));
                            if (basic_info.has("cibil_score"))
                                coApplicant.getCustomerBasicInfo().getCibil().setCibilScore((basic_info.getString("cibil_score")));
                            if (basic_info.has("cibil_available"))
                                coApplicant.getCustomerBasicInfo().getCibil().setCibilAvailable((basic_info.getInt("cibil_available")));
                            // Stored on the CoApplicant itself, matching how the main applicant's
                            // value goes on the Report rather than its CustomerBasicInfo.
                            if (basic_info.has("generic_available"))
                                coApplicant.setGenericAvailable((basic_info.getInt("generic_available")));
                            if (basic_info.has("lat"))
                                coApplicant.getCustomerBasicInfo().setLatitude(((basic_info.getString("lat"))));
                            if (basic_info.has("long"))
                                coApplicant.getCustomerBasicInfo().setLongitude(((basic_info.getString("long"))));
                            // Generic documents and obligations share this try, so a failure
                            // outside the per-key try skips the obligations. The catch logs with
                            // Log.e and keeps the fields already set.
                            try {        //  GENERIC DOCS
                                if (basic_info.has("generic_documents")) {
                                    AppUtils.helper.logDebug("Generic Doc Coapp");
                                    JSONObject docLeadsJsonObject = basic_info.getJSONObject("generic_documents");
                                    Iterator<String> keys = docLeadsJsonObject.keys();
                                    coApplicant.setGenericDocuments(new ArrayList());
                                    while (keys.hasNext()) {
                                        // Per-key try: keys.next() runs inside it, so a bad key is
                                        // logged and the loop continues with the next one.
                                        try {
                                            String key = keys.next();
                                            JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                                            Item doc_item = new Item();
                                            for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                                JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);
                                                doc_item.setDocumentName((docLeadObject.getString("document_name")));
                                                if (docLeadObject.has("download_file"))
                                                    doc_item.setDownloadFile((docLeadObject.optInt("download_file")));
                                                String url = (docLeadObject.getString("image_url"));
                                                Anchor photo_obj = new Anchor();
                                                if (StringsKt.contains(url,"front", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("document_name")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else if (StringsKt.contains(url,"back", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("document_name")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    AppUtils.helper.logDebug( "genericPhoto coapp:"+ photo_obj.getImagePath());
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                    AppUtils.helper.logDebug( "genericPhoto coapp:"+ doc_item.getPhotos().size());
                                                }
                                            }
                                            coApplicant.getGenericDocuments().add(doc_item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (basic_info.has("obligation")) {
                                    coApplicant.getCustomerBasicInfo().setObligations(new ArrayList<>());
                                    JSONArray jsonArray = basic_info.getJSONArray("obligation");
                                    for (int index = 0; index < jsonArray.length(); index++) {
                                        Login obligation = new Login();
                                        JSONObject object = jsonArray.getJSONObject(index);
                                        if (object.has("obligation_type_description"))
                                            obligation.setObligationType(object.getString("obligation_type_description"));
                                        if (object.has("obligation_amount"))
                                            obligation.setObligationAmount(object.optString("obligation_amount"));
                                        coApplicant.getCustomerBasicInfo().getObligations().add(obligation);
                                    }
                                }

                            } catch (Exception e) {
                                Log.e("EXCEPTION ", e.toString());
                            }
                            // KYC documents have their own try, separate from generic documents,
                            // so the photo and signature below are still read when this section
                            // fails.
                            try {       //  KYC DOCS
                                if (basic_info.has("applicant_document_photos")) {
                                    JSONObject docLeadsJsonObject = basic_info.getJSONObject("applicant_document_photos");
                                    Iterator<String> keys = docLeadsJsonObject.keys();
                                    coApplicant.setApplicantDocuments(new ArrayList<>());
                                    while (keys.hasNext()) {
                                        try {
                                            String key = keys.next();

                                            JSONArray docLeadsJsonArray = docLeadsJsonObject.getJSONArray(key);
                                            Item doc_item = new Item();

                                            for (int j = 0; j < docLeadsJsonArray.length(); j++) {
                                                JSONObject docLeadObject = docLeadsJsonArray.getJSONObject(j);

                                                doc_item.setChildMasterId(docLeadObject.getInt("child_master_id"));
                                                doc_item.setDocumentParentId(docLeadObject.getInt("document_parent_id"));
                                                doc_item.setImageType((docLeadObject.getString("image_type")));
                                                doc_item.setDocumentName((docLeadObject.getString("document_name")));
                                                String url = (docLeadObject.getString("image_url"));
                                                Anchor photo_obj = new Anchor();

                                                if (StringsKt.contains(url,"front", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else if (StringsKt.contains(url,"back", false)) {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }
                                                } else {
                                                    photo_obj.setImageUrl(url);
                                                    photo_obj.setImagePath(buildFilePath(String.valueOf(leads.getMargin()+ "/" + coapp_index), (docLeadObject.getString("filename")),1));
                                                    photo_obj.setStatus(1);
                                                    if (photo_obj.getImagePath().length() > 0) {
                                                        doc_item.getPhotos().add(photo_obj);
                                                    }

                                                }
                                            }
                                            coApplicant.getApplicantDocuments().add(doc_item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("EXCEPTION ", e.toString());
                            }
                            // The photo folder uses the co-applicant's id as it stands at this
                            // point; the fallback that fills an empty id runs after these paths
                            // are built.
                            if (basic_info.has("applicant_photo")) {
                                coApplicant.getApplicantPhoto().setImageUrl(basic_info.getString("applicant_photo"));
                                coApplicant.getApplicantPhoto().setImagePath(buildFilePath(String.valueOf(coApplicant.getCustomerBasicInfo().getIxlLeadId()), basic_info.getString("applicant_photo"),0));
                                coApplicant.getApplicantPhoto().setStatus(1);
                            }
                            if (basic_info.has("applicant_signatire")) {
                                coApplicant.getApplicantSignature().setImageUrl(basic_info.getString("applicant_signatire"));
                                coApplicant.getApplicantSignature().setImagePath(buildFilePath(String.valueOf(coApplicant.getCustomerBasicInfo().getIxlLeadId()), basic_info.getString("applicant_signatire"),0));
                                coApplicant.getApplicantSignature().setStatus(1);
                            }
                            // Applies the same numbering fallback as the organisation branch.
                            // Here, though, a NumberFormatException propagates to the outer catch,
                            // so this co-applicant is not added.
                            if (coApplicant.getCustomerBasicInfo().getIxlLeadId().length() == 0) {
                                if (leads.getCoApplicants().size() == 0)
                                    coApplicant.getCustomerBasicInfo().setIxlLeadId("1");
                                else
                                    coApplicant.getCustomerBasicInfo().setIxlLeadId(String.valueOf(Integer.parseInt(leads.getCoApplicants().get(leads.getCoApplicants().size() - 1).getCustomerBasicInfo().getIxlLeadId()) + 1));
                            }

                        }
                    }
                    // Appended only after its section finished, or after the organisation catch
                    // swallowed an error. So getCoApplicants() keeps the order of
                    // coapplicant_data, minus skipped entries, and the id fallback depends on that
                    // order.
                    leads.getCoApplicants().add(coApplicant);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.helper.logException(e);            //  MAIN EXCEPTION
                }
            }
        }
        // Only the first element of loan_property_shortlist is read. This block has no try, so a
        // non-array value or a non-object first element makes parseLead throw. An empty array
        // leaves the property info untouched.
        if (jsonObject.has("loan_property_shortlist")) {
            JSONArray jsonArray = jsonObject.getJSONArray("loan_property_shortlist");
            if (jsonArray.length() > 0) {
                JSONObject data = jsonArray.getJSONObject(0);
                // A non-empty array marks the property as shortlisted, with the text 1 and status
                // 1, even when its first element has none of the keys below.
                leads.getPropertyInfo().setShortlisted("1");
                leads.getPropertyInfo().setShortlistStatus(1);
                if (data.has("property_type"))
                    leads.getPropertyInfo().setPropertyType((data.getString("property_type")));
                if (data.has("construction_status"))
                    leads.getPropertyInfo().setConstructionStatus((data.getString("construction_status")));
                if (data.has("property_type_master_id"))
                    leads.getPropertyInfo().setPropertyTypeMasterId((data.getString("property_type_master_id")));
                if (data.has("construction_area"))
                    leads.getPropertyInfo().setConstructionArea((data.getString("construction_area")));
                if (data.has("property_value"))
                    leads.getPropertyInfo().setPropertyValue((data.getString("property_value")));

                if (data.has("address_line1"))
                    leads.getPropertyInfo().setAddressLine1((data.getString("address_line1")));
                if (data.has("address_line2"))
                    leads.getPropertyInfo().setAddressLine2((data.getString("address_line2")));
                if (data.has("floor_no"))
                    leads.getPropertyInfo().setFloorNo((data.getString("floor_no")));
                if (data.has("plot_no"))
                    leads.getPropertyInfo().setPlotNo((data.getString("plot_no")));
                if (data.has("landmark"))
                    leads.getPropertyInfo().setLandmark((data.getString("landmark")));
                if (data.has("pincode")) leads.getPropertyInfo().setPincode((data.getString("pincode")));
                // The pincode, tehsil and state id keys carry their own names (pincode_id_prop,
                // property_tehsil_id, property_state_id) rather than the text key plus _id, and
                // optInt turns non-numeric ids into 0.
                if (data.has("pincode_id_prop"))
                    leads.getPropertyInfo().setPincodeId(data.optInt("pincode_id_prop"));
                if (data.has("tehsil"))
                    leads.getPropertyInfo().setTehsil((data.getString("tehsil")));
                if (data.has("property_tehsil_id"))
                    leads.getPropertyInfo().setTehsilId(data.optInt("property_tehsil_id"));
                if (data.has("property_state_id"))
                    leads.getPropertyInfo().setStateId(data.optInt("property_state_id"));
                if (data.has("state"))
                    leads.getPropertyInfo().setState((data.getString("state")));
                if (data.has("country"))
                    leads.getPropertyInfo().setCountry((data.getString("country")));
                if (data.has("city"))
                    leads.getPropertyInfo().setCity((data.getString("city")));
                if (data.has("district"))
                    leads.getPropertyInfo().setDistrict((data.getString("district")));
                if (data.has("area_id"))
                    leads.getPropertyInfo().setAreaId(data.optInt("area_id"));
                if (data.has("property_area"))
                    leads.getPropertyInfo().setPropertyArea(data.getString("property_area"));
                if (data.has("plot_area"))
                    leads.getPropertyInfo().setPlotArea(data.getString("plot_area"));
                if (data.has("is_negative_area"))
                    leads.getPropertyInfo().setNegativeArea(data.getString("is_negative_area"));
                if (data.has("out_of_boundary"))
                    leads.getPropertyInfo().setOutOfBoundary(data.getString("out_of_boundary"));
                if (data.has("property_owner_name"))
                    leads.getPropertyInfo().setPropertyOwnerName(data.getString("property_owner_name"));
                if (data.has("property_owner_number"))
                    leads.getPropertyInfo().setPropertyOwnerNumber(data.getString("property_owner_number"));
                // construction_status, construction_area and plot_area are each stored twice: once
                // by the setters above and once by these separate ...Value setters, always with
                // the same text.
                if (data.has("construction_status"))
                    leads.getPropertyInfo().setConstructionStatusValue(data.getString("construction_status"));
                if (data.has("construction_area"))
                    leads.getPropertyInfo().setConstructionAreaValue(data.getString("construction_area"));
                if (data.has("plot_area"))
                    leads.getPropertyInfo().setPlotAreaValue(data.getString("plot_area"));
                if (data.has("property_name"))
                    leads.getPropertyInfo().setPropertyName(data.getString("property_name"));
                if (data.has("development_description"))
                    leads.getPropertyInfo().setDevelopmentDescription(data.getString("development_description"));
                if (data.has("development_id"))
                    leads.getPropertyInfo().setDevelopmentId(data.optInt("development_id"));
                if (data.has("property_ownership_description"))
                    leads.getPropertyInfo().setPropertyOwnershipDescription(data.getString("property_ownership_description"));
                if (data.has("property_ownership_id"))
                    leads.getPropertyInfo().setPropertyOwnershipId(data.optInt("property_ownership_id"));
                if (data.has("land_type_description"))
                    leads.getPropertyInfo().setLandTypeDescription(data.getString("land_type_description"));
                if (data.has("land_type_id"))
                    leads.getPropertyInfo().setLandTypeId(data.optInt("land_type_id"));
                if (data.has("address_line3"))
                    leads.getPropertyInfo().setAddressLine3(data.getString("address_line3"));
            }
        }
        // old_pd_lead holds JSON as a string, so it is read with getString and parsed again; a
        // malformed string throws out of parseLead.
        if (jsonObject.has("old_pd_lead")) {
            JSONObject new_json = new JSONObject(jsonObject.getString("old_pd_lead"));
            // fromJson receives the Report built so far, and its result becomes the returned
            // Report, so it decides which of the fields parsed above survive.
            leads = CustomerInfoJson.builder.fromJson(new_json, leads);
            // The branch id may have changed through fromJson, so the selected-item lookup is
            // repeated on the result, with the same first-match rule.
            for (int index = 0; index < activity.getSelectedItems().size(); index++) {
                if (activity.getSelectedItems().get(index).getBranchId() == leads.getSlot()) {
                    leads.setReference(activity.getSelectedItems().get(index).getBranchName());
                    break;
                }
            }
            // The main applicant's profile questions are built only when fromJson left none. The
            // loop below rebuilds every co-applicant's list with the co-applicant filter, whatever
            // it held before.
            if (leads.getCustomerBasicInfo().getProfileQuestions() == null)
                leads.getCustomerBasicInfo().setProfileQuestions(buildProfileQuestions(leads.getCustomerBasicInfo(), false));
            // Passing true limits each co-applicant's roots to rows whose co-applicant flag is 1.
            for (int i = 0; i < leads.getCoApplicants().size(); i++) {
                leads.getCoApplicants().get(i).getCustomerBasicInfo().setProfileQuestions(buildProfileQuestions(leads.getCoApplicants().get(i).getCustomerBasicInfo(), true));
            }
        }
        return leads;
    }

    /**
     * Returns the same MutableLiveData instance as getLeadsLiveData.
     */
    public final MutableLiveData<ArrayList<Report>> getLeadsObservable() {
        return leadsLiveData;
    }

    /**
     * Returns the live list itself, so changes by the caller show up in what observers receive,
     * and loadLeads clears it in place.
     */
    public final ArrayList<Report> getLeads() {
        return leads;
    }

    /**
     * Same object as getLeadsObservable; either getter may be used to observe or post.
     */
    public final MutableLiveData<ArrayList<Report>> getLeadsLiveData() {
        return leadsLiveData;
    }

    /**
     * Arranges master question rows into trees at most three levels deep: roots with parent id 0,
     * children grouped under the root by their onValue, and grandchildren grouped under each child
     * the same way. Example: rows A (id 1, parent 0), B (id 2, parent 1, onValue Yes), C (id 3,
     * parent 1, onValue Yes) and D (id 4, parent 2, onValue No) give root A with map {Yes: [B,
     * C]}, and B with map {No: [D]}. Each level scans every row, so the work grows with the cube
     * of the row count.
     */
    public final ArrayList<QuestionSet> buildPropertyQuestions (CustomerBasicInfo customerBasicInfo, Report leads) {
        ArrayList<QuestionSet> questionSets = new ArrayList();
        for (int i = 0; i < masterData.getVectors().size(); i++) {
            // Roots are rows with parent id 0 for which the entry at index i of LocationActivity's
            // cached vectors has the lead's property type, compared ignoring case.
            if (masterData.getVectors().get(i).getParentId() == 0 && StringsKt.equals(LocationActivity.Companion.getCache().getVectors().get(i).getPropertyType(), leads.getPropertyInfo().getPropertyType(), true)) {
                QuestionSet question_master_i = new QuestionSet(masterData.getVectors().get(i));
                for (int j = 0; j < masterData.getVectors().size(); j++) {
                    // Every other row whose parent id equals the root's id becomes a child of that
                    // root; the i != j check stops a row from counting as its own child.
                    if (i != j && masterData.getVectors().get(j).getParentId() == question_master_i.getId()) {
                        QuestionSet question_master_j = new QuestionSet(masterData.getVectors().get(j));
                        for (int k = 0; k < masterData.getVectors().size(); k++) {
                            // Grandchildren are rows whose parent is this child, excluding the
                            // child and the root themselves. Rows below this third level are never
                            // attached.
                            if (j != k && i != k && masterData.getVectors().get(k).getParentId() == question_master_j.getId()) {
                                QuestionSet question_master_k = new QuestionSet(masterData.getVectors().get(k));
                                if (question_master_j.getQuestionHashMap() == null)
                                    question_master_j.setQuestionHashMap(new HashMap());
                                // Fetches the list for this onValue or starts a new one. put
                                // stores it back, which the new-list case needs and which is
                                // harmless when the list was already in the map.
                                ArrayList<QuestionSet> questionHashMapk = (question_master_j.getQuestionHashMap().containsKey(question_master_k.getOnValue())) ? question_master_j.getQuestionHashMap().get(question_master_k.getOnValue()) : new ArrayList<QuestionSet>();
                                questionHashMapk.add(question_master_k);
                                question_master_j.getQuestionHashMap().put(question_master_k.getOnValue(), questionHashMapk);
                            }
                        }
                        // The root's map is created lazily, so a root without children keeps
                        // whatever questionHashMap its constructor gave it.
                        if (question_master_i.getQuestionHashMap() == null)
                            question_master_i.setQuestionHashMap(new HashMap<String, ArrayList<QuestionSet>>());
                        ArrayList<QuestionSet> questionHashMapj;
                        if (question_master_i.getQuestionHashMap().containsKey(question_master_j.getOnValue())) {
                            questionHashMapj = question_master_i.getQuestionHashMap().get(question_master_j.getOnValue());
                        } else {
                            questionHashMapj = new ArrayList<QuestionSet>();
                            AppUtils.helper.logDebug("question_masteri  " + masterData.getVectors().get(j).getParentId() + " " + question_master_i.getId());
                        }
                        questionHashMapj.add(question_master_j);
                        question_master_i.getQuestionHashMap().put(question_master_j.getOnValue(), questionHashMapj);
                        AppUtils.helper.logDebug("question_masteri.questionHashMap " + questionHashMapj.size() + " " + question_master_i.getQuestion() + " " + question_master_j.getOnValue() + "  " + customerBasicInfo.getLabel());
                    }
                }
                // A matching root is added even when no child points to it, so the result can
                // contain roots with no tree below them.
                questionSets.add(question_master_i);
            }
        }
        return questionSets;
    }

    /**
     * Builds the same three-level tree as buildPropertyQuestions, but from LocationActivity's
     * cached profile question rows. A root must have parent id 0 and list the applicant's profile
     * code or profile group code; for co-applicants its co-applicant flag must also be 1. Children
     * and grandchildren are attached by parent id alone, without these filters. Example: for a
     * co-applicant, a root with flag 0 is skipped even when its codes match.
     */
    public final ArrayList<QuestionMaster> buildProfileQuestions(CustomerBasicInfo customerBasicInfo, boolean isCoApplicant) {
        ArrayList<QuestionMaster> questionMasters = new ArrayList();
        for (int i = 0; i < LocationActivity.Companion.getCache().getProfileQuestionMaster().size(); i++) {
            AppUtils.helper.logDebug("Question Master Profile  1"+ customerBasicInfo.getProfileCode());
            AppUtils.helper.logDebug("Question Master Profile 2"+ customerBasicInfo.getProfileGroupCode());
            // For the main applicant, where isCoApplicant is false, the co-applicant flag is not
            // checked at all.
            if (!isCoApplicant || LocationActivity.Companion.getCache().getProfileQuestionMaster().get(i).getCoApplicantFlag() == 1) {
                // Either code is enough: a row listing the profile group code but not the profile
                // code is still taken.
                if (LocationActivity.Companion.getCache().getProfileQuestionMaster().get(i).getProfileCodes().contains(customerBasicInfo.getProfileCode()) || LocationActivity.Companion.getCache().getProfileQuestionMaster().get(i).getProfileGroupCodes().contains(customerBasicInfo.getProfileGroupCode())) {
                    // Rows that pass the code filter but have a parent are not roots; they can
                    // only appear in the tree as descendants of some root.
                    if (LocationActivity.Companion.getCache().getProfileQuestionMaster().get(i).getParentId() == 0) {
                        QuestionMaster question_master_i = new QuestionMaster(LocationActivity.Companion.getCache().getProfileQuestionMaster().get(i));
                        for (int j = 0; j < LocationActivity.Companion.getCache().getProfileQuestionMaster().size(); j++) {
                            if (i != j && LocationActivity.Companion.getCache().getProfileQuestionMaster().get(j).getParentId() == question_master_i.getId()) {
                                QuestionMaster question_master_j = new QuestionMaster(LocationActivity.Companion.getCache().getProfileQuestionMaster().get(j));
                                for (int k = 0; k < LocationActivity.Companion.getCache().getProfileQuestionMaster().size(); k++) {
                                    if (j != k && i != k && LocationActivity.Companion.getCache().getProfileQuestionMaster().get(k).getParentId() == question_master_j.getId()) {
                                        QuestionMaster question_master_k = new QuestionMaster(LocationActivity.Companion.getCache().getProfileQuestionMaster().get(k));
                                        if (question_master_j.getQuestionHashMap() == null)
                                            question_master_j.setQuestionHashMap(new HashMap<String, ArrayList<QuestionMaster>>());
                                        ArrayList<QuestionMaster> questionHashMapk = (question_master_j.getQuestionHashMap().containsKey(question_master_k.getOnValue())) ? question_master_j.getQuestionHashMap().get(question_master_k.getOnValue()) : new ArrayList<QuestionMaster>();
                                        questionHashMapk.add(question_master_k);
                                        question_master_j.getQuestionHashMap().put(question_master_k.getOnValue(), questionHashMapk);
                                    }
                                }
                                if (question_master_i.getQuestionHashMap() == null)
                                    question_master_i.setQuestionHashMap(new HashMap<String, ArrayList<QuestionMaster>>());
                                ArrayList<QuestionMaster> questionHashMapj;
                                if (question_master_i.getQuestionHashMap().containsKey(question_master_j.getOnValue())) {
                                    questionHashMapj = question_master_i.getQuestionHashMap().get(question_master_j.getOnValue());
                                } else {
                                    questionHashMapj = new ArrayList<>();
                                    AppUtils.helper.logDebug("question_masteri  " + LocationActivity.Companion.getCache().getProfileQuestionMaster().get(j).getParentId() + " " + question_master_i.getId());
                                }
                                questionHashMapj.add(question_master_j);
                                question_master_i.getQuestionHashMap().put(question_master_j.getOnValue(), questionHashMapj);
                                AppUtils.helper.logDebug("question_masteri.questionHashMap " + questionHashMapj.size() + " " + question_master_i.getQuestion() + " " + question_master_j.getOnValue() + "  " + customerBasicInfo.getLabel());
                            }
                        }
                        questionMasters.add(question_master_i);
                    }
                }
            }
        }
        return questionMasters;
    }

    // flag 0 keeps only the last path segment of the given name
    private String buildFilePath(String leadKey, String fileName, int flag) {
        // Builds a folder named lead_ plus leadKey under the app files directory and places the
        // name inside it. Example with files directory /f and key 42: a/b.jpg gives
        // /f/lead_42/b.jpg with flag 0, and /f/lead_42/a/b.jpg with any other flag. It returns an
        // empty string when the name, after resolution, would sit outside that folder, such as
        // ../x.jpg with flag 1.
        String baseDir = activity.getFilesDir().toString();
        String leadDir = baseDir + "/lead_" + leadKey;
        String path;
        if(flag == 0) {
            // lastIndexOf searches back from the last index and returns -1 when there is no slash,
            // so adding 1 gives 0 and the whole name is kept. An empty name gives an empty segment
            // and a path equal to the folder, which the check below rejects.
            path = leadDir + "/" + fileName.substring(StringsKt.lastIndexOf(fileName, "/", StringsKt.getLastIndex(fileName), false) + 1);
        } else {
            path = leadDir + "/" + fileName;
        }
        // Both checks are needed. The first stops leadKey from resolving outside the files
        // directory, for example a key like 1/../../y. The second keeps the file inside the lead
        // folder; for co-applicant keys such as 42/0, that folder is the subfolder.
        if (!isWithinDir(baseDir, leadDir) || !isWithinDir(leadDir, path)) {
            return "";
        }
        return path;
    }

    /**
     * Compares canonical paths, which resolve dot segments and symbolic links, so the test is on
     * resolved locations rather than on the text.
     */
    private static boolean isWithinDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Appending the separator means /f/lead_4 does not count as containing /f/lead_42/x,
            // and a path equal to the folder itself does not count as inside it.
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, which makes buildFilePath return
            // an empty string.
            return false;
        }
    }

    /**
     * Parses one raw lead and adds it to the shared list only when its branch matches PDActivity's
     * selected branch or the selected branch is 0. It saves the lead as draft JSON keyed by
     * getMargin() whatever its branch. Any exception is logged with Log.e. A parse failure adds
     * and saves nothing, while a failure during saving comes after the add, so the lead stays in
     * the list.
     */
    public final void saveLeadJson(JSONObject jsonObject) {
        try {
            AppUtils.helper.logDebug("Json Object..."+jsonObject);
            Report leads = new Report();
            // The Report created on the line before is discarded; parseLead builds and returns its
            // own.
            leads = parseLead(jsonObject);
            // A selected branch id of 0 lets every lead through. Example: selected 0 accepts leads
            // of branches 3 and 5 alike, while selected 3 keeps only the first.
            if(leads.getSlot() == PDActivity.Companion.getSelectedBranchId() || PDActivity.Companion.getSelectedBranchId() == 0) {
                this.leads.add(leads);
            }
            // The builder output is parsed into a JSONObject and turned back into text before
            // saving, so output that is not valid JSON throws here and no draft is written.
            JSONObject newJson = new JSONObject(CustomerInfoJson.builder.toJson(leads,"parsePDList"));
            // The draft key is the lead_id value read in parseLead, so a later save for the same
            // lead is given the same key.
            activity.getCommonRepository().saveDraftJson(newJson.toString(),leads.getMargin());
        }
        catch (Exception e){
            Log.e("EXCEPTION ",e.toString());
        }

    }

    /**
     * Rebuilds the shared list from the repository rows for the AppPreferences user id, then posts
     * it. Rows whose column 6 is null or empty go through saveLeadJson, which parses column 7,
     * filters by branch and stores a draft. Other rows are read from column 6 with
     * CustomerInfoJson and given any missing question trees.
     */
    public final void loadLeads(String from) {
        Cursor cur = null;
        try {
            // The cursor is assigned before anything else can throw, so the finally block can
            // close it. If getCursorByUser itself throws, cur stays null.
            cur = activity.getCommonRepository().getCursorByUser(AppPreferences.INSTANCE.getUserId());
            // Cleared before iterating so repeated loads do not duplicate leads. Holders of this
            // list see it emptied and refilled in place before the post.
            this.leads.clear();
            // With no rows the loop is skipped and an empty list is still posted.
            if (cur.getCount() > 0) {
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    AppUtils.helper.logDebug("cursor.getString(5) "+cur.getString(6));
                    AppUtils.helper.logDebug(cur.getString(7));
                    // A null or empty column 6 selects the raw route. saveLeadJson catches its own
                    // errors, so a lead that fails to parse there does not stop the loop. A
                    // malformed column 7, however, throws while building the JSONObject, before
                    // that call, and ends the whole load without posting.
                    if(cur.getString(6)==null || cur.getString(6).length()==0 ){
                        JSONObject jsonObject = new JSONObject(cur.getString(7));
                        saveLeadJson(jsonObject);
                        continue;
                    }

                    // Column 6 is parsed twice, here and again a few lines below, so a malformed
                    // value throws at this point and ends the load in the JSONException catch.
                    JSONObject jsonObject = new JSONObject(cur.getString(6));
                    Report leads = new Report();
                    leads = CustomerInfoJson.builder.fromJson(jsonObject, leads);

                    // Question trees are built only when missing, so trees already held in the
                    // row's JSON are kept as they are. Co-applicants follow the same rule here,
                    // unlike parseLead, which always rebuilds them.
                    if (leads.getCustomerBasicInfo().getProfileQuestions() == null){
                        leads.getCustomerBasicInfo().setProfileQuestions(buildProfileQuestions(leads.getCustomerBasicInfo(), false));
                        AppUtils.helper.logDebug("Testing "+leads.getCustomerBasicInfo().getProfileQuestions().size());
                    }

                    // Property questions depend on the lead's property type, so fromJson must have
                    // restored the property info before this call.
                    if (leads.getCustomerBasicInfo().getPropertyQuestions() == null){
                        leads.getCustomerBasicInfo().setPropertyQuestions(buildPropertyQuestions(leads.getCustomerBasicInfo(), leads));
                    }
                    AppUtils.helper.logDebug("property Question 3 "+leads.getCustomerBasicInfo().getPropertyQuestions().size());
                    // Each co-applicant with no profile questions gets a tree filtered with the
                    // co-applicant flag.
                    for (int i = 0; i < leads.getCoApplicants().size(); i++) {
                        if (leads.getCoApplicants().get(i).getCustomerBasicInfo().getProfileQuestions() == null){
                            leads.getCoApplicants().get(i).getCustomerBasicInfo().setProfileQuestions(buildProfileQuestions(leads.getCoApplicants().get(i).getCustomerBasicInfo(), true));
                        }
                    }
                    JSONObject jsonBasicInfo = new JSONObject(cur.getString(6));
                    AppUtils.helper.logDebug("lead branch = "+leads.getSlot()+", selected branch = "+ PDActivity.Companion.getSelectedBranchId());
                    // The same branch rule as saveLeadJson: a selected branch of 0 lets every lead
                    // through, otherwise only matching leads are kept.
                    if(leads.getSlot() == PDActivity.Companion.getSelectedBranchId() || PDActivity.Companion.getSelectedBranchId() == 0) {
                        this.leads.add(leads);
                    }
                }
            }
            // Closed here on success; the finally block closes it only when an exception skipped
            // this line.
            cur.close();
            // postValue may be called off the main thread and delivers on it. If an exception
            // occurs before this line, nothing is posted, and the list may hold only the rows read
            // so far.
            leadsLiveData.postValue(this.leads);
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.helper.logException(e);
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.helper.logException(e);
        } finally {
            // The null check covers a failure in getCursorByUser, and isClosed avoids closing
            // again after the normal close above.
            if (cur != null && !cur.isClosed()) {
                cur.close();
            }
        }
    }
}
