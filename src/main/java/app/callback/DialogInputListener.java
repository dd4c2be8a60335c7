/*
 * Declares a three-method callback; two methods also receive a String with the Dialog.
 */
package app.callback;

import android.app.Dialog;

public interface DialogInputListener {

	void onDialogCreate(Dialog dialog);

	void onDialogInput(Dialog dialog, String response);

	void onDialogError(Dialog dialog, String error);
}
