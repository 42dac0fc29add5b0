/*
 * Binds a history layout that holds one RecyclerView: the id table gives recycler_view__history
 * slot 1, and mapBindings fills a two-slot array with the root at slot 0. The private constructor
 * hands slot 1 to the base class as historyRecyclerView. The dirtyFlags word, guarded by the
 * instance lock, is set by invalidateAll and cleared by executeBindings. With no variables or
 * observed fields, a rebind touches no view.
 */
package app.diet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

public final class HistoryBinding extends RecyclerBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.recycler_view__history, 1);
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        // Size 2 covers the root slot plus the single id above; adding an id to the table would
        // need this raised.
        return ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds);
    }

    public HistoryBinding(final DataBindingComponent bindingComponent, final View view ) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private HistoryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // A view at recycler_view__history that is not a RecyclerView throws ClassCastException
        // here.
        super(bindingComponent, view, (RecyclerView) views[1]);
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
