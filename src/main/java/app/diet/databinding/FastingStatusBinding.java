/*
 * Binds a fasting-status layout: a static table gives each of twelve view ids a slot from 1 to 12,
 * and mapBindings walks the view tree into a 13-slot array. The private constructor casts six
 * slots into the base class's fields and checks the types of six more. Binding state is one
 * dirtyFlags word held under the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observable fields take part, so a rebind changes no view.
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

import com.velviza.fasting.kozalakug.R;

public final class FastingStatusBinding extends FastingStatusBindingBase {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is not
     * listed and holds the root, so the slots here run 1 to 12 and the array size passed below
     * must be 13.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 before any
     * rebind runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.fasting_icon, 1);
        viewIds.put(R.id.fasting_time, 2);
        viewIds.put(R.id.pink_bubble, 3);
        viewIds.put(R.id.text_start, 4);
        viewIds.put(R.id.blue_bubble, 5);
        viewIds.put(R.id.text_end, 6);
        viewIds.put(R.id.text_today, 7);
        viewIds.put(R.id.start_time, 8);
        viewIds.put(R.id.btn_edit, 9);
        viewIds.put(R.id.text_tomorrow, 10);
        viewIds.put(R.id.end_time, 11);
        viewIds.put(R.id.btn_start_fasting, 12);
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds);
    }

    public FastingStatusBinding(final DataBindingComponent bindingComponent, final View view ) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private FastingStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (btn_edit) becomes
        // editButton, slot 1 (fasting_icon) becomes fastingIconFrame, and so on. A view of another
        // type at any of these slots throws ClassCastException here.
        super(bindingComponent, view, (ImageView) views[9], (FrameLayout) views[12], (TextView) views[11], (FrameLayout) views[1], (TextView) views[2], (TextView) views[8]);
        // Type checks for the mapped views that have no field
        ImageView blueBubble = (ImageView) views[5];
        ImageView pinkBubble = (ImageView) views[3];
        TextView textEnd = (TextView) views[6];
        TextView textStart = (TextView) views[4];
        TextView textToday = (TextView) views[7];
        TextView textTomorrow = (TextView) views[10];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a rebind only clears the flags.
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
        // No layout variables exist; returning false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
