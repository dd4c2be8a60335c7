/*
 * Shows a non-cancelable no-internet notice with a continue text that only dismisses it. Back is
 * handled explicitly so the notice can still be closed that way.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.binding.DialogNoInternetBinding;

import com.syvafen.niwassaathi.galrovel.R;

public final class NoInternetDialog extends Dialog {
   public DialogNoInternetBinding binding;

   public NoInternetDialog(Context context) {
      super(context, R.style.toastTheme);
   }

   public final DialogNoInternetBinding getBinding() {
      DialogNoInternetBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("noInternetBinding has not been initialized");
   }

   public final void setBinding(DialogNoInternetBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onBackPressed() {
      // setCancelable(false) is applied in onCreate, so the base handler does not cancel the
      // dialog. The explicit dismiss is what closes it on back.
      super.onBackPressed();
      this.dismiss();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogNoInternetBinding inflated = DialogNoInternetBinding.inflate(this.getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      Window window = this.getWindow();
      // Integer.MIN_VALUE sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS so that this window draws the
      // status bar colour set below.
      window.addFlags(Integer.MIN_VALUE);
      window = this.getWindow();
      window.setStatusBarColor(this.getContext().getResources().getColor(R.color.transparent_bg));
      this.setCancelable(false);
      this.getBinding().continueText.setOnClickListener(view -> onCloseClick(this, view));
   }

   private static final void onCloseClick(NoInternetDialog dialog, View view) {
      dialog.dismiss();
   }
}
