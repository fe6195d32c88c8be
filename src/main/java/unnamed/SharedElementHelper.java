package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared elements of a scene transition, with the system bar backgrounds added so that they
 * do not flash over the animation.
 */
public final class SharedElementHelper {

    private SharedElementHelper() {
    }

    /**
     * The given pairs, preceded by the navigation bar background and, when includeStatusBar, the
     * status bar background, each only where the window has one. A null pair is left out, and
     * with the activity gone only the given pairs come back.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSharedElements(WeakReference<? extends Activity> activityRef,
                                                           boolean includeStatusBar,
                                                           Pair<View, String>... others) {
        List<Pair<View, String>> participants = new ArrayList<>();
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && activity.getWindow() != null) {
            View decor = activity.getWindow().getDecorView();
            if (includeStatusBar) {
                add(participants, decor.findViewById(android.R.id.statusBarBackground),
                        Window.STATUS_BAR_BACKGROUND_TRANSITION_NAME);
            }
            add(participants, decor.findViewById(android.R.id.navigationBarBackground),
                    Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME);
        }
        if (others != null) {
            for (Pair<View, String> pair : others) {
                if (pair != null && pair.first != null) {
                    participants.add(pair);
                }
            }
        }
        return participants.toArray(new Pair[0]);
    }

    private static void add(List<Pair<View, String>> participants, View view, String name) {
        if (view != null) {
            participants.add(Pair.create(view, name));
        }
    }
}
