/*
 * Shows one card per co-applicant of the lead held by PDActivity, with item count and row data
 * both read from the lead's co-applicant list. onCreateViewHolder inflates a row binding, stores
 * it in the adapter and wraps it in a CoApplicantViewHolder; onBindViewHolder marks the holder
 * non-recyclable and calls bind. bind fills labels, icons and visibility from the CoApplicant and
 * from AppPreferences flags. It then wires click listeners that either change the co-applicant
 * entry at that index or set the lead's current co-applicant index before asking the activity to
 * open a screen. Finally it hands the row's section views to the fragment's bindSections.
 */
package app.personaldetails;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.ApplicantInfo;

import app.model2.CoApplicant;

import app.binding.PersonalDetailsItemBinding;

import app.prefs.AppPreferences;

import app.util.AppHelper;
import app.util.DecimalFormatter;

/**
 * Rows map one-to-one to positions in the lead's co-applicant list, and every listener looks its
 * entry up again by the index captured at bind time, so the list's order must match what was last
 * bound.
 */
public final class CoApplicantAdapter extends RecyclerView.Adapter<CoApplicantAdapter.CoApplicantViewHolder> {

    private final Context context;

    private final PersonalDetailsFragment fragment;

    /**
     * Holds only the binding of the most recently created holder; each holder keeps its own
     * binding, so this field does not refer to any particular row.
     */
    public PersonalDetailsItemBinding binding;
    private final PDActivity activity;

    public CoApplicantAdapter(@NonNull Context context, @NonNull PDActivity pdActivity, @NonNull PersonalDetailsFragment generalInfoFragment) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        Intrinsics.checkNotNullParameter(generalInfoFragment, "generalInfoFragment");
        this.context = context;
        this.activity = pdActivity;
        this.fragment = generalInfoFragment;
    }

    @NonNull
    public final PersonalDetailsItemBinding getBinding() {
        PersonalDetailsItemBinding personalDetailsItemBinding = this.binding;
        if (personalDetailsItemBinding != null) {
            return personalDetailsItemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemPersonalDetailsBinding");
        return null;
    }

    /**
     * Scans the cached occupation list linearly and returns the first entry whose id matches, or
     * null when none does; the income toggle treats a null result the same as an occupation with
     * score 1.
     */
    public final ApplicantInfo getOccupationById(int id) {
        for (ApplicantInfo occ : LocationActivity.Companion.getCache().getOccupations()) {
            if (occ.getId() == id) return occ;
        }
        return null;
    }

    @Override
    public CoApplicantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds item views to the parent itself.
        PersonalDetailsItemBinding binding = PersonalDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The binding is stored first and then read back, so the new holder gets the binding that
        // was just inflated.
        setBinding(binding);
        return new CoApplicantViewHolder(getBinding());
    }

    @Override
    public void onBindViewHolder(@NonNull CoApplicantViewHolder holder, int index) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object coapplicantData = activity.getLead().getCoApplicantDatas().get(index);
        Intrinsics.checkNotNullExpressionValue(coapplicantData, "pdActivity.lead.coapplicantDatas[position]");
        // The list element is cast to CoApplicant, so a non-CoApplicant entry fails here with a
        // ClassCastException.
        CoApplicant coApplicantData = (CoApplicant)coapplicantData;
        // bind itself only ever makes layoutIncome and the section layouts visible and never hides
        // them again, so a reused view could keep another row's visibility state.
        holder.setIsRecyclable(false);
        holder.bind(coApplicantData, index);
    }


    public final void setBinding(@NonNull PersonalDetailsItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the list indexed in onBindViewHolder, because both read the same
        // lead list.
        return this.activity.getLead().getCoApplicantDatas().size();
    }


    public final class CoApplicantViewHolder extends RecyclerView.ViewHolder {
        private final PersonalDetailsItemBinding binding;

        public CoApplicantViewHolder(@NonNull PersonalDetailsItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(CoApplicantAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "itemPersonalDetailsBinding");
            this.binding = binding;
        }

        /**
         * Fills one card and attaches its listeners; index is the row's position in the lead's
         * co-applicant list and is captured by every listener below.
         */
        public final void bind(@NonNull CoApplicant coApplicantData, int index) {
            Intrinsics.checkNotNullParameter(coApplicantData, "coApplicantData");
            // layoutIncome is shown only for these occupation ids; for any other id it is left as
            // inflated.
            if (ArraysKt.contains(new int[]{6, 1, 4, 5}, coApplicantData.getBasicInfo().getOccupationId())) {
                this.binding.layoutIncome.setVisibility(View.VISIBLE);
            }

            AppHelper.INSTANCE.logDebug("My Log is: " + coApplicantData.getBasicInfo().getDateOfBirth() + "\n" + coApplicantData.getBasicInfo().getAgeText());

            // With a first name present, the title joins first, middle and last names with single
            // spaces, so an empty middle name gives a double space ("A", "", "B" becomes "A  B").
            // The occupation label is taken from the matching cache entry's address field. Without
            // a first name, the title shows the occupation name and the occupation label is not
            // set.
            if (coApplicantData.getBasicInfo().getFirstName().length() > 0) {
                this.binding.applicantName.setText(coApplicantData.getBasicInfo().getFirstName() + " " + coApplicantData.getBasicInfo().getMiddleName() + " " + coApplicantData.getBasicInfo().getLastName());
                AppHelper.INSTANCE.logDebug(Intrinsics.stringPlus("occupation id is = ", coApplicantData.getBasicInfo().getOccupationId()));
                for (ApplicantInfo occ : LocationActivity.Companion.getCache().getOccupations()) {
                    if (coApplicantData.getBasicInfo().getOccupationId() == occ.getId()) {
                        this.binding.occupationType.setText(occ.getAddress());
                        break;
                    }
                }
            } else {
                this.binding.applicantName.setText(coApplicantData.getBasicInfo().getOccupationName());
            }

            // The comparison ignores case, so "1" shows the individual label, and every other
            // value, including null, shows the organization label.
            if (StringsKt.equals(coApplicantData.getNewApplicantCategory(), "1", true)) {
                this.binding.categoryText.setText(R.string.individual);
            } else {
                this.binding.categoryText.setText(R.string.organization);
            }

            // check if Video PD is checked
            if (AppPreferences.INSTANCE.isVideoPdFlag()) {
                this.binding.layoutVideoPd.setVisibility(View.VISIBLE);
            } else {
                this.binding.layoutVideoPd.setVisibility(View.GONE);
            }


            AppHelper.INSTANCE.logDebug(Intrinsics.stringPlus("My Coapp Position: ", activity.getLead().getCoApplicantDatas().get(index).getVideoPdInfo().isFetchRecord()));
            AppHelper.INSTANCE.logDebug(Intrinsics.stringPlus("My Coapp Position: ", index));
            try {
                // The boolean is turned into a string and compared, so only true gives the green
                // background; false and every other case give colorPrimary.
                if (StringsKt.equals(String.valueOf(coApplicantData.getVideoPdInfo().isFetchRecord()), "true", true)) {
                    this.binding.layoutVideoPd.setBackgroundColor(ContextCompat.getColor(context, R.color.list_green));
                } else if (StringsKt.equals(String.valueOf(coApplicantData.getVideoPdInfo().isFetchRecord()), "false", true)) {
                    this.binding.layoutVideoPd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    this.binding.layoutVideoPd.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
                // With a network and a non-zero lead size the click does nothing; with size zero
                // it asks the user to save a draft; without a network it shows a no-connection
                // toast.
                this.binding.layoutVideoPd.setOnClickListener(view -> {
                            if (AppHelper.INSTANCE.isNetworkAvailable(context)) {
                                if (activity.getLead().getSize() != 0) {
                                    return;
                                }
                                AppHelper.INSTANCE.showToast(context, "Please Save Draft", Toast.LENGTH_LONG);
                            } else {
                                AppHelper.INSTANCE.showToast(context, "No Internet Connection", Toast.LENGTH_LONG);
                            }
                        }
                );
            } catch (Exception e) {
                // A failure while colouring or wiring the video layout is only logged, and bind
                // carries on with the rest of the row.
                Log.e("EXCEPTION ", e.toString());

            }
            AppHelper.INSTANCE.logDebug(Intrinsics.stringPlus("age..", coApplicantData.getBasicInfo().getDateOfBirth()));
            // A non-empty date of birth takes priority, and the computed month count is written
            // back into the model as a side effect. Otherwise the age text is converted to months
            // but not stored; for example, 30 months gives 30 / 12 = 2 under integer division,
            // shown as "2 years". If both are empty, the age label is left unchanged.
            if (coApplicantData.getBasicInfo().getDateOfBirth().length() > 0) {
                coApplicantData.getBasicInfo().setAgeInMonths(AppHelper.INSTANCE.getMonthsBetween(coApplicantData.getBasicInfo().getDateOfBirth()));
                this.binding.applicantYear.setText(DecimalFormatter.format(coApplicantData.getBasicInfo().getAgeInMonths() / 12) + " years");
            } else if (coApplicantData.getBasicInfo().getAgeText().length() > 0) {
                int monthsBetween =  AppHelper.INSTANCE.getMonthsBetween(coApplicantData.getBasicInfo().getAgeText());
                this.binding.applicantYear.setText(DecimalFormatter.format(monthsBetween / 12) + " years");
            }

            // Case-insensitive match on the category value picks the applicant photo for
            // "Individual" and the organisation photo otherwise; an empty URL falls back to the
            // round account icon. This test uses getApplicantCategoryValue, not the
            // getNewApplicantCategory used for the label above.
            if (StringsKt.equals(coApplicantData.getApplicantCategoryValue(), "Individual", true)) {
                final String profileUrl = activity.getPhotoUrl(coApplicantData.getApplicantPhoto());
                if (profileUrl.length() > 0) {
                    this.binding.profileImage.setImageURI(Uri.parse(profileUrl));
                } else {
                    this.binding.profileImage.setImageResource(R.drawable.ic_round_account_circle);
                }
            } else {
                final String profileUrl = activity.getPhotoUrl(coApplicantData.getOrgPhoto());
                if (profileUrl.length() > 0) {
                    this.binding.profileImage.setImageURI(Uri.parse(profileUrl));
                } else {
                    this.binding.profileImage.setImageResource(R.drawable.ic_round_account_circle);
                }
            }

            if (coApplicantData.getBasicInfo().isMajorIncomeGenerator()) {
                this.binding.applicantMiStar.setImageResource(R.drawable.ic_star_yellow);
            } else {
                this.binding.applicantMiStar.setImageResource(R.drawable.ic_star_white);
            }

            AppHelper.INSTANCE.logDebug(Intrinsics.stringPlus("My Occupation ID : = ", activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().isIncomeConsidered()));
            // When income is considered, the four section layouts are shown; when it is not, only
            // the checkbox is cleared and the layouts keep whatever visibility they already had.
            if (coApplicantData.getBasicInfo().isIncomeConsidered()) {
                this.binding.layoutProfile.setVisibility(View.VISIBLE);
                this.binding.layoutAddress.setVisibility(View.VISIBLE);
                this.binding.layoutDocument.setVisibility(View.VISIBLE);
                this.binding.layoutObligation.setVisibility(View.VISIBLE);
                this.binding.incomeConsiderCheckBox.setChecked(true);
            } else {
                this.binding.incomeConsiderCheckBox.setChecked(false);
            }

            binding.incomeConsiderCheckBox.setFocusableInTouchMode(false);
            this.binding.propertyOwnerCheckBox.setChecked(coApplicantData.getBasicInfo().isPropertyOwner());

            // Flips the property-owner flag on the list entry at this index and sets the checkbox
            // to match, so the model and the view stay aligned.
            this.binding.propertyOwnerCheckBox.setOnClickListener(v -> {
                boolean newState = !activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().isPropertyOwner();
                activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setPropertyOwner(newState);
                this.binding.propertyOwnerCheckBox.setChecked(newState);
            });

            // Only model flags are changed here and the adapter is not notified, so section
            // visibility is refreshed only at the next bind. A considered income that is also the
            // major income generator cannot be switched off and shows a toast instead. Otherwise,
            // considered income is switched off. Non-considered income is switched on, and when a
            // cached occupation is found with a score other than 1, the other-occupation text is
            // also cleared.
            this.binding.incomeConsiderCheckBox.setOnClickListener(v -> {
                ApplicantInfo occupation = getOccupationById(coApplicantData.getBasicInfo().getOccupationId());
                if (coApplicantData.getBasicInfo().isIncomeConsidered()) {
                    if (coApplicantData.getBasicInfo().isMajorIncomeGenerator()) {
                        AppHelper.INSTANCE.showToast(context, "Co-Applicant is the major income generator, income is by default considered.", Toast.LENGTH_SHORT);
                    } else {
                        activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setIncomeConsidered(false);
                    }
                } else if (occupation == null || occupation.getScore() == 1) {
                    activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setIncomeConsidered(true);
                } else {
                    activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setIncomeConsidered(true);
                    activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setOtherOccupation("");
                }
            });

            this.binding.layoutMajorIncome.setTag(Integer.valueOf(index));
            // Allowed only when income is considered; otherwise a toast is shown. After
            // fragment.resetMajorIncome, an occupation with score 1 resets the occupation id to 0.
            // Then the major-income flag is flipped from its current value, and
            // notifyDataSetChanged rebinds every row so each star reflects the change.
            this.binding.layoutMajorIncome.setOnClickListener(v -> {
                if (activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().isIncomeConsidered()) {
                    fragment.resetMajorIncome();
                    ApplicantInfo occupation = getOccupationById(coApplicantData.getBasicInfo().getOccupationId());
                    if (occupation != null) {
                        if (occupation.getScore() == 1) {
                            coApplicantData.getBasicInfo().setOccupationId(0);
                        }
                    }
                    boolean newState = !coApplicantData.getBasicInfo().isMajorIncomeGenerator();
                    activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().setMajorIncomeGenerator(newState);
                    notifyDataSetChanged();
                } else {
                    AppHelper.INSTANCE.showToast(activity, "Income not considered", Toast.LENGTH_SHORT);
                }
            });

            if (AppPreferences.INSTANCE.isMapViewFlag()) {
                this.binding.mapViewLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.mapViewLayout.setVisibility(View.GONE);
            }

            this.binding.mapViewLayout.setId(index);
            // Passes coordinates under "lat" and "longt" as strings, and first and last name under
            // "cust_name"; any exception while building or opening is printed and swallowed.
            this.binding.mapViewLayout.setOnClickListener(v -> {
                try {
                    Bundle b = new Bundle();
                    b.putString("lat", String.valueOf(coApplicantData.getBasicInfo().getLatitude()));
                    b.putString("longt", String.valueOf(coApplicantData.getBasicInfo().getLongitude()));
                    b.putString("cust_name", coApplicantData.getBasicInfo().getFirstName() + " " + coApplicantData.getBasicInfo().getLastName());
                    activity.openMapView(b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Each section listener sets the lead's current co-applicant index before opening its
            // screen, so the opened screen works on this row's co-applicant; swapping the two
            // calls would open it for the previously selected one.
            this.binding.layoutDocument.setOnClickListener(v -> {
                try {
                    activity.getLead().setCurrentCoApplicantIndex(index);
                    activity.openDocumentScreen(null);
                } catch (Exception e) {
                    Log.e("EXCEPTION ", e.toString());
                }
            });

            this.binding.layoutProfile.setOnClickListener(v -> {
                try {
                    activity.getLead().setCurrentCoApplicantIndex(index);
                    activity.openCoAppProfile(null);
                } catch (Exception e) {
                    Log.e("EXCEPTION ", e.toString());
                }
            });

            this.binding.layoutAddress.setOnClickListener(v -> {
                try {
                    activity.getLead().setCurrentCoApplicantIndex(index);
                    activity.openProfileScreen(null);
                } catch (Exception e) {
                    Log.e("EXCEPTION ", e.toString());
                }
            });

            this.binding.layoutObligation.setOnClickListener(v -> {
                try {
                    activity.getLead().setCurrentCoApplicantIndex(index);
                    activity.openObligationScreen(null);
                } catch (Exception e) {
                    Log.e("EXCEPTION ", e.toString());
                }
            });

            // Occupation ids 6 and 5 set income type 1 and open the documented income screen; any
            // other id opens the plain income screen and leaves the income type unchanged.
            this.binding.layoutIncome.setOnClickListener(v -> {
                try {
                    activity.getLead().setCurrentCoApplicantIndex(index);
                    if (activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().getOccupationId() == 6) {
                        activity.setIncomeType(1);
                        activity.openIncomeDocumentedScreen(null);
                    } else if (activity.getLead().getCoApplicantDatas().get(index).getBasicInfo().getOccupationId() == 5) {
                        activity.setIncomeType(1);
                        activity.openIncomeDocumentedScreen(null);
                    } else {
                        activity.openIncomeScreen(null);
                    }
                } catch (Exception e) {
                    Log.e("EXCEPTION ", e.toString());
                }
            });

            // Hands this row's basic info, KYC documents, document photos and section views to the
            // fragment, together with the row index and true.
            fragment.bindSections(activity.getLead().getCoApplicantDatas().get(index).getBasicInfo(), activity.getLead().getCoApplicantDatas().get(index).getKycDocuments(), activity.getLead().getCoApplicantDatas().get(index).getDocumentPhotos(), binding.layoutDocument, binding.layoutProfile, binding.layoutIncome, binding.layoutObligation, binding.layoutAddress, binding.documentIcon, binding.addressIcon, binding.profileIcon, binding.incomeIcon, binding.obligationIcon, binding.documentText, binding.addressText, binding.profileText, binding.incomeText, binding.obligationText, index, true);
        }
    }
}
