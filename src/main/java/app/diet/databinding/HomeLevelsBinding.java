/*
 * Binds a home layout of buttons and labels: eleven view ids get slots 1 to 11, and mapBindings
 * fills a 12-slot array with the root at slot 0. The private constructor passes the six clickable
 * views to the base class and type-checks the five text views beside them. The dirtyFlags word,
 * under the instance lock, is set to 1 by invalidateAll, which also asks for a rebind, and is
 * cleared by executeBindings, which binds nothing else. setVariable and onFieldChange both return
 * false, so no data reaches these views through the binding.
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

public final class HomeLevelsBinding extends HomeLevelsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Each btn_ id is followed by its home_ label id, so buttons take even slots 2 to 10 and
        // labels take odd slots 3 to 11, with btn_history alone at slot 1.
        viewIds.put(R.id.btn_history, 1);
        viewIds.put(R.id.btn_beginner_1, 2);
        viewIds.put(R.id.home_beginner_1, 3);
        viewIds.put(R.id.btn_beginner_2, 4);
        viewIds.put(R.id.home_beginner_2, 5);
        viewIds.put(R.id.btn_medium, 6);
        viewIds.put(R.id.home_medium, 7);
        viewIds.put(R.id.btn_advanced, 8);
        viewIds.put(R.id.home_advanced, 9);
        viewIds.put(R.id.btn_custom, 10);
        viewIds.put(R.id.home_custom, 11);
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds);
    }

    public HomeLevelsBinding(final DataBindingComponent bindingComponent, final View view ) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private HomeLevelsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // Arguments follow the base constructor's order: slot 8 (btn_advanced) is advancedButton,
        // slot 1 (btn_history) is the only ImageView, and the rest are FrameLayouts. A mismatched
        // view type throws ClassCastException.
        super(bindingComponent, view, (FrameLayout) views[8], (FrameLayout) views[2], (FrameLayout) views[4], (FrameLayout) views[10], (ImageView) views[1], (FrameLayout) views[6]);
        // Type checks for the mapped views that have no field
        TextView homeAdvanced = (TextView) views[9];
        TextView homeBeginner1 = (TextView) views[3];
        TextView homeBeginner2 = (TextView) views[5];
        TextView homeCustom = (TextView) views[11];
        TextView homeMedium = (TextView) views[7];
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the scheduled rebind runs
        // executeBindings.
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
