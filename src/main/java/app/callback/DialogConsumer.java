/*
 * Declares a single-method callback handed a Dialog, returning nothing.
 */
package app.callback;

import android.app.Dialog;

public interface DialogConsumer {

	void onDialogAction(Dialog dialog);

}
