/*
 * Binds the fragment_recording layout: a card, a name input inside a TextInputLayout, two images,
 * a footer and three texts become public final fields. inflate inflates the layout unattached,
 * adds it to parent when attachToParent is true, and returns bind's result for that root. bind
 * checks nine ids in a fixed order and keeps the current id in a local so the failure message can
 * name it. It calls the private constructor only when every id is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentRecordingBinding {
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it always refers to a view
   * inside rootView's tree.
   */
  public final MaterialCardView itemCard;

  public final TextInputEditText videoNameInput;

  public final ImageView containerImage;

  public final ImageView deleteImage;

  public final LinearLayout footerLayout;

  public final TextInputLayout fileNameLayout;

  public final MaterialTextView continueText;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  private FragmentRecordingBinding(RelativeLayout rootView,
      MaterialCardView itemCard, TextInputEditText videoNameInput,
      ImageView containerImage, ImageView deleteImage,
      LinearLayout footerLayout, TextInputLayout fileNameLayout,
      MaterialTextView continueText, MaterialTextView descriptionText,
      MaterialTextView titleText) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.videoNameInput = videoNameInput;
    this.containerImage = containerImage;
    this.deleteImage = deleteImage;
    this.footerLayout = footerLayout;
    this.fileNameLayout = fileNameLayout;
    this.continueText = continueText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRecordingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but false for attaching, so layout params come from parent
    // while the tree stays unattached until addView below.
    View root = inflater.inflate(R.layout.fragment_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws only once the root is already in
    // parent.
    return bind(root);
  }

  public static FragmentRecordingBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The card is checked first; if several ids are missing, the exception reports the earliest
      // in this sequence, e.g. cv_item_rec before tv_title.
      id = R.id.cv_item_rec;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.et_video_name;
      TextInputEditText videoNameInput = ViewBindings.findChildViewById(rootView, id);
      if (videoNameInput == null) {
        break missingId;
      }

      id = R.id.iv_container;
      ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // ll_footer also appears in another layout here; only the copy under this root is found.
      id = R.id.ll_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.til_file_name;
      TextInputLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentRecordingBinding((RelativeLayout) rootView, itemCard, videoNameInput,
          containerImage, deleteImage, footerLayout, fileNameLayout, continueText, descriptionText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
