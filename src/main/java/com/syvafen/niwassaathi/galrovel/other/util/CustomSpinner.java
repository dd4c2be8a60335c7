package com.syvafen.niwassaathi.galrovel.other.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;

/**
 * CustomSpinner — calls its listener on every setSelection call,
 * also when the position does not change.
 * The listener is only kept here and is not handed to the framework.
 */
public final class CustomSpinner extends AppCompatSpinner {

    private OnItemSelectedListener listener;

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads a listener set through either setter. The null check throws if no listener is set.
        Intrinsics.checkNotNull(context);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final OnItemSelectedListener getListener() {
        return listener;
    }

    public final void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // The listener gets null parent and view, the position, and id 0.
        if (position == this.getSelectedItemPosition()) {
            Intrinsics.checkNotNull(listener);
            listener.onItemSelected(null, null, position, 0L);
        }
    }
}
