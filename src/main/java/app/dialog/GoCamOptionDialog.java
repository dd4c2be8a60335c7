/*
 * Presents a panel pinned to the bottom of the screen with three source choices and a close
 * control. Each choice calls the matching listener method and only then dismisses, so the listener
 * runs while the dialog is still showing. Close dismisses without any callback. All window setup
 * happens in onCreate before the content view is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.binding.DialogGocamOptionBinding;

import app.callback.GoCamOptionListener;

import com.syvafen.niwassaathi.galrovel.R;

public final class GoCamOptionDialog extends Dialog {
   public DialogGocamOptionBinding binding;
   private final String tag = GoCamOptionDialog.class.getSimpleName();
   private GoCamOptionListener listener;

   public GoCamOptionDialog(Context context, GoCamOptionListener goCamOptionListener) {
      super(context, R.style.transpaerttheme);
      this.listener = goCamOptionListener;
   }

   public final DialogGocamOptionBinding getBinding() {
      DialogGocamOptionBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("goCamOptionBinding has not been initialized");
   }

   public final void setBinding(DialogGocamOptionBinding binding) {
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Feature 1 is Window.FEATURE_NO_TITLE. A window feature must be requested before
      // setContentView, which is why this runs ahead of the inflation below.
      this.requestWindowFeature(1);
      Window window = this.getWindow();
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width panel only
      // as tall as its content.
      window.setLayout(-1, -2);
      window = this.getWindow();
      // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background is
      // visible.
      window.setBackgroundDrawable(new ColorDrawable(0));
      window = this.getWindow();
      window.getAttributes().windowAnimations = R.style.DialogAnimation;
      window = this.getWindow();
      // Gravity 80 is Gravity.BOTTOM, which pins the panel to the lower edge of the screen.
      window.setGravity(80);
      DialogGocamOptionBinding inflated = DialogGocamOptionBinding.inflate(this.getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      this.getBinding().tvClose.setOnClickListener(view -> onCancelClick(this, view));
      this.getBinding().fromCamOption.setOnClickListener(view -> onFirstOption(this, view));
      this.getBinding().fromGallaryOption.setOnClickListener(view -> onSecondOption(this, view));
      this.getBinding().fromGallaryPdfOption.setOnClickListener(view -> onThirdOption(this, view));
   }

   private static final void onFirstOption(GoCamOptionDialog dialog, View view) {
      dialog.listener.onFirstOption();
      dialog.dismiss();
   }

   private static final void onSecondOption(GoCamOptionDialog dialog, View view) {
      dialog.listener.onSecondOption();
      dialog.dismiss();
   }

   private static final void onThirdOption(GoCamOptionDialog dialog, View view) {
      dialog.listener.onThirdOption();
      dialog.dismiss();
   }

   private static final void onCancelClick(GoCamOptionDialog dialog, View view) {
      dialog.dismiss();
   }
}
