/*
 * Inflates layout R.layout.e, or wraps an existing copy of it, and exposes its views as typed
 * final fields, including a CropImageView from the smartcropper library and a
 * HorizontalScrollView. inflate builds the view tree and passes its root to bind. bind resolves
 * each child by id in a fixed nested order and calls the private constructor only when every
 * lookup has succeeded. A failed lookup raises NullPointerException with the name of the id that
 * was missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import me.pqpo.smartcropperlib.view.CropImageView;
import com.syvafen.niwassaathi.galrovel.R;

/**
 * Holds typed references to the twenty required child views of layout R.layout.e, plus the root.
 * Construction fails unless every one is present.
 */
public final class CropPanelBinding {

    /**
     * The view given to bind, cast to RelativeLayout. contentLayout holds the same reference. It
     * is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.f, the first id bind checks.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Resolved from R.id.h.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Resolved from R.id.i.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Resolved from R.id.r.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Resolved from R.id.C.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Resolved from R.id.F. The view under that id must be a CropImageView, or bind's cast throws
     * ClassCastException.
     */
    @NonNull
    public final CropImageView cropImage;

    /**
     * Resolved from R.id.L.
     */
    @NonNull
    public final LinearLayout leftPanel;

    /**
     * Resolved from R.id.N. It is checked before rightPanel, so if both are missing the error
     * names R.id.N.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Resolved from R.id.M.
     */
    @NonNull
    public final LinearLayout rightPanel;

    /**
     * Not looked up by id. bind passes the root into both this slot and rootView, so this field
     * and getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Resolved from R.id.O, the first lookup after the root cast.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Resolved from R.id.P.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Resolved from R.id.T.
     */
    @NonNull
    public final MaterialTextView captionText;

    /**
     * Resolved from R.id.U.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Resolved from R.id.V.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Resolved from R.id.W.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Resolved from R.id.Y.
     */
    @NonNull
    public final TextView footerNote;

    /**
     * Resolved from R.id.c0.
     */
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Resolved from R.id.k0.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    /**
     * Resolved from R.id.m0, the last id checked. It is a separate child RelativeLayout, not the
     * root.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Only bind calls this constructor. Arguments are matched to fields by position, and many
     * share a type: eight are TextViews. Changing the order here or in bind's call alone would
     * bind the wrong views without any error.
     */
    private CropPanelBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull ImageView imageView,
            @NonNull TextView textView3,
            @NonNull FrameLayout frameLayout,
            @NonNull CropImageView cropImageView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView4,
            @NonNull LinearLayout linearLayout2,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull MaterialTextView materialTextView,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull MaterialCardView materialCardView,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull ImageView imageView2,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull RelativeLayout relativeLayout3) {
        rootView = relativeLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.labelText = textView3;
        this.frameContainer = frameLayout;
        this.cropImage = cropImageView;
        this.leftPanel = linearLayout;
        this.valueText = textView4;
        this.rightPanel = linearLayout2;
        // relativeLayout2 is the same root object that was passed as relativeLayout.
        contentLayout = relativeLayout2;
        this.hintText = textView5;
        this.statusText = textView6;
        this.captionText = materialTextView;
        this.progressIndicator = circularProgressIndicator;
        this.cardView = materialCardView;
        this.footerText = textView7;
        this.footerNote = textView8;
        this.thumbnailImage = imageView2;
        this.scrollView = horizontalScrollView;
        bottomLayout = relativeLayout3;
    }

    /**
     * Returns the top view of the inflated layout, ready to attach or set as content.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists, so callers that want no parent must pass null and
     * false themselves.
     */
    @NonNull
    public static CropPanelBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root that bind expects.
        // viewGroup is still used to build the root's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.e, viewGroup, false);
        // A null viewGroup with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups are nested, so the constructor runs only when every one of them is non-null. Any
     * null falls through to the single throw at the end.
     */
    @NonNull
    public static CropPanelBinding bind(@NonNull View view) {
        // Updated before each lookup, so at the throw it names the lookup that failed.
        int id = R.id.f;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.h;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // R.id.i also appears in ProgressCardBinding. The lookup only searches under
                // the view passed in, so the same id in another inflated layout does not
                // interfere.
                id = R.id.i;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.r;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.C;
                        FrameLayout frameLayout =
                                (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.F;
                            CropImageView cropImageView =
                                    (CropImageView) ViewBindings.findChildViewById(view, id);
                            if (cropImageView != null) {
                                id = R.id.L;
                                LinearLayout linearLayout =
                                        (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.N;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.M;
                                        LinearLayout linearLayout2 =
                                                (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            // The root is cast only after nine child lookups
                                            // succeed. A non-RelativeLayout root therefore fails
                                            // with ClassCastException only if those views exist.
                                            RelativeLayout relativeLayout =
                                                    (RelativeLayout) view;
                                            id = R.id.O;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.P;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.T;
                                                    MaterialTextView materialTextView =
                                                            (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (materialTextView != null) {
                                                        id = R.id.U;
                                                        CircularProgressIndicator circularProgressIndicator =
                                                                (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                        if (circularProgressIndicator != null) {
                                                            id = R.id.V;
                                                            MaterialCardView materialCardView =
                                                                    (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                            if (materialCardView != null) {
                                                                id = R.id.W;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView7 != null) {
                                                                    // R.id.Y also names ProgressCardBinding's title
                                                                    // view. Each binding resolves it only within its own
                                                                    // root.
                                                                    id = R.id.Y;
                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView8 != null) {
                                                                        // R.id.c0 is shared with SeekBarBinding, where it
                                                                        // is also an ImageView. Lookups stay within this
                                                                        // root, so the two do not collide.
                                                                        id = R.id.c0;
                                                                        ImageView imageView2 =
                                                                                (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imageView2 != null) {
                                                                            id = R.id.k0;
                                                                            HorizontalScrollView horizontalScrollView =
                                                                                    (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                                                            if (horizontalScrollView != null) {
                                                                                id = R.id.m0;
                                                                                RelativeLayout relativeLayout2 =
                                                                                        (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (relativeLayout2 != null) {
                                                                                    // relativeLayout is passed twice, once for the root
                                                                                    // and once for contentLayout. The argument order
                                                                                    // must match the constructor's parameter order
                                                                                    // exactly.
                                                                                    return new CropPanelBinding(
                                                                                            relativeLayout,
                                                                                            textView,
                                                                                            textView2,
                                                                                            imageView,
                                                                                            textView3,
                                                                                            frameLayout,
                                                                                            cropImageView,
                                                                                            linearLayout,
                                                                                            textView4,
                                                                                            linearLayout2,
                                                                                            relativeLayout,
                                                                                            textView5,
                                                                                            textView6,
                                                                                            materialTextView,
                                                                                            circularProgressIndicator,
                                                                                            materialCardView,
                                                                                            textView7,
                                                                                            textView8,
                                                                                            imageView2,
                                                                                            horizontalScrollView,
                                                                                            relativeLayout2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup through R.id.W succeeds and R.id.Y fails, id holds R.id.Y. The
        // message then ends with its resource name as given by Resources.getResourceName.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
