/*
 * Concrete binding for a layout whose LinearLayout root holds a RecyclerView. The id table puts
 * the list in slot 1, and mapBindings fills a two-slot array with the root in slot 0. The private
 * constructor passes the list to the base class, tags the root with this binding and invalidates
 * everything. The layout declares no variables, so a binding pass just clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1;


    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 1 is the RecyclerView registered in the id table.
        super(bindingComponent, root, (RecyclerView) bindings[1]);

        // Slot 0 is the root; its inflation tag is cleared after mapping.
        LinearLayout navHostFragmentLinearLayout = (LinearLayout) bindings[0];
        navHostFragmentLinearLayout.setTag(null);
        root.setTag(com.velviza.fasting.kozalakug.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
