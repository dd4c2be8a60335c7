/*
 * Callback that MasterSyncViewModelFactory hands to each MasterSyncViewModel.
 */
package app.mastersync;

import app.settings.DisplayOptions;

import java.util.ArrayList;

public interface MasterUpdateListener {
    void onMasterUpdated(int index, int total, ArrayList<DisplayOptions> data, int act);
}
