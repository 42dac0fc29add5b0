/*
 * Binds the settings layout to a SettingsFragment variable and sends clicks on its one TextView to
 * the fragment's showRateDialog. Two dirty bits drive it: setFragment raises 0x1, invalidateAll
 * sets 0x2, and executeBindings attaches the click listener only when 0x2 is set. The callback
 * reads mFragment at click time, so a listener attached once still reaches whatever fragment is
 * current, and it does nothing until one is set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.SettingsBinding;

import callback.OnClickCallback;

import com.velviza.fasting.kozalakug.BR;
import com.velviza.fasting.kozalakug.ui.SettingsFragment;

public class FragmentSettingsBindingImpl extends SettingsBinding implements OnClickCallback.Listener {
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Created once in the constructor. OnClickCallback carries source id 1 back to
     * onClickCallback.
     */
    private final View.OnClickListener mCallback1;
    // flag 0x1: fragment, 0x2: full rebind
    private long mDirtyFlags = -1;

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the TextView. With no id table, both are found through their
        // binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll so the first executeBindings has a listener to attach.
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it, so any pending 0x1 is folded into the full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            setFragment((SettingsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(SettingsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Raises only 0x1. executeBindings acts only on 0x2, so a new fragment needs no
            // rebinding work; the callback reads mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that flags raised while binding
            // runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onClickCallback(int sourceId) {
        // the rate row: fragment.showRateDialog()
        SettingsFragment fragment = mFragment;
        // sourceId is not checked because only one callback exists. A click before setFragment is
        // dropped.
        if (fragment != null) {
            fragment.showRateDialog();
        }
    }
}
