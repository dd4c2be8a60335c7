package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import collectionutils.i_2;

/**
 * Every side of every item gets the same inset, so two adjacent items end up twice the spacing
 * apart.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   private final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   public SpacingDecoration(Context context, int dimenRes) {
      // The dimension resource is converted to whole pixels before use.
      this(context.getResources().getDimensionPixelSize(dimenRes));
      i_2.f(context, "context");
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      i_2.f(outRect, "outRect");
      i_2.f(view, "view");
      i_2.f(parent, "parent");
      i_2.f(state, "state");
      super.getItemOffsets(outRect, view, parent, state);
      int spacing = this.spacing;
      outRect.set(spacing, spacing, spacing, spacing);
   }
}
