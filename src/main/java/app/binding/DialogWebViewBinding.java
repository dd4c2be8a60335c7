/*
 * Connects the dialog_web_view layout to typed fields. inflate builds the view tree, and bind
 * looks up the close image, the progress bar and the web view by id, so callers reach them through
 * the public final fields and getRoot. A missing view raises an exception in bind rather than
 * leaving a field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;

public final class DialogWebViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private DialogWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root to the parent itself only when asked, so bind
    // receives the layout's own root either way.
    View root = inflater.inflate(R.layout.dialog_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id naming
    // that view, and the code after the block reports it.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pb_web_view;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast fails.
      return new DialogWebViewBinding((RelativeLayout) rootView, closeButton, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
