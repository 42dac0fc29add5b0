/*
 * Binding for the main screen layout, a LinearLayout root around a fragment container. Unlike the
 * other concrete bindings it extends BaseBinding and maps its views inside a single constructor.
 * It keeps neither view as a field, so callers reach only the root. With no variables, the dirty
 * mask only records whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class MainLayoutBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.nav_host_fragment, 1);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // All bits set until invalidateAll below replaces the mask with 1.
        this.mDirtyFlags = -1;

        // Two slots: 0 for the LinearLayout root and 1 for the fragment container, matching the
        // single id entry.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        FragmentContainerView mboundView0 = (FragmentContainerView) bindings[1];
        LinearLayout navHostFragmentLinearLayout = (LinearLayout) bindings[0];
        navHostFragmentLinearLayout.setTag(null);
        root.setTag(com.velviza.fasting.kozalakug.R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 0x1L;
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
