/*
 * Keeps one Toast per string resource id, so repeated requests reuse and re-text the same instance
 * instead of creating a new one each time. makeTopToast also places it at the top centre, 40 dp
 * below the edge.
 */
package ui.toast;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;

public class ToastCache {

    private final Context context;

    private final HashMap toastCache = new HashMap();
    private final Runnable clearTask = new Runnable() {
        public void run() {
            ToastCache.this.toastCache.clear();
        }
    };

    public ToastCache(Context context) {
        this.context = context;
    }

    private int dpToPx(float dp) {
        // Multiplies by the display density and truncates, so 40 dp at density 2.0 gives 80 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.context.getResources().getDisplayMetrics());
    }

    public Toast makeToast(int resId) {
        Toast toast = (Toast) this.toastCache.get(Integer.valueOf(resId));
        if (toast == null) {
            toast = Toast.makeText(this.context, resId, Toast.LENGTH_SHORT);
            this.toastCache.put(Integer.valueOf(resId), toast);
        } else {
            toast.setText(resId);
        }

        return toast;
    }

    public Toast makeTopToast(int resId) {
        Toast toast = (Toast) this.toastCache.get(Integer.valueOf(resId));
        if (toast == null) {
            toast = Toast.makeText(this.context, resId, Toast.LENGTH_SHORT);
            this.toastCache.put(Integer.valueOf(resId), toast);
        } else {
            toast.setText(resId);
        }
        // The gravity stays set on the cached toast, so a later makeToast for the same id returns
        // it still at the top.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, dpToPx(40));
        return toast;
    }
}
