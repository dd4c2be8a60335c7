// Stand-in for CameraX's androidx.camera.view.PreviewView (camera-view is not served): a plain frame with
// no camera feed, as the GoCam camera binding only looks it up.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
