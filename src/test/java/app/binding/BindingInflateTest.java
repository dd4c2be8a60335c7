/*
 * Checks each generated view-binding class found beside ActivityLoginBinding by loading it
 * reflectively, calling its static three-argument inflate under the app theme and reading getRoot.
 * Failures are gathered rather than thrown, so one run reports every broken layout at once.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.syvafen.niwassaathi.galrovel.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Every binding class in the build inflates its layout under the app theme and finds each view it looks up.
     * map_layout holds a map fragment, which only an activity's inflater can create: its screen test covers it.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts are inflated under AppTheme so attributes they take from the theme resolve as
        // they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The directory holding the compiled ActivityLoginBinding class is listed, so the set of
        // bindings comes from the build rather than a hand-kept list.
        File dir = new File(ActivityLoginBinding.class.getResource("ActivityLoginBinding.class").toURI()).getParentFile();
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class") || name.equals("MapLayoutBinding.class")) continue;
            // Dropping the six characters of ".class" turns "ActivityLoginBinding.class" into the
            // class name ActivityLoginBinding.
            Class<?> type = Class.forName("app.binding." + name.substring(0, name.length() - 6));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The receiver is null because inflate is static; a FrameLayout parent with attach
                // false gives layout params a parent to resolve against without adding the root to
                // it.
                Object made = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                assertTrue(type.getMethod("getRoot").invoke(made) instanceof View);
                count++;
            } catch (Exception e) {
                // Reflection wraps an error thrown inside inflate in InvocationTargetException, so
                // its cause carries the real message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        // Guards against an empty or wrong directory letting the test pass with nothing checked.
        assertTrue(count > 0);
    }
}
