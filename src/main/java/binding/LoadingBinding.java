/*
 * Inflates layout R.layout.f, or wraps an existing copy of it, and exposes its progress indicator
 * and card as typed fields. The root is exposed twice, as rootView through getRoot and as
 * contentLayout. inflate passes the new root to bind, which throws NullPointerException naming the
 * first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.syvafen.niwassaathi.galrovel.R;

/**
 * Holds typed references to the views of layout R.layout.f. Only two child lookups are needed
 * because contentLayout is the root.
 */
public final class LoadingBinding {

    /**
     * rootView and contentLayout always refer to the same object, because bind passes the root
     * into both slots.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Only bind calls this constructor, so it always receives the same ConstraintLayout twice.
     */
    private LoadingBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull MaterialCardView materialCardView) {
        rootView = constraintLayout;
        contentLayout = constraintLayout2;
        progressIndicator = circularProgressIndicator;
        cardView = materialCardView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Passes attach false so that the layout root, not the parent, comes back for bind.
        View inflate = layoutInflater.inflate(R.layout.f, viewGroup, false);
        // A null viewGroup with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails right
        // away with ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.R;
        CircularProgressIndicator circularProgressIndicator =
                (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (circularProgressIndicator != null) {
            // R.id.S also appears in CameraBinding as a MaterialCardView. The search only
            // covers this root's subtree.
            id = R.id.S;
            MaterialCardView materialCardView =
                    (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardView != null) {
                return new LoadingBinding(
                        constraintLayout,
                        constraintLayout,
                        circularProgressIndicator,
                        materialCardView);
            }
        }
        // Example: if R.id.R resolves but R.id.S does not, id holds R.id.S and the message names
        // that id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
