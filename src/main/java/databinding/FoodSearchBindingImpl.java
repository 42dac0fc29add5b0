/*
 * Maps the two food search views by id and passes them to the superclass. It tracks pending
 * rebinds in one dirty-flag word guarded by the instance lock. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package databinding;

import android.view.View;

import com.velviza.fasting.kozalakug.R;

public final class FoodSearchBindingImpl extends FoodSearchBinding  {


    /**
     * The search view goes to slot 1 and the recycler view to slot 2; slot 0 holds the root, hence
     * the array size of 3.
     */
    public static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();
    static {
                VIEW_ID_INDEXES.put(R.id.food_search_view, 1);
                VIEW_ID_INDEXES.put(R.id.food_recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public FoodSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDEXES));
    }
    private FoodSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag becomes 0x1 and a rebind is requested only after both fields
        // are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
