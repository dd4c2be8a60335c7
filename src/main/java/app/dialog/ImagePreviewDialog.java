/*
 * Shows a single bitmap, supplied at construction, in a dialog with white status and navigation
 * bars and a close icon. The bitmap is applied to the preview view only after onCreate has
 * inflated the binding. Closing just dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.binding.ImagePreviewDialogBinding;

import com.syvafen.niwassaathi.galrovel.R;

public final class ImagePreviewDialog extends Dialog {
   public ImagePreviewDialogBinding imagePreviewBinding;
   private final Bitmap bitmap;

   public ImagePreviewDialog(Context context, Bitmap bitmap) {
      super(context, R.style.transpaerttheme);
      this.bitmap = bitmap;
   }

   /**
    * Throws IllegalStateException until onCreate stores the binding.
    */
   public final ImagePreviewDialogBinding getImagePreviewBinding() {
      ImagePreviewDialogBinding binding = this.imagePreviewBinding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("imagePreviewBinding has not been initialized");
   }

   public final void setImagePreviewBinding(ImagePreviewDialogBinding binding) {
      this.imagePreviewBinding = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ImagePreviewDialogBinding inflated = ImagePreviewDialogBinding.inflate(this.getLayoutInflater());
      this.setImagePreviewBinding(inflated);
      this.setContentView(this.getImagePreviewBinding().getRoot());
      Window window = this.getWindow();
      // Integer.MIN_VALUE is the bit of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. The window needs it
      // before the status and navigation bar colours set below take effect.
      window.addFlags(Integer.MIN_VALUE);
      // On API 23 and above, dark status icons keep them visible against the white status bar.
      if (Build.VERSION.SDK_INT >= 23) {
         View decorView = this.getWindow().getDecorView();
         new WindowInsetsControllerCompat(this.getWindow(), decorView).setAppearanceLightStatusBars(true);
      }
      Window statusWindow = this.getWindow();
      statusWindow.setStatusBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      Window navigationWindow = this.getWindow();
      navigationWindow.setNavigationBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      this.getImagePreviewBinding().ivClose.setOnClickListener(view -> onCloseClick(this, view));
      this.getImagePreviewBinding().ivPreview.setImageBitmap(this.bitmap);
   }

   private static final void onCloseClick(ImagePreviewDialog dialog, View view) {
      dialog.dismiss();
   }
}
