/*
 * RecyclerView adapter that lists MenuItem recordings and matches each one against the lead's
 * recordings list in the activity; an ApplicantInfo entry matches when its getAgeYears equals the
 * item's getPosition. bind shows the matched entry's trimmed getState text if the path from
 * getCity exists, and the item label otherwise. A matched item gets a tick drawable and green
 * text. A tap sends the label, item ids and adapter position to the activity in a Bundle. Binding
 * can change the shared lead list, because resolveDisplayName removes a matching entry whose file
 * is gone.
 */
package app.recordings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemVideoRecBinding;
import app.model2.ApplicantInfo;
import app.model2.MenuItem;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class VideoRecAdapter extends RecyclerView.Adapter<VideoRecAdapter.VideoRecViewHolder> {

    private final  Context context;
    private final PDActivity activity;
    private final ArrayList<MenuItem> recordings;
    /**
     * Holds only the most recently inflated item binding, not the binding of any particular row.
     */
    public ItemVideoRecBinding binding;

    @NonNull
    @Override
    public VideoRecViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {

        setBinding(ItemVideoRecBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
        return new VideoRecViewHolder(getBinding());
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    public final class VideoRecViewHolder extends RecyclerView.ViewHolder {

        private final ItemVideoRecBinding binding;

        public VideoRecViewHolder(ItemVideoRecBinding itemVideoRecBinding) {
            super(itemVideoRecBinding.getRoot());
            this.binding = itemVideoRecBinding;
        }

        public void bind(final MenuItem recording, final int position) {

            // This runs first because it may remove a stale entry, which changes what
            // isRecordingSelected finds next.
            String validRecording = resolveDisplayName(recording);

            // An empty result, meaning no match or a missing file, falls back to the item label.
            if (validRecording.length() > 0) {
                binding.tvName.setText(validRecording);
            } else {
                binding.tvName.setText(recording.getLabel());
            }

            if (isRecordingSelected(recording)) {
                // context supplies the drawable and colour resources for the selected state.
                binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context ,R.drawable.square_background_tick));
                binding.tvName.setTextColor(ContextCompat.getColor(context , R.color.green));
            }

            binding.cardView.setOnClickListener(v -> {

                AppUtils.Companion.logDebug("On Click "+ recording.getLabel());

                Bundle bundle = new Bundle();
                bundle.putString("document_name", recording.getLabel());
                bundle.putInt("imagenum",3);
                bundle.putInt("id", recording.getPosition());
                bundle.putInt("parentid",recording.getCount());
                bundle.putInt("pos", position);
                activity.openRecording(bundle);

            });
        }

        public String resolveDisplayName(MenuItem recDocument_child){
            String validRecName ;
            // A null recordings list, or no entry whose getAgeYears matches, yields the empty
            // string.
            if (activity.getLead().getRecordings()!=null){
                int i;
                for (i = 0; i < (activity.getLead().getRecordings()).size(); i++) {

                    AppUtils.Companion.logDebug("Test    "+((ApplicantInfo) activity.getLead().getRecordings().get(i)).
                            getAgeYears()+"  main "+ recDocument_child.getPosition());

                    // Only the first matching entry is considered, since the method returns on it
                    // whether or not its file exists.
                    if (((ApplicantInfo) activity.getLead().getRecordings().get(i)).getAgeYears() == recDocument_child.getPosition()) {
                        if (new File(((ApplicantInfo) activity.getLead().getRecordings().get(i)).getCity()).exists()) {
                            validRecName = StringsKt.trim(((ApplicantInfo) activity.getLead().getRecordings().get(i)).getState()).toString();
                            return validRecName;
                        }
                        // The recorded file is gone, so the stale entry is dropped
                        activity.getLead().getRecordings().remove(i);
                        // Returning right after remove means the loop never reads through an index
                        // on the shifted list.
                        validRecName = "";
                        return validRecName;
                    }
                }

            }
            validRecName = "";
            return validRecName;
        }

        public boolean isRecordingSelected(MenuItem recDocument_child){
            boolean selected = false;
            int i;
            // Requires getRecordings to be non-null; its size is read once before the loop.
            int size = activity.getLead().getRecordings().size();

            for (i = 0; i < size; i++) {
                AppUtils.Companion.logDebug("Test    "+((ApplicantInfo) activity.getLead().getRecordings().get(i)).
                        getAgeYears()+"  In "+ recDocument_child.getPosition());
                // Uses the same match rule as resolveDisplayName, and the first hit ends the
                // search.
                if (((ApplicantInfo) activity.getLead().getRecordings().get(i)).getAgeYears() == recDocument_child.getPosition()) {
                    selected = true;
                    break;
                }
            }

            return selected;
        }
    }

    public VideoRecAdapter(final Context context, final PDActivity pdActivity,
                           final ArrayList<MenuItem> videoRecArray) {
        this.context = context;
        this.activity = pdActivity;
        this.recordings = videoRecArray;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoRecViewHolder holder, int position) {

        final Object item = recordings.get(position);
        MenuItem recording = (MenuItem)item;
        // Non-recyclable holders are not reused for other items, so icon and colour set for a
        // selected row are not carried over.
        holder.setIsRecyclable(false);
        holder.bind(recording, position);
    }

    public final void setBinding(final ItemVideoRecBinding itemVideoRecBinding) {
        this.binding = itemVideoRecBinding;
    }

    public final ItemVideoRecBinding getBinding(){
        return this.binding;
    }
}
