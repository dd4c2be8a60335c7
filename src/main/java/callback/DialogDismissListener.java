package callback;

import android.app.Activity;

/**
 * Told when a dialog (SuccessDialog) has been closed by its button; receives the owning activity.
 */
public interface DialogDismissListener {

    void onDismissed(Activity activity);
}
