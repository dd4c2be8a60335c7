// Stand-in for the PIN-lock library's PinView (com.beautycoder.pflockscreen.views.PinView; the library is
// not served): a digit field of getItemCount() cells. The item look setters keep their values; the cells
// are drawn as a plain EditText.
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    private int itemCount = 4;
    private ColorStateList lineColors;
    private int itemWidth;
    private int itemHeight;
    private int itemRadius;
    private int itemSpacing;
    private int lineWidth;
    private int cursorWidth;
    private boolean animationEnable;
    private boolean hideLineWhenFilled;
    private Drawable itemBackground;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setLineColor(int color) {
        lineColors = ColorStateList.valueOf(color);
    }

    public void setLineColor(ColorStateList colors) {
        lineColors = colors;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemRadius(int itemRadius) {
        this.itemRadius = itemRadius;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCursorWidth(int cursorWidth) {
        this.cursorWidth = cursorWidth;
    }

    public void setAnimationEnable(boolean enable) {
        this.animationEnable = enable;
    }

    public void setHideLineWhenFilled(boolean hide) {
        this.hideLineWhenFilled = hide;
    }

    public void setItemBackgroundColor(int color) {
        setItemBackground(new android.graphics.drawable.ColorDrawable(color));
    }

    public void setItemBackground(Drawable background) {
        this.itemBackground = background;
    }

    public void setItemBackgroundResources(int resId) {
        setItemBackground(resId == 0 ? null : getContext().getDrawable(resId));
    }
}
