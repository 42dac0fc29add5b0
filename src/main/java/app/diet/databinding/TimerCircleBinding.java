/*
 * Binds a timer layout built around a CircularProgressBar: thirteen view ids get slots 1 to 13,
 * and mapBindings fills a 14-slot array with the root at slot 0. The private constructor hands
 * seven slots to the base class and type-checks six more. One dirtyFlags word is kept under the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observed fields exist, so rebinding leaves every
 * view as the layout set it.
 */
package app.diet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.velviza.fasting.kozalakug.R;

public final class TimerCircleBinding extends TimerCircleBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.time_percent, 2);
        viewIds.put(R.id.time, 3);
        viewIds.put(R.id.fasting_time, 4);
        viewIds.put(R.id.pink_bubble, 5);
        viewIds.put(R.id.text_start, 6);
        viewIds.put(R.id.blue_bubble, 7);
        viewIds.put(R.id.text_end, 8);
        viewIds.put(R.id.text_today, 9);
        viewIds.put(R.id.start_time, 10);
        viewIds.put(R.id.text_tomorrow, 11);
        viewIds.put(R.id.end_time, 12);
        // btn_end_fasting takes the last slot, 13, which the base class stores as rootFrame.
        viewIds.put(R.id.btn_end_fasting, 13);
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        // 14 is one more than the highest slot in the table, which leaves slot 0 for the root.
        return ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds);
    }

    public TimerCircleBinding(final DataBindingComponent bindingComponent, final View view ) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private TimerCircleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // Arguments follow the base constructor's order rather than slot order. Slot 1 is the
        // progress bar, 2 the percent text, 3 the time text, 4 fasting_time, 10 start_time and 12
        // end_time. Any other view type at these slots throws ClassCastException.
        super(bindingComponent, view, (FrameLayout) views[13], (TextView) views[12], (TextView) views[4], (CircularProgressBar) views[1], (TextView) views[10], (TextView) views[3], (TextView) views[2]);
        // Type checks for the mapped views that have no field
        ImageView blueBubble = (ImageView) views[7];
        ImageView pinkBubble = (ImageView) views[5];
        TextView textEnd = (TextView) views[8];
        TextView textStart = (TextView) views[6];
        TextView textToday = (TextView) views[9];
        TextView textTomorrow = (TextView) views[11];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
