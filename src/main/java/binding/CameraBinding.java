/*
 * Inflates layout R.layout.g, or wraps an already inflated copy of it, and exposes its views as
 * typed final fields, among them a CameraX PreviewView and a Chronometer. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order and hands the results to
 * the private constructor, so bind is the only path that builds an instance. The first lookup that
 * returns null ends the chain and raises a NullPointerException naming that id. The fields are
 * final and set once, so a binding never points at a different view later.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import com.syvafen.niwassaathi.galrovel.R;

/**
 * Holds typed references to the views of layout R.layout.g: twenty-seven child references plus
 * the root. Every one is required, so no field of a built instance is null.
 */
public final class CameraBinding {

    /**
     * The view given to bind, cast to ConstraintLayout. containerLayout holds this same reference.
     * It is private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved from R.id.j. This is the first id bind checks, so a layout without it fails before
     * any other lookup runs.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * imageViewOne through imageViewFour come from R.id.k, R.id.l, R.id.m and R.id.o, checked in
     * that order.
     */
    @NonNull
    public final ImageView imageViewOne;

    @NonNull
    public final ImageView imageViewTwo;

    @NonNull
    public final ImageView imageViewThree;

    @NonNull
    public final ImageView imageViewFour;

    /**
     * Resolved from R.id.p. The view found there must really be a FrameLayout, or the cast in bind
     * throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Resolved from R.id.q.
     */
    @NonNull
    public final LinearLayout leftLayout;

    /**
     * Resolved from R.id.z.
     */
    @NonNull
    public final TextView textView;

    /**
     * imageViewFive through imageViewSeven come from R.id.A, R.id.D and R.id.H, in that order.
     */
    @NonNull
    public final ImageView imageViewFive;

    @NonNull
    public final ImageView imageViewSix;

    @NonNull
    public final ImageView imageViewSeven;

    /**
     * Resolved from R.id.I. Once this lookup succeeds, bind casts the root to ConstraintLayout.
     */
    @NonNull
    public final LinearLayout middleLayout;

    /**
     * Not looked up by id. bind passes the root for both this field and rootView, so this is the
     * same object getRoot returns, and changes made through either reference act on the root.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * bottomLeftLayout and bottomRightLayout come from R.id.J and R.id.K, checked right after the
     * root cast.
     */
    @NonNull
    public final LinearLayout bottomLeftLayout;

    @NonNull
    public final LinearLayout bottomRightLayout;

    /**
     * Resolved from R.id.Q.
     */
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Resolved from R.id.S.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Resolved from R.id.X.
     */
    @NonNull
    public final ImageView imageViewEight;

    /**
     * Resolved from R.id.a0.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Resolved from R.id.b0.
     */
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Resolved from R.id.f0.
     */
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Resolved from R.id.g0. The binding holds only the reference. Starting, stopping and setting
     * the base time are up to the caller.
     */
    @NonNull
    public final Chronometer chronometer;

    /**
     * Resolved from R.id.h0.
     */
    @NonNull
    public final LinearLayout timerLayout;

    /**
     * labelOne and labelTwo come from R.id.i0 and R.id.j0, in that order.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * Resolved from R.id.n0.
     */
    @NonNull
    public final MaterialTextView noteText;

    /**
     * Resolved from R.id.o0, the last id checked. It is kept as a plain View with no cast, so any
     * view type under that id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Only bind calls this constructor. Each parameter lines up by position with a field, so
     * reordering parameters without reordering bind's call would quietly swap views of the same
     * type, for example two ImageViews.
     */
    private CameraBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull PreviewView previewView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull LinearLayout linearLayout2,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4,
            @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull MaterialCardView materialCardView,
            @NonNull ImageView imageView8,
            @NonNull MaterialTextView materialTextView,
            @NonNull LinearLayout linearLayout5,
            @NonNull MaterialTextView materialTextView2,
            @NonNull Chronometer chronometer,
            @NonNull LinearLayout linearLayout6,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull MaterialTextView materialTextView3,
            @NonNull View view) {
        // The same ConstraintLayout arrives as both the first argument and constraintLayout2, so
        // rootView and containerLayout end up identical.
        rootView = constraintLayout;
        this.previewView = previewView;
        this.imageViewOne = imageView;
        this.imageViewTwo = imageView2;
        this.imageViewThree = imageView3;
        this.imageViewFour = imageView4;
        this.frameLayout = frameLayout;
        this.leftLayout = linearLayout;
        this.textView = textView;
        this.imageViewFive = imageView5;
        this.imageViewSix = imageView6;
        this.imageViewSeven = imageView7;
        this.middleLayout = linearLayout2;
        this.containerLayout = constraintLayout2;
        this.bottomLeftLayout = linearLayout3;
        this.bottomRightLayout = linearLayout4;
        this.progressIndicator = circularProgressIndicator;
        this.cardView = materialCardView;
        this.imageViewEight = imageView8;
        this.titleText = materialTextView;
        this.infoLayout = linearLayout5;
        this.subtitleText = materialTextView2;
        this.chronometer = chronometer;
        this.timerLayout = linearLayout6;
        this.labelOne = textView2;
        this.labelTwo = textView3;
        noteText = materialTextView3;
        this.divider = view;
    }

    /**
     * Returns the top view of the inflated layout. This is the view to hand to setContentView or
     * add to a container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout parameters are then not
     * resolved against any container, so the caller must place the view itself.
     */
    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates R.layout.g and binds it. viewGroup may be null only when attachToParent is false,
     * because attaching calls addView on it.
     */
    @NonNull
    public static CameraBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate so that it returns the layout's own root,
        // not the parent. bind needs that root. Passing viewGroup still lets the root's layout
        // parameters be built for that parent type.
        View inflate = layoutInflater.inflate(R.layout.g, viewGroup, false);
        // Attaching here, after inflation, gives the same result as inflating with attach set to
        // true, while keeping the returned view the layout root. A null viewGroup with
        // attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already attached when bind runs. If bind then throws for a missing id, the
        // view stays in the parent.
        return bind(inflate);
    }

    /**
     * Each lookup is nested in the one before, so the resolved views sit in local variables until
     * all are non-null. A null at any step skips straight past every remaining lookup to the throw
     * at the end.
     */
    @NonNull
    public static CameraBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up. When a lookup fails, the throw reads
        // it to name the first missing view.
        int id = R.id.j;
        // ViewBindings.findChildViewById searches below view, not view itself, and returns null
        // when nothing has the id. Each cast assumes the matching type, so a view of the wrong
        // class gives ClassCastException, not the missing-view message.
        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
        if (previewView != null) {
            id = R.id.k;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.l;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.m;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.o;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.p;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.q;
                                LinearLayout linearLayout =
                                        (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = R.id.z;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.A;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView5 != null) {
                                            id = R.id.D;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView6 != null) {
                                                id = R.id.H;
                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView7 != null) {
                                                    id = R.id.I;
                                                    LinearLayout linearLayout2 =
                                                            (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout2 != null) {
                                                        // The root cast comes only after eleven lookups have
                                                        // succeeded. A root that is not a ConstraintLayout
                                                        // fails here with ClassCastException, and only if
                                                        // those lookups found their views.
                                                        ConstraintLayout constraintLayout =
                                                                (ConstraintLayout) view;
                                                        id = R.id.J;
                                                        LinearLayout linearLayout3 =
                                                                (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.K;
                                                            LinearLayout linearLayout4 =
                                                                    (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                            if (linearLayout4 != null) {
                                                                id = R.id.Q;
                                                                // R.id.Q is used here while LoadingBinding's
                                                                // indicator uses R.id.R. The two bindings look up
                                                                // their indicators under different ids.
                                                                CircularProgressIndicator circularProgressIndicator =
                                                                        (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                                if (circularProgressIndicator != null) {
                                                                    // R.id.S is shared with LoadingBinding's card.
                                                                    // Each binding searches only under its own root, so
                                                                    // the shared id does not mix the layouts' views.
                                                                    id = R.id.S;
                                                                    MaterialCardView materialCardView =
                                                                            (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                    if (materialCardView != null) {
                                                                        id = R.id.X;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (imageView8 != null) {
                                                                            id = R.id.a0;
                                                                            MaterialTextView materialTextView =
                                                                                    (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (materialTextView != null) {
                                                                                id = R.id.b0;
                                                                                LinearLayout linearLayout5 =
                                                                                        (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (linearLayout5 != null) {
                                                                                    id = R.id.f0;
                                                                                    MaterialTextView materialTextView2 =
                                                                                            (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (materialTextView2 != null) {
                                                                                        id = R.id.g0;
                                                                                        Chronometer chronometer =
                                                                                                (Chronometer) ViewBindings.findChildViewById(view, id);
                                                                                        if (chronometer != null) {
                                                                                            id = R.id.h0;
                                                                                            LinearLayout linearLayout6 =
                                                                                                    (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (linearLayout6 != null) {
                                                                                                id = R.id.i0;
                                                                                                TextView textView2 =
                                                                                                        (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.j0;
                                                                                                    TextView textView3 =
                                                                                                            (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView3 != null) {
                                                                                                        id = R.id.n0;
                                                                                                        MaterialTextView materialTextView3 =
                                                                                                                (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (materialTextView3 != null) {
                                                                                                            id = R.id.o0;
                                                                                                            View view2 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (view2 != null) {
                                                                                                                // Reached only when all lookups are non-null.
                                                                                                                // constraintLayout appears twice because it fills
                                                                                                                // both the root slot and the containerLayout slot.
                                                                                                                return new CameraBinding(
                                                                                                                        constraintLayout,
                                                                                                                        previewView,
                                                                                                                        imageView,
                                                                                                                        imageView2,
                                                                                                                        imageView3,
                                                                                                                        imageView4,
                                                                                                                        frameLayout,
                                                                                                                        linearLayout,
                                                                                                                        textView,
                                                                                                                        imageView5,
                                                                                                                        imageView6,
                                                                                                                        imageView7,
                                                                                                                        linearLayout2,
                                                                                                                        constraintLayout,
                                                                                                                        linearLayout3,
                                                                                                                        linearLayout4,
                                                                                                                        circularProgressIndicator,
                                                                                                                        materialCardView,
                                                                                                                        imageView8,
                                                                                                                        materialTextView,
                                                                                                                        linearLayout5,
                                                                                                                        materialTextView2,
                                                                                                                        chronometer,
                                                                                                                        linearLayout6,
                                                                                                                        textView2,
                                                                                                                        textView3,
                                                                                                                        materialTextView3,
                                                                                                                        view2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.j and R.id.k resolve but R.id.l does not, id holds R.id.l here. The
        // message then ends with that id's full resource name from Resources.getResourceName.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
