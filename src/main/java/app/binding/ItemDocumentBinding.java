/*
 * Binds the item_document layout, whose CardView root is also exposed as the public cardView
 * field, and requires two children: an ImageView and a MaterialTextView. inflate creates the tree
 * and passes it to bind, which throws with the first absent child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDocumentBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final MaterialTextView documentText;

  private ItemDocumentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView documentImage, @NonNull MaterialTextView documentText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.documentImage = documentImage;
    this.documentText = documentText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; when attachToParent is true the next
    // step adds the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup and cannot be missing; a root of
      // another type throws ClassCastException here, before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_document;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.tv_document;
      MaterialTextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      // rootView and cardView are the same object, so getRoot() and cardView can be used
      // interchangeably.
      return new ItemDocumentBinding((CardView) rootView, cardView, documentImage, documentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
