/*
 * RecyclerView item decoration that puts the same pixel gap on all four sides of every item. The
 * gap is either given directly in pixels or read from a dimension resource.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   private final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   /**
    * getDimensionPixelSize converts the resource to whole pixels before the pixel constructor
    * stores it.
    */
   public SpacingDecoration(Context context, int dimenRes) {
      this(context.getResources().getDimensionPixelSize(dimenRes));
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      // Any offsets the superclass sets are overwritten by the next line.
      super.getItemOffsets(outRect, view, parent, state);
      int spacing = this.spacing;
      // Each side gets the full gap, so two neighbouring items end up 2 × spacing apart; for
      // example, spacing 8 gives 16 px between items and 8 px at the list edges.
      outRect.set(spacing, spacing, spacing, spacing);
   }
}
