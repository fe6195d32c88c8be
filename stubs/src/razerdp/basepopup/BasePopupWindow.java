/*
 * Small replacement for razerdp BasePopup's BasePopupWindow (not served): a PopupWindow that takes
 * focus (so its text fields can be typed in), closes on a tap outside, and can dim the screen
 * behind it (setBackgroundAlpha) until it is dismissed.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    private final Context mHostContext;
    private boolean mDimmed;

    public BasePopupWindow(Context context) {
        super(context);
        mHostContext = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Alpha of the screen behind the popup, 0 to 1; set back to 1 on dismiss. */
    public void setBackgroundAlpha(float alpha) {
        Window window = hostWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        mDimmed = alpha < 1f;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mDimmed) {
            setBackgroundAlpha(1f);
        }
    }

    private Window hostWindow() {
        Context context = mHostContext;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
