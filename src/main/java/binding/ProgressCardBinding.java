/*
 * Inflates layout R.layout.a, or wraps an existing copy of it, and exposes a progress indicator, a
 * card, two images, a CustomView, a title and a RelativeLayout as typed fields. Both inflate
 * overloads end in bind. bind checks the ids in a fixed nested order and constructs the binding
 * only after every check passes. The first missing id is reported in a NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lib.gocam.utility.CustomView;

import com.syvafen.niwassaathi.galrovel.R;

/**
 * Holds typed references to every view of layout R.layout.a. bind resolves them all once, and
 * every one is required, so a successfully built instance never has a null field.
 */
public final class ProgressCardBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    /**
     * Resolved from R.id.G and cast to CustomView. A view of another class under that id gives
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public final CustomView customView;

    @NonNull
    public final TextView titleText;

    /**
     * Resolved from R.id.l0. It is a child of the root, unlike CameraBinding's containerLayout,
     * which is the root itself.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Only bind calls this constructor. The two ImageView parameters can be swapped silently if
     * argument order changes, since both share one type.
     */
    private ProgressCardBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull MaterialCardView materialCardView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull CustomView customView,
            @NonNull TextView textView,
            @NonNull RelativeLayout relativeLayout) {
        rootView = constraintLayout;
        progressIndicator = circularProgressIndicator;
        cardView = materialCardView;
        imageViewOne = imageView;
        imageViewTwo = imageView2;
        this.customView = customView;
        titleText = textView;
        containerLayout = relativeLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Attach is always false here so that the returned view is the layout root, which bind
        // expects.
        View inflate = layoutInflater.inflate(R.layout.a, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root is cast to ConstraintLayout only in the final constructor call. A root of another
     * type passes all lookups and then fails with ClassCastException.
     */
    @NonNull
    public static ProgressCardBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the throw names whichever id returned null
        // first.
        int id = R.id.d;
        CircularProgressIndicator circularProgressIndicator =
                (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (circularProgressIndicator != null) {
            id = R.id.e;
            MaterialCardView materialCardView =
                    (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (materialCardView != null) {
                id = R.id.i;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.E;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.G;
                        CustomView customView =
                                (CustomView) ViewBindings.findChildViewById(view, id);
                        if (customView != null) {
                            id = R.id.Y;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.l0;
                                RelativeLayout relativeLayout =
                                        (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    // Reached only when all seven lookups are non-null.
                                    return new ProgressCardBinding(
                                            (ConstraintLayout) view,
                                            circularProgressIndicator,
                                            materialCardView,
                                            imageView,
                                            imageView2,
                                            customView,
                                            textView,
                                            relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.d, R.id.e and R.id.i resolve but R.id.E does not, id holds R.id.E and
        // its resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
