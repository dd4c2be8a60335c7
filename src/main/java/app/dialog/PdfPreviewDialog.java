/*
 * Previews a PDF file, given at construction, in a dialog with white system bars and a close icon.
 * The file is loaded into the PDF view at the end of onCreate, after the window is configured.
 * Closing just dismisses.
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

import app.binding.DialogPdfPreviewBinding;

import com.syvafen.niwassaathi.galrovel.R;

import java.io.File;

public final class PdfPreviewDialog extends Dialog {
   public DialogPdfPreviewBinding binding;
   private File file;

   public PdfPreviewDialog(Context context, File file) {
      super(context, R.style.transpaerttheme);
      this.file = file;
   }

   /**
    * Throws IllegalStateException when read before onCreate has inflated the layout.
    */
   public final DialogPdfPreviewBinding getBinding() {
      DialogPdfPreviewBinding binding = this.binding;
      if (binding != null) {
         return binding;
      }
      throw new IllegalStateException("pdfPreviewBinding has not been initialized");
   }

   public final void setBinding(DialogPdfPreviewBinding binding) {
      this.binding = binding;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogPdfPreviewBinding inflated = DialogPdfPreviewBinding.inflate(this.getLayoutInflater());
      this.setBinding(inflated);
      this.setContentView(this.getBinding().getRoot());
      Window window = this.getWindow();
      // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is required for the bar
      // colours set below to be drawn.
      window.addFlags(Integer.MIN_VALUE);
      // API 23 and above get dark status icons so they stay visible on the white bar.
      if (Build.VERSION.SDK_INT >= 23) {
         View decorView = this.getWindow().getDecorView();
         new WindowInsetsControllerCompat(this.getWindow(), decorView).setAppearanceLightStatusBars(true);
      }
      Window statusWindow = this.getWindow();
      statusWindow.setStatusBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      Window navigationWindow = this.getWindow();
      navigationWindow.setNavigationBarColor(ContextCompat.getColor(this.getContext(), R.color.white));
      this.getBinding().ivClose.setOnClickListener(view -> onCloseClick(this, view));
      // loads the file into the PDF view
      this.getBinding().pdfView.fromFile(this.file).load();
   }

   private static final void onCloseClick(PdfPreviewDialog dialog, View view) {
      dialog.dismiss();
   }
}
