/*
 * Gives typed access to the map_layout view tree: a LinearLayout root and the TextView stored in
 * pdUsername. inflate creates the tree and passes it to bind, which looks up that TextView by ID
 * and returns the filled-in instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;

public final class MapLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pdUsername;

  private MapLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView pdUsername) {
    this.rootView = rootView;
    this.pdUsername = pdUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes LayoutParams from parent yet returns this root;
    // attachToParent true then adds it manually and needs parent to be non-null.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.pd_username;
      TextView pdUsername = ViewBindings.findChildViewById(rootView, id);
      if (pdUsername == null) {
        break missingId;
      }

      // Reached only once the lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new MapLayoutBinding((LinearLayout) rootView, pdUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
