/*
 * Renders each Report in the list as a card showing the customer name, a status badge, amount,
 * interest rate, scheme, category, step progress and days since assignment. bind fills the views
 * from the Report and attaches three click targets: call dials the customer after a CALL_PHONE
 * check, map hands coordinates and a name to the activity, and details stores the lead on the
 * activity and opens its step screen. The list is held by reference, and holders are marked
 * non-recyclable.
 */
package app.lead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import app.model2.Report;

import app.binding.PdListItemBinding;

import app.util.AppUtils;

public final class LeadAdapter extends RecyclerView.Adapter<LeadAdapter.LeadViewHolder> {
    /**
     * Holds the binding of the most recently created holder, overwritten by each
     * onCreateViewHolder call.
     */
    public PdListItemBinding binding;
    private final Context context;
    private final PDActivity activity;
    private final ArrayList<Report> leads;

    public final class LeadViewHolder extends RecyclerView.ViewHolder {
        private final PdListItemBinding binding;

        public LeadViewHolder(PdListItemBinding itemPdListBinding) {
            super(itemPdListBinding.getRoot());
            this.binding = itemPdListBinding;
        }

        /**
         * When the first name is non-empty, the name is assembled with single spaces and the
         * middle name only if present: first "X", middle "", last "Z" gives "X Z". Otherwise the
         * stored full name is shown as is.
         */
        public final void bind(final Report lead, int position) {
            if (lead.getCustomerBasicInfo().getFirstName().length() > 0) {
                TextView textView = this.binding.tvPdName;
                StringBuilder appendedMiddleName = new StringBuilder().append(lead.getCustomerBasicInfo().getFirstName()).append(' ');
                if (lead.getCustomerBasicInfo().getMiddleName().length() > 0) {
                    appendedMiddleName.append(lead.getCustomerBasicInfo().getMiddleName() + " ");
                }
                appendedMiddleName.append(lead.getCustomerBasicInfo().getLastName());
                textView.setText(appendedMiddleName.toString());
            } else {
                this.binding.tvPdName.setText(lead.getCustomerBasicInfo().getFullName());
            }
            AppUtils.AppHelper appHelper = AppUtils.helper;
            appHelper.logDebug("Draft Status " + lead.getSize());
            // Size 0 and 3 both show "Pending" but in different reds, and 1 shows "Draft"; any
            // other value leaves the badge as the layout inflated it.
            switch (lead.getSize()) {
                case 0:
                    this.binding.tvDraftStatus.setText("Pending");
                    this.binding.tvDraftStatus.setTextColor(LeadAdapter.this.context.getResources().getColor(R.color.red_E56862));
                    this.binding.tvDraftStatus.setBackgroundResource(R.drawable.round_pending_background);
                    this.binding.tvDraftStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0);
                    break;
                case 1:
                    this.binding.tvDraftStatus.setText("Draft");
                    this.binding.tvDraftStatus.setTextColor(LeadAdapter.this.context.getResources().getColor(R.color.colorPrimary));
                    this.binding.tvDraftStatus.setBackgroundResource(R.drawable.round_draft_background);
                    this.binding.tvDraftStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drafts_fill, 0, 0, 0);
                    break;
                case 3:
                    this.binding.tvDraftStatus.setText("Pending");
                    this.binding.tvDraftStatus.setTextColor(LeadAdapter.this.context.getResources().getColor(R.color.red_light));
                    this.binding.tvDraftStatus.setBackgroundResource(R.drawable.round_pending_background);
                    this.binding.tvDraftStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0);
                    break;
            }
            // The unsynced icon is only ever made visible here, when quantity is 0.
            if (lead.getQuantity() == 0) {
                this.binding.ivUnsync.setVisibility(0);
            }
            this.binding.tvDealId.setText(lead.getAltText());
            this.binding.tvDealid.setText(lead.getStatus());
            // The weight is turned into text and formatted by the helper as a whole amount, behind
            // a fixed currency character.
            this.binding.tvPdAmount.setText((char) 8377 + appHelper.formatWholeAmount(String.valueOf(lead.getWeight())));
            this.binding.tvRoiPercent.setText(lead.getInterest() + "%");
            this.binding.tvPdScheme.setText(lead.getMemo());
            TextView textView2 = this.binding.tvMobNumber;
            // trimIndent drops the leading and trailing blank lines and the shared indent, so
            // phone "12345" renders as two lines, "Call to" and "12345".
            textView2.setText(StringsKt.trimIndent("\n                            Call to\n                            " + lead.getCustomerBasicInfo().getPhone() + "\n                            "));
            // Only name "1", ignoring case, counts as an individual; every other value, including
            // empty, is shown as an organization.
            if (StringsKt.equals(lead.getName(), "1", true)) {
                this.binding.tvCategory.setText("INDIVIDUAL");
                TextView textView3 = this.binding.tvCategory;
                textView3.setBackgroundResource(R.drawable.ind_background);
            } else {
                this.binding.tvCategory.setText("ORGANIZATION");
                TextView textView4 = this.binding.tvCategory;
                textView4.setBackgroundResource(R.drawable.org_background);
            }
            this.binding.tvBranch.setText(lead.getReference());
            // Progress is shown against a fixed total of 8, for example mark 3 gives "3/8".
            this.binding.tvStepCount.setText(lead.getMark() + "/8");
            String d = lead.getComment();
            if (d.length() > 0) {
                // Show how many days have passed since the assignment date
                try {
                    // Dates must be dd-MM-yyyy. TimeUnit.convert truncates to whole days, so a gap
                    // of 36 hours gives "1 days ago" and anything under 24 hours gives "Today". On
                    // a ParseException only the stack trace is printed and tvAssigned keeps its
                    // layout text.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    Date startDate = simpleDateFormat.parse(d);
                    Date currentDate = Calendar.getInstance().getTime();
                    long timeDiff = currentDate.getTime() - startDate.getTime();
                    String daysDiff = String.valueOf(TimeUnit.DAYS.convert(timeDiff, TimeUnit.MILLISECONDS));
                    if (StringsKt.equals(daysDiff, "0", true)) {
                        this.binding.tvAssigned.setText("Today");
                    } else {
                        this.binding.tvAssigned.setText(daysDiff + " days ago");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // An empty assignment date sets an empty label.
                this.binding.tvAssigned.setText(lead.getComment());
            }
            LinearLayout call = this.binding.llCall;
            final LeadAdapter callAdapter = LeadAdapter.this;
            // Each listener captures this card's Report, so a tap always acts on the lead bound
            // here.
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    onCallClick(lead, callAdapter, view2);
                }
            });
            LinearLayout map = this.binding.llMap;
            final LeadAdapter mapAdapter = LeadAdapter.this;
            map.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    onMapClick(lead, mapAdapter, view2);
                }
            });
            LinearLayout pdDetails = this.binding.pdDetails;
            final LeadAdapter detailsAdapter = LeadAdapter.this;
            pdDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    onDetailsClick(detailsAdapter, lead, view2);
                }
            });
        }

        /**
         * An empty phone shows a toast. Without CALL_PHONE the permission is requested with code 1
         * and no call is made on that tap; with it, ACTION_CALL dials the tel: URI directly.
         */
        private void onCallClick(Report lead, LeadAdapter adapter, View view) {
            if (lead.getCustomerBasicInfo().getPhone().length() > 0) {
                Intent callIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + lead.getCustomerBasicInfo().getPhone()));
                if (ContextCompat.checkSelfPermission(adapter.context, "android.permission.CALL_PHONE") != 0) {
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{"android.permission.CALL_PHONE"}, 1);
                    return;
                } else {
                    adapter.activity.startActivity(callIntent);
                    return;
                }
            }
            AppUtils.AppHelper appHelper = AppUtils.helper;
            Context context = adapter.context;
            appHelper.showToast(context, "Mobile number not available", 0);
        }

        private void onMapClick(Report lead, LeadAdapter adapter, View view) {
            // Coordinates are passed as strings under "lat" and "longt", and the name joins first
            // and last name only, leaving out the middle name.
            Bundle bundle = new Bundle();
            bundle.putString("lat", String.valueOf(lead.getCustomerBasicInfo().getLatitude()));
            bundle.putString("longt", String.valueOf(lead.getCustomerBasicInfo().getLongitude()));
            bundle.putString("cust_name", lead.getCustomerBasicInfo().getFirstName() + " " + lead.getCustomerBasicInfo().getLastName());
            adapter.activity.openMap(bundle);
        }

        private void onDetailsClick(LeadAdapter adapter, Report lead, View view) {
            // The lead is set on the activity before openStepScreen is called, so the activity
            // already holds it when the step screen is opened with a null argument.
            adapter.activity.setLead(lead);
            adapter.activity.openStepScreen(null);
        }
    }

    /**
     * Keeps the caller's list by reference; the item count and the bound rows follow whatever it
     * holds at bind time.
     */
    public LeadAdapter(Context context, PDActivity pdActivity, ArrayList<Report> pdListArray) {
        this.context = context;
        this.activity = pdActivity;
        this.leads = pdListArray;
    }

    public final PdListItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public int getItemCount() {
        return this.leads.size();
    }

    @Override
    public void onBindViewHolder(LeadViewHolder holder, int position) {
        Report lead = this.leads.get(position);
        // Non-recyclable holders keep their click listeners and views tied to the one Report bound
        // to them.
        holder.setIsRecyclable(false);
        holder.bind(lead, position);
    }

    @Override
    public LeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached for RecyclerView to place, and also stored in the adapter's binding
        // field before being wrapped.
        PdListItemBinding inflate = PdListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setBinding(inflate);
        return new LeadViewHolder(getBinding());
    }

    public final void setBinding(PdListItemBinding pdListItemBinding) {
        this.binding = pdListItemBinding;
    }
}
