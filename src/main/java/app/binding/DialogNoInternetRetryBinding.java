/*
 * Gives typed access to the dialog_no_internet_retry layout: an image, a retry text and two
 * message texts. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * resolves the four children in a fixed order and throws on the first one absent. The root must be
 * a RelativeLayout, since bind casts it without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNoInternetRetryBinding {
  private final RelativeLayout rootView;

  public final ImageView noInternetImage;

  public final MaterialTextView retryText;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  private DialogNoInternetRetryBinding(RelativeLayout rootView,
      ImageView noInternetImage, MaterialTextView retryText,
      MaterialTextView primaryText, MaterialTextView secondaryText) {
    this.rootView = rootView;
    this.noInternetImage = noInternetImage;
    this.retryText = retryText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNoInternetRetryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNoInternetRetryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent, when given, is still used to build the root's layout
    // params; attaching is done separately so bind always runs on the layout root itself.
    View root = inflater.inflate(R.layout.dialog_no_internet_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one created by inflate; lookups run
   * among rootView's descendants, so the root's own id is not considered.
   */
  public static DialogNoInternetRetryBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img_no_internet;
      ImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      MaterialTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.txt_1;
      MaterialTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.txt_2;
      MaterialTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // All four references are non-null at this point; the fields are final, so a binding stays
      // tied to this one tree.
      return new DialogNoInternetRetryBinding((RelativeLayout) rootView, noInternetImage, retryText,
          primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
