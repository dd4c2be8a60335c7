/*
 * Shows the master sync steps as a vertical list, one row per DisplayOptions entry, with connector
 * lines above and below each step circle. Each row takes one of three looks chosen in bind.
 * Enabled rows get a tick, green lines and a count. Rows that are only visible get their step
 * number, a green upper line, a count and a progress bar. All others get a grey row and a blue
 * circle with their number, and no count or progress bar. Rows titled as master or dashboard data
 * never show a count.
 */
package app.ui.masterstep;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;

import app.binding.ItemMasterStepBinding;
import app.settings.DisplayOptions;

import java.util.ArrayList;

public final class MasterStepAdapter
        extends RecyclerView.Adapter<MasterStepAdapter.MasterStepViewHolder> {

    /**
     * Compared against each row title with equalsIgnoreCase; a match hides the count text in both
     * the enabled and the visible looks.
     */
    private static final String MASTER_DATA = "Master Data";
    private static final String DASHBOARD_DATA = "Dashboard Data";

    /**
     * Holds only the binding of the most recently created holder. Each holder keeps its own
     * binding, and bind uses that one.
     */
    private ItemMasterStepBinding masterStepBinding;
    private final Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear after a
     * notify call.
     */
    private final ArrayList<DisplayOptions> masterSyncDataArr;

    public MasterStepAdapter(Context context, ArrayList<DisplayOptions> masterSyncDataArr) {
        this.context = context;
        this.masterSyncDataArr = masterSyncDataArr;
    }

    @NonNull
    @Override
    public MasterStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        masterStepBinding = ItemMasterStepBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MasterStepViewHolder(masterStepBinding);
    }

    @Override
    public int getItemCount() {
        return masterSyncDataArr.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MasterStepViewHolder holder, int position) {
        DisplayOptions masterSyncDataClass = masterSyncDataArr.get(position);
        // Holders are not reused for other positions. bind never makes the connector lines visible
        // again, so a recycled holder from the first or last row would keep a hidden line.
        holder.setIsRecyclable(false);
        holder.bind(masterSyncDataClass, position);
    }

    public final class MasterStepViewHolder extends RecyclerView.ViewHolder {
        private final ItemMasterStepBinding binding;

        public MasterStepViewHolder(ItemMasterStepBinding itemMasterStepBinding) {
            super(itemMasterStepBinding.getRoot());
            binding = itemMasterStepBinding;
        }

        public final void bind(DisplayOptions masterSyncDataClass, int position) {
            // The first row hides its upper connector and the last row hides its lower one; with a
            // single row, both are hidden.
            if (position == 0) {
                binding.vwStepLine.setVisibility(View.INVISIBLE);
            }
            if (position == masterSyncDataArr.size() - 1) {
                binding.vwStepLineTwo.setVisibility(View.INVISIBLE);
            }
            binding.tvStepDesc.setText(masterSyncDataClass.getTitle());
            // isEnabled is checked before isVisible, so a row with both flags gets the enabled
            // look.
            if (masterSyncDataArr.get(position).isEnabled()) {
                binding.ivCircle.setBackgroundResource(R.drawable.green_circle_masterstep);
                binding.vwStepLine.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.green
                        )
                );
                binding.vwStepLineTwo.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.green
                        )
                );
                binding.stepProcessRow.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.white
                        )
                );
                // The number text is cleared so the tick background shows alone.
                binding.tvStepNumber.setText("");
                binding.tvStepNumber.setBackground(ContextCompat.getDrawable(
                        context,
                        R.drawable.square_background_tick
                ));
                if (MASTER_DATA.equalsIgnoreCase(masterSyncDataClass.getTitle())
                        || DASHBOARD_DATA.equalsIgnoreCase(masterSyncDataClass.getTitle())) {
                    binding.tvCount.setVisibility(View.GONE);
                } else {
                    binding.tvCount.setVisibility(View.VISIBLE);
                    // Shows width over height; for example, width 3 and height 10 give "3 / 10".
                    binding.tvCount.setText(masterSyncDataArr.get(position).getWidth()
                            + " / " + masterSyncDataArr.get(position).getHeight());
                }
            } else if (masterSyncDataArr.get(position).isVisible()) {
                binding.vwStepLine.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.green
                        )
                );
                binding.ivCircle.setBackgroundResource(R.drawable.green_circle_masterstep);
                binding.tvStepNumber.setBackground(ContextCompat.getDrawable(
                        context,
                        R.drawable.square_background_grey
                ));
                // Step numbers are 1-based, so position 0 shows "1".
                binding.tvStepNumber.setText(String.valueOf(position + 1));
                if (MASTER_DATA.equalsIgnoreCase(masterSyncDataClass.getTitle())
                        || DASHBOARD_DATA.equalsIgnoreCase(masterSyncDataClass.getTitle())) {
                    binding.tvCount.setVisibility(View.GONE);
                } else {
                    binding.tvCount.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(masterSyncDataArr.get(position).getWidth()
                            + " / " + masterSyncDataArr.get(position).getHeight());
                }

                // Only a GONE progress bar is made visible; an INVISIBLE one is left as it is.
                if (binding.progress.getVisibility() == View.GONE) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
            } else {
                binding.stepProcessRow.setBackgroundColor(
                        ContextCompat.getColor(
                                context,
                                R.color.master_step_gray
                        )
                );
                binding.ivCircle.setBackgroundResource(R.drawable.blue_circle);
                binding.tvStepNumber.setBackground(ContextCompat.getDrawable(
                        context,
                        R.drawable.square_background_grey
                ));
                binding.tvCount.setVisibility(View.GONE);
                binding.tvCount.setText("");
                binding.tvStepNumber.setText(String.valueOf(position + 1));

                // Only a VISIBLE progress bar is hidden; an INVISIBLE one is left as it is.
                if (binding.progress.getVisibility() == View.VISIBLE) {
                    binding.progress.setVisibility(View.GONE);
                }
            }
        }

    }
}
