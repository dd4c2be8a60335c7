/*
 * Shows a disclaimer screen over the given activity, with one OK button whose label is the
 * caller's message. Creation inflates the layout, paints both system bars white and wires the
 * button. Pressing it records acceptance in the app preferences, passes this dialog to the
 * listener and then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.binding.LocationDisclaimerDialogBinding;

import app.callback.DialogAcceptor;

import com.syvafen.niwassaathi.galrovel.R;

import app.prefs.AppPreferences;

public final class DisclaimerDialog extends Dialog implements View.OnClickListener {
   public LocationDisclaimerDialogBinding dialogLDBinding;
   private Dialog dialog;
   private Activity activity;
   private String message;
   private DialogAcceptor listener;

   public DisclaimerDialog(Activity activity, String message, DialogAcceptor disclaimerListener) {
      super(activity, R.style.transparentTheme);
      this.activity = activity;
      this.message = message;
      this.listener = disclaimerListener;
   }

   /**
    * Throws IllegalStateException when called before onCreate has stored the inflated binding, so
    * view access must wait until the dialog is created.
    */
   public final LocationDisclaimerDialogBinding getDialogLDBinding() {
      LocationDisclaimerDialogBinding binding = this.dialogLDBinding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("dialogLDBinding has not been initialized");
   }

   public final void setDialogLDBinding(LocationDisclaimerDialogBinding binding) {
      this.dialogLDBinding = binding;
   }

   @Override
   public void onClick(View view) {
      // Only the OK button is handled, and the preference is written before the callback, so a
      // listener that reads the acceptance flag already sees true.
      if (view.getId() == R.id.btn_ok) {
         AppPreferences.INSTANCE.setDisclaimerAccepted(true);
         this.listener.onDialogCancel(this);
         this.dismiss();
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LocationDisclaimerDialogBinding inflated = LocationDisclaimerDialogBinding.inflate(this.getLayoutInflater());
      this.setDialogLDBinding(inflated);
      this.setContentView(this.getDialogLDBinding().getRoot());
      // Light status bar mode makes the icons dark so they stay readable on the white bar set
      // below. The call is limited to API 23 and above.
      if (Build.VERSION.SDK_INT >= 23) {
         View decorView = this.getWindow().getDecorView();
         new WindowInsetsControllerCompat(this.getWindow(), decorView).setAppearanceLightStatusBars(true);
      }
      Window statusWindow = this.getWindow();
      statusWindow.setStatusBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      Window navigationWindow = this.getWindow();
      navigationWindow.setNavigationBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      // The text goes on the button itself, so the constructor's message becomes the button label
      // rather than body text.
      this.getDialogLDBinding().btnOk.setOnClickListener(this);
      this.getDialogLDBinding().btnOk.setText(this.message);
   }
}
