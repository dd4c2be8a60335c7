/*
 * Declares a two-method callback, each method handed the Dialog it concerns.
 */
package app.callback;

import android.app.Dialog;

public interface DialogConfirmListener {

	void onDialogConfirm(Dialog confirmation);

	void onDialogDismiss(Dialog dismissal);
}
