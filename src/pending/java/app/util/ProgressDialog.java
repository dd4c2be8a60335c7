package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.syvafen.niwassaathi.galrovel.R;

import collectionutils.i_2;

import app.binding.ConfigureMastersDialogBinding;

/**
 * The binding is assigned only in onCreate. Before that, getBinding has no binding to return.
 */
public final class ProgressDialog extends Dialog {
   public ConfigureMastersDialogBinding binding;

   public ProgressDialog(Context context) {
      super(context, R.style.AppTheme);
      i_2.f(context, "context");
   }

   public final ConfigureMastersDialogBinding getBinding() {
      ConfigureMastersDialogBinding current = this.binding;
      if (current != null) {
         return current;
      }

      i_2.s("customProgressBinding");
      return null;
   }

   public final void setBinding(ConfigureMastersDialogBinding binding) {
      i_2.f(binding, "<set-?>");
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ConfigureMastersDialogBinding inflated = ConfigureMastersDialogBinding.inflate(this.getLayoutInflater());
      i_2.e(inflated, "inflate(layoutInflater)");
      this.setBinding(inflated);
      // The content view is set after the binding is stored, because it is read back through
      // getBinding.
      this.setContentView(this.getBinding().getRoot());
   }
}
