/*
 * Opens step 6, checks that there are two recording rows and taps the first, which opens the
 * recording screen; its image tap starts a video-capture intent. The test answers that intent with
 * a content URI whose three bytes are registered on the shadow content resolver. It then names the
 * recording and saves it with the footer. Finally it checks what the lead's first recording holds
 * and that the list row shows the name.
 */
package app.recordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentRecordingBinding;
import app.binding.ItemVideoRecBinding;
import app.binding.VideoRecBinding;
import app.model2.ApplicantInfo;

import family.PdStepTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;

/** Job 6: the recording menu; a recording is made, named and stored with the lead, and its row is ticked. */
public class VideoRecFragmentTest extends PdStepTestBase {

    @Test
    public void recordsNamesAndStoresAVideo() {
        assertTrue(openStep(6) instanceof VideoRecFragment);
        RecyclerView rows = VideoRecBinding.bind(current().requireView()).rvVideoRec;
        assertEquals(2, rows.getAdapter().getItemCount());
        tap(ItemVideoRecBinding.bind(rows.getChildAt(0)).cardView);
        assertTrue(current() instanceof RecordingFragment);

        FragmentRecordingBinding screen = FragmentRecordingBinding.bind(current().requireView());
        tap(screen.containerImage);
        ShadowActivity.IntentForResult capture = shadowOf(pdActivity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        Uri video = Uri.parse("content://media/video/1");
        shadowOf(pdActivity.getContentResolver()).registerInputStream(video, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // RESULT_OK with the URI as data is the reply the screen waits for. The three registered
        // bytes later show up as a three-byte file.
        shadowOf(pdActivity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().setData(video));
        idle();
        // The recording's delete control carries its word.
        ArrayList<View> word = new ArrayList<>();
        screen.getRoot().findViewsWithText(word, "Delete", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        screen.videoNameInput.setText("Front of house");
        tap(screen.footerLayout);

        ApplicantInfo recording = lead.getRecordings().get(0);
        // The name lands in the recording's state field and the copied file's path in its city
        // field. That file must hold exactly the three bytes.
        assertEquals("Front of house", recording.getState());
        assertEquals(0, recording.getAgeYears());
        assertEquals(3, new File(recording.getCity()).length());
        assertTrue(current() instanceof VideoRecFragment);
        rows = VideoRecBinding.bind(current().requireView()).rvVideoRec;
        assertEquals("Front of house", ItemVideoRecBinding.bind(rows.getChildAt(0)).tvName.getText().toString());
    }
}
