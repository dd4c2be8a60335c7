/*
 * Declares a single-method callback that is handed an android Dialog.
 */
package app.callback;

import android.app.Dialog;

public interface DialogReadyListener {

	void onDialogReady(Dialog dialog);
}
