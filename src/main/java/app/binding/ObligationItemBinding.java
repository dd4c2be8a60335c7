/*
 * Binds the items_ftr_oblication layout, whose root is a MaterialCardView, to its two TextViews
 * tvObligationAmount and tvObligationType. There is only the three-argument inflate, which
 * inflates without attaching, adds the card to parent when asked, and calls bind; bind checks both
 * IDs and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;

public final class ObligationItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvObligationAmount;

  @NonNull
  public final TextView tvObligationType;

  private ObligationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvObligationAmount, @NonNull TextView tvObligationType) {
    this.rootView = rootView;
    this.tvObligationAmount = tvObligationAmount;
    this.tvObligationType = tvObligationType;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObligationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the card LayoutParams from parent while returning the
    // card itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.items_ftr_oblication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObligationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_obligation_amount;
      TextView tvObligationAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvObligationAmount == null) {
        break missingId;
      }

      id = R.id.tv_obligation_type;
      TextView tvObligationType = ViewBindings.findChildViewById(rootView, id);
      if (tvObligationType == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so bind accepts only a root of that type, and
      // getRoot later returns it with that type.
      return new ObligationItemBinding((MaterialCardView) rootView, tvObligationAmount,
          tvObligationType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
