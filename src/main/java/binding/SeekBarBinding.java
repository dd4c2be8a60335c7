/*
 * Inflates layout R.layout.d, or wraps an existing copy of it, and exposes three ImageViews, an
 * AppCompatSeekBar and a FrameLayout as typed fields. inflate hands the new root to bind. bind
 * checks the ids in order and builds the binding only after all of them resolve; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;

/**
 * Holds typed references to the views of layout R.layout.d. Only the three-argument inflate
 * exists here, so every caller must pass a parent and an attach flag.
 */
public final class SeekBarBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    /**
     * Resolved from R.id.Z. The binding holds only the reference. Listeners and range are for the
     * caller to set.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final FrameLayout frameLayout;

    private SeekBarBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull AppCompatSeekBar appCompatSeekBar,
            @NonNull ImageView imageView3,
            @NonNull FrameLayout frameLayout) {
        rootView = constraintLayout;
        imageViewOne = imageView;
        imageViewTwo = imageView2;
        seekBar = appCompatSeekBar;
        imageViewThree = imageView3;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeekBarBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Attach is false so that the layout root, not viewGroup, comes back and is passed to
        // bind.
        View inflate = layoutInflater.inflate(R.layout.d, viewGroup, false);
        // A null viewGroup with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only after the previous one succeeds, and the root is cast to
     * ConstraintLayout last, when the constructor is called.
     */
    @NonNull
    public static SeekBarBinding bind(@NonNull View view) {
        int id = R.id.g;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.n;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.Z;
                AppCompatSeekBar appCompatSeekBar =
                        (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                if (appCompatSeekBar != null) {
                    id = R.id.c0;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.e0;
                        FrameLayout frameLayout =
                                (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            // All five lookups are non-null here. A root that is not a
                            // ConstraintLayout fails at this cast with ClassCastException.
                            return new SeekBarBinding(
                                    (ConstraintLayout) view,
                                    imageView,
                                    imageView2,
                                    appCompatSeekBar,
                                    imageView3,
                                    frameLayout);
                        }
                    }
                }
            }
        }
        // Example: if R.id.g and R.id.n resolve but R.id.Z does not, id holds R.id.Z and its
        // resource name ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
