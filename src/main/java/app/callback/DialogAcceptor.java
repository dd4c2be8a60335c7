/*
 * Declares a one-method callback that is handed an android Dialog.
 */
package app.callback;

import android.app.Dialog;

public interface DialogAcceptor {


	void onDialogCancel(Dialog dialog);


}
