// Stand-in for SmartCropper's crop view (me.pqpo.smartcropperlib.view.CropImageView; SmartCropper is not
// served): a plain image view, as the GoCam crop panel binding only looks it up.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
