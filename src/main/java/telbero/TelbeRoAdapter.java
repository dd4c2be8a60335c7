/*
 * Edits a list of Asset rows in place: each row's fields are filled from its Asset, and text edits
 * and spinner choices are written straight back through setters, so the list holds the edits as
 * they are made. The add and remove controls change the list and call notifyDataSetChanged, which
 * rebinds every row and so recomputes which rows show each control.
 */
package telbero;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TelbeRoItemBinding;
import app.model2.Asset;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One row per asset or liability. The category ("Asset" or "Liabilities") chooses which half of
 * the row shows; owners are picked from the applicant names. The last row can add a row, and any
 * row can be removed while more than one is left.
 */
public final class TelbeRoAdapter extends RecyclerView.Adapter<TelbeRoAdapter.AssetViewHolder> {

    /**
     * Compared without case in showCategory, so a stored "asset" or "ASSET" shows the asset half;
     * a category matching neither hides both halves.
     */
    private static final List<String> CATEGORIES = Arrays.asList("Asset", "Liabilities");

    private final PDActivity activity;
    private final TelbeRoFragment fragment;
    private final ArrayList<Asset> assets;
    /**
     * One list of names backs both owner spinners, so asset and liability owners are chosen from
     * the same names.
     */
    private final ArrayList<String> applicants;

    public TelbeRoAdapter(PDActivity pdActivity, TelbeRoFragment fragment, ArrayList<Asset> assets, ArrayList<String> applicants) {
        this.activity = pdActivity;
        this.fragment = fragment;
        this.assets = assets;
        this.applicants = applicants;
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetViewHolder(TelbeRoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public void onBindViewHolder(AssetViewHolder holder, int position) {
        // bindText adds a new TextWatcher on every bind without removing old ones, so a holder
        // reused for another asset would still write edits into the earlier one; keeping holders
        // out of the recycle pool avoids that reuse.
        holder.setIsRecyclable(false);
        holder.bindAsset(assets.get(position), position);
    }

    public final class AssetViewHolder extends RecyclerView.ViewHolder {
        private final TelbeRoItemBinding binding;

        public AssetViewHolder(TelbeRoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindAsset(Asset asset, int position) {
            // The callback both stores the category and switches the visible half, so a choice
            // takes effect at once without a rebind.
            bindChoice(binding.categorySpinner, binding.edtCategory, CATEGORIES, asset.getCategory(), value -> {
                asset.setCategory(value);
                showCategory(value);
            });
            // Applies the stored category at bind time, so the row shows its half without waiting
            // for a spinner event.
            showCategory(asset.getCategory());
            // If the stored owner is not among the applicants, the field still shows the stored
            // text but the spinner keeps its default position.
            bindChoice(binding.assetsOwnerSpinner, binding.edtAssetOwner, applicants, asset.getAssetOwner(), asset::setAssetOwner);
            bindChoice(binding.liabilityOwnerSpinner, binding.edtLiabilityOwner, applicants, asset.getLiabilitiesOwner(), asset::setLiabilitiesOwner);

            bindText(binding.edtTypeOfAssets, asset.getTypeOfAsset(), asset::setTypeOfAsset);
            bindText(binding.edtDescriptionAssets, asset.getDescOfAsset(), asset::setDescOfAsset);
            bindText(binding.edtDateOfPurchase, asset.getDateOfPurchase(), asset::setDateOfPurchase);
            bindText(binding.edtProofOfDocument, asset.getProofOfDoc(), asset::setProofOfDoc);
            bindText(binding.etInvestmentValue, asset.getInvestmentValue(), asset::setInvestmentValue);
            bindText(binding.etDocValue, asset.getDocValue(), asset::setDocValue);
            bindText(binding.etRemarks, asset.getRemarks(), asset::setRemarks);
            bindText(binding.etNoOfActiveLoan, asset.getNoOfActiveLoans(), asset::setNoOfActiveLoans);
            bindText(binding.etCumulativeEmi, asset.getCumulativeEmi(), asset::setCumulativeEmi);
            bindText(binding.etObligatedEmi, asset.getObligatedEmi(), asset::setObligatedEmi);
            bindText(binding.etComfortableEmi, asset.getComfortableEmi(), asset::setComfortableEmi);
            binding.etVerifiedBy.setText(asset.getVerifiedBy());

            // Only the last row offers add: with 3 assets, only position 2 shows it.
            binding.layoutAddMore.setVisibility(position == assets.size() - 1 ? View.VISIBLE : View.GONE);
            // Hidden when a single row is left, so the list never drops below one row through this
            // control.
            binding.layoutRemove.setVisibility(assets.size() > 1 ? View.VISIBLE : View.GONE);
            binding.layoutAddMore.setOnClickListener(v -> {
                assets.add(new Asset());
                // Rebinds all rows so the add control moves to the new last row and remove appears
                // once there are two rows.
                notifyDataSetChanged();
            });
            binding.layoutRemove.setOnClickListener(v -> {
                // Removes by object rather than by the bound position, which can be stale after an
                // earlier add or remove; the first element equal to this asset goes.
                assets.remove(asset);
                notifyDataSetChanged();
            });
        }

        private void showCategory(String category) {
            binding.llAssets.setVisibility(category.equalsIgnoreCase("asset") ? View.VISIBLE : View.GONE);
            binding.llLiabilities.setVisibility(category.equalsIgnoreCase("liabilities") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Lets bindChoice and bindText take a setter method reference or lambda for any string field
     * of Asset.
     */
    private interface ValueSetter {
        void set(String value);
    }

    /** The field shows the spinner's choice and opens the spinner when tapped. */
    private void bindChoice(CustomSpinner spinner, EditText field, List<String> values, String current, ValueSetter setter) {
        spinner.setAdapter(new ArrayAdapter<>(activity, R.layout.spinner_tv, values));
        field.setText(current);
        field.setOnClickListener(v -> spinner.performClick());
        int index = values.indexOf(current);
        if (index != -1) {
            spinner.setSelection(index, false);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes the chosen value to both the visible field and the Asset, keeping the two
                // in step.
                field.setText(values.get(position));
                setter.set(values.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The text is set before the watcher is attached, so filling the field does not trigger the
     * setter through this watcher; each later edit calls the setter after every change, so no
     * separate save step is needed.
     */
    private static void bindText(EditText field, String value, ValueSetter setter) {
        field.setText(value);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int before) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        });
    }
}
