/*
 * Blocks the screen with a no-internet message until a connection is available. Retry and back
 * both check the network again. If a connection exists, the listener receives this dialog through
 * onDialogReady; otherwise a toast is shown. The constructor's message chooses between a custom
 * single text and the default layout of text plus image.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.binding.DialogNoInternetRetryBinding;

import app.callback.DialogReadyListener;

import com.syvafen.niwassaathi.galrovel.R;

import app.util.AppUtils;

public final class NoInternetRetryDialog extends Dialog {
   public DialogNoInternetRetryBinding binding;
   private String message;
   private final DialogReadyListener listener;

   public NoInternetRetryDialog(Context context, String message, DialogReadyListener noInternetListener) {
      super(context, R.style.transpaerttheme);
      this.message = message;
      this.listener = noInternetListener;
   }

   public final DialogNoInternetRetryBinding getBinding() {
      DialogNoInternetRetryBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("noInternetRetryBinding has not been initialized");
   }

   public final void setBinding(DialogNoInternetRetryBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onBackPressed() {
      // Back always dismisses first, so when the check fails the dialog is gone and only the toast
      // remains. The base handler is not called, and setCancelable(false) would stop it from
      // cancelling anyway.
      this.dismiss();
      AppUtils.AppHelper helper = AppUtils.helper;
      Context context = this.getContext();
      if (helper.isNetworkAvailable(context)) {
         this.listener.onDialogReady(this);
      } else {
         context = this.getContext();
         helper.showToast(context, "No Internet Connection", 0);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogNoInternetRetryBinding inflated = DialogNoInternetRetryBinding.inflate(this.getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      Window window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      // Dark status icons are set for API 23 and above because both bars are painted white below.
      if (Build.VERSION.SDK_INT >= 23) {
         View decorView = this.getWindow().getDecorView();
         new WindowInsetsControllerCompat(this.getWindow(), decorView).setAppearanceLightStatusBars(true);
      }
      Window statusWindow = this.getWindow();
      statusWindow.setStatusBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      Window navigationWindow = this.getWindow();
      navigationWindow.setNavigationBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      this.setCancelable(false);
      // a non-blank message replaces the default text and image
      if (!this.message.trim().isEmpty()) {
         // 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE hides the secondary text and image but keeps
         // their layout space.
         this.getBinding().primaryText.setVisibility(0);
         this.getBinding().secondaryText.setVisibility(4);
         this.getBinding().noInternetImage.setVisibility(4);
         this.getBinding().primaryText.setText(this.message);
      } else {
         this.getBinding().primaryText.setVisibility(0);
         this.getBinding().secondaryText.setVisibility(0);
         this.getBinding().noInternetImage.setVisibility(0);
      }

      this.getBinding().retryText.setOnClickListener(view -> onRetryClick(this, view));
   }

   /**
    * Unlike back, retry never dismisses the dialog here. It stays open on success unless the
    * listener closes the dialog it is passed.
    */
   private static final void onRetryClick(NoInternetRetryDialog dialog, View view) {
      AppUtils.AppHelper helper = AppUtils.helper;
      Context context = dialog.getContext();
      if (helper.isNetworkAvailable(context)) {
         dialog.listener.onDialogReady(dialog);
      } else {
         Context toastContext = dialog.getContext();
         helper.showToast(toastContext, "No Internet Connection", 0);
      }

   }
}
