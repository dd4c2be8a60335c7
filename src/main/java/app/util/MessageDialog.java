/*
 * Full-screen progress dialog built on R.style.AppTheme that shows an optional message under the
 * progress layout. onCreate inflates the binding, stores it, sets it as the content view, tints
 * the status and navigation bars, and only then applies the message. getBinding throws until
 * onCreate has stored a binding, so the message view can only be updated after the dialog has been
 * created.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.syvafen.niwassaathi.galrovel.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.binding.CustomProgressDialogBinding;

public final class MessageDialog extends Dialog {
   public CustomProgressDialogBinding binding;
   private String message;

   /**
    * The message is stored here and only applied to the view in onCreate.
    */
   public MessageDialog(Context context, String message) {
      super(context, R.style.AppTheme);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   // The text is only shown while masters are configuring or on a connection issue
   private final void updateMessageView() {
      byte visibility;
      // "Master Configuring" must match exactly, while the connection_issue resource string is
      // matched ignoring case.
      if (!Intrinsics.areEqual(this.message, "Master Configuring") && !StringsKt.equals(this.message, this.getContext().getResources().getString(R.string.connection_issue), true)) {
         // 8 is View.GONE, so the text takes up no space in the layout.
         this.getBinding().progressText.setVisibility(8);
      } else {
         // 0 is View.VISIBLE.
         visibility = 0;
         this.getBinding().progressText.setVisibility(visibility);
      }

      // The text is set even when the view is hidden, so it is already in place if visibility
      // changes later.
      this.getBinding().progressText.setText((CharSequence)this.message);
   }

   /**
    * Throws an uninitialized-property exception if called before onCreate has set the binding; the
    * null return after the throw is never reached.
    */
   public final CustomProgressDialogBinding getBinding() {
      CustomProgressDialogBinding current = this.binding;
      if (current != null) {
         return current;
      }

      Intrinsics.throwUninitializedPropertyAccessException("customProgressBinding");
      return null;
   }

   public final void setBinding(CustomProgressDialogBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The binding has to be stored before getRoot and updateMessageView, both of which go
      // through getBinding.
      CustomProgressDialogBinding inflated = CustomProgressDialogBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      // On API 23 and above, asks for dark status bar icons so they stay readable against a light
      // bar.
      if (Build.VERSION.SDK_INT >= 23) {
         Window window = this.getWindow();
         Intrinsics.checkNotNull(window);
         View decorView = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decorView, "window!!.decorView");
         Window controllerWindow = this.getWindow();
         Intrinsics.checkNotNull(controllerWindow);
         (new WindowInsetsControllerCompat(controllerWindow, decorView)).setAppearanceLightStatusBars(true);
      }

      // Both system bars get the same progressbar_bg colour as the dialog background.
      Window window = this.getWindow();
      Intrinsics.checkNotNull(window);
      window.setStatusBarColor(ContextCompat.getColor(this.getContext(), R.color.progressbar_bg));
      window = this.getWindow();
      Intrinsics.checkNotNull(window);
      window.setNavigationBarColor(ContextCompat.getColor(this.getContext(), R.color.progressbar_bg));
      // Runs last because it needs the inflated binding.
      this.updateMessageView();
   }
}
