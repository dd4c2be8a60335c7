/*
 * Full-screen dialog on R.style.AppTheme whose content is the configure-masters layout. onCreate
 * inflates and stores the binding and sets it as the content view; no other state is kept.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syvafen.niwassaathi.galrovel.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ConfigureMastersDialogBinding;

public final class ProgressDialog extends Dialog {
   public ConfigureMastersDialogBinding binding;

   public ProgressDialog(Context context) {
      super(context, R.style.AppTheme);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   /**
    * Throws an uninitialized-property exception if called before onCreate has stored the binding;
    * the null return is never reached.
    */
   public final ConfigureMastersDialogBinding getBinding() {
      ConfigureMastersDialogBinding current = this.binding;
      if (current != null) {
         return current;
      }

      Intrinsics.throwUninitializedPropertyAccessException("customProgressBinding");
      return null;
   }

   public final void setBinding(ConfigureMastersDialogBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Must be stored before getRoot is read through getBinding on the next line.
      ConfigureMastersDialogBinding inflated = ConfigureMastersDialogBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
   }
}
