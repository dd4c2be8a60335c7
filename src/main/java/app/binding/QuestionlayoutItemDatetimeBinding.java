/*
 * Gives typed access to the questionlayout_item_datetime layout, whose MaterialCardView root holds
 * a question text, date and time inputs, a bglayout container and a separator view. bind looks up
 * those five children by ID and uses the root itself as cardView. It throws a NullPointerException
 * naming the first ID not found. QuestionlayoutItemBlankBinding also looks up the bglayout and
 * view IDs, but each binding searches only under its own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class QuestionlayoutItemDatetimeBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * An EditText found by the date ID; this class only holds it and sets no listeners or input
   * rules.
   */
  @NonNull
  public final EditText dateInput;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final EditText timeInput;

  @NonNull
  public final View separatorView;

  private QuestionlayoutItemDatetimeBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull MaterialCardView cardView,
      @NonNull EditText dateInput, @NonNull TextView questionText, @NonNull EditText timeInput,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.cardView = cardView;
    this.dateInput = dateInput;
    this.questionText = questionText;
    this.timeInput = timeInput;
    this.separatorView = separatorView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionlayoutItemDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionlayout_item_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionlayoutItemDatetimeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bglayout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      // Cast between the bglayout and date lookups; a root of another type fails here with
      // ClassCastException rather than with the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date;
      EditText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.time;
      EditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as cardView.
      return new QuestionlayoutItemDatetimeBinding((MaterialCardView) rootView, backgroundLayout,
          cardView, dateInput, questionText, timeInput, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
