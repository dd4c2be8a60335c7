/*
 * Shows one decision row per co-applicant and writes each change straight into that row's
 * CoApplicant, so the caller's list holds the current decisions with no separate save step.
 * bindDecision first shows the stored decision, remark and reason, then attaches listeners. The
 * two radio buttons clear each other, and choosing rejection fills the reason spinner through
 * loadReasons, whose selection callback stores the reason id.
 */
package app.recommendation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DecisionItemBinding;
import app.model.ScreenConfig;
import app.model2.CoApplicant;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

/**
 * The recommendation of each co-applicant (JSON co_applicant_decisiontaken, _selectedtxt_id and
 * _selectedtxt_remark): recommended ("A") or rejected ("X"); a rejection takes a reason from the
 * reason masters. The remark is kept as typed.
 */
public final class IndirectCost extends RecyclerView.Adapter<IndirectCost.DecisionViewHolder> {

    private final PDActivity activity;
    /**
     * These are the same CoApplicant objects the caller passes in, and every edit in a row is
     * written onto them.
     */
    private final ArrayList<CoApplicant> coApplicants;

    public IndirectCost(PDActivity pdActivity, ArrayList<CoApplicant> coApplicants) {
        this.activity = pdActivity;
        this.coApplicants = coApplicants;
    }

    @Override
    public DecisionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DecisionViewHolder(DecisionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return coApplicants.size();
    }

    @Override
    public void onBindViewHolder(DecisionViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.bindDecision(coApplicants.get(position), position);
    }

    public final class DecisionViewHolder extends RecyclerView.ViewHolder {
        private final DecisionItemBinding binding;

        public DecisionViewHolder(DecisionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindDecision(CoApplicant coApplicant, int position) {
            // Rows are numbered from one, so position 0 is titled Co-Applicant-1.
            binding.titleText.setText("Co-Applicant-" + (position + 1));
            binding.edtAppRemarks.setText(coApplicant.getSelectedTxtRemark());
            // The stored decision is shown before the listeners below are attached, so on a first
            // bind showing it writes nothing back. Any value other than "A" or "X" leaves both
            // buttons clear and the reason hidden.
            binding.rbAppRecommended.setChecked("A".equals(coApplicant.getDecisionTaken()));
            binding.rbAppRejected.setChecked("X".equals(coApplicant.getDecisionTaken()));
            showReason("X".equals(coApplicant.getDecisionTaken()));

            if ("X".equals(coApplicant.getDecisionTaken())) {
                loadReasons(coApplicant);
            }
            // Tapping the reason text opens the spinner's list. The picked name is written back
            // into this text in onItemSelected.
            binding.edtAppSelectReason.setOnClickListener(v -> binding.selectReasonSpinner.performClick());

            binding.rbAppRecommended.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    // Unchecking the other button fires its listener with checked false, which
                    // does nothing, so the pair acts as a single choice.
                    binding.rbAppRejected.setChecked(false);
                    coApplicant.setDecisionTaken("A");
                    // Recommending clears the reason id to -1, so a later rejection starts with no
                    // stored reason.
                    coApplicant.setSelectedTxtId(-1);
                    showReason(false);
                }
            });
            binding.rbAppRejected.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    binding.rbAppRecommended.setChecked(false);
                    coApplicant.setDecisionTaken("X");
                    loadReasons(coApplicant);
                    showReason(true);
                }
            });
            binding.edtAppRemarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    coApplicant.setSelectedTxtRemark(s.toString());
                }
            });
        }

        /** A new list is set on each load, so the spinner's first reason applies until another is picked. */
        private void loadReasons(CoApplicant coApplicant) {
            // Each reason's getWidth() is the id stored on the co-applicant, and getSubtitle() is
            // the name shown.
            ArrayList<ScreenConfig> reasons = LocationActivity.Companion.getCache().getReasonMasterList();
            ArrayList<String> names = new ArrayList<>();
            int index = -1;
            for (int i = 0; i < reasons.size(); i++) {
                names.add(reasons.get(i).getSubtitle());
                // Finds the stored reason: with a stored id of 7 and reasons whose getWidth()
                // values are 3, 7 and 9, index becomes 1. No match leaves index at -1 and the
                // spinner's selection untouched.
                if (reasons.get(i).getWidth() == coApplicant.getSelectedTxtId()) {
                    index = i;
                }
            }
            binding.selectReasonSpinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_tv, names));
            if (index != -1) {
                binding.selectReasonSpinner.setSelection(index);
            }
            // Picks are handled after the list is set. pos indexes both names and reasons, which
            // share one order; an empty reason list gives nothing to select.
            binding.selectReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    binding.edtAppSelectReason.setText(names.get(pos));
                    coApplicant.setSelectedTxtId(reasons.get(pos).getWidth());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        /**
         * GONE rather than INVISIBLE, so the row closes up while the reason is hidden.
         */
        private void showReason(boolean rejected) {
            binding.tilAppSelectReason.setVisibility(rejected ? View.VISIBLE : View.GONE);
        }
    }
}
