/*
 * Wraps the dialog_no_internet layout so callers reach its card, continue text and status message
 * through typed fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind checks that every required child exists and casts the root to
 * RelativeLayout before calling the private constructor. A caller who already has an inflated tree
 * can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogNoInternetBinding {
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final MaterialTextView continueText;

  public final TextView kycStatusMessage;

  private DialogNoInternetBinding(RelativeLayout rootView, CardView cardView,
      MaterialTextView continueText, TextView kycStatusMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.continueText = continueText;
    this.kycStatusMessage = kycStatusMessage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogNoInternetBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogNoInternetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; a caller
    // passing true must supply a non-null parent, since addView is called on it unchecked.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNoInternetBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_kycStatusMsg;
      TextView kycStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (kycStatusMessage == null) {
        break missingId;
      }

      return new DialogNoInternetBinding((RelativeLayout) rootView, cardView, continueText,
          kycStatusMessage);
    }
    // For example, if the card is found but tv_continue is not, id still holds R.id.tv_continue
    // and the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
