/*
 * Binding for a layout with a title text and a button, declaring no variables. The constructor
 * takes three slots from mapBindings, stores both views, creates click callbacks 1 and 2, and
 * calls invalidateAll. Its bit 2 lets the next executeBindings attach callback 1 to the title and
 * callback 2 to the button. onClickCallback ignores every id.
 */
package databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;
import com.google.android.material.button.MaterialButton;

import callback.OnClickCallback;

public final class InsightGoMarketBinding extends ContentBinding implements OnClickCallback.Listener {
    public final MaterialButton actionButton;
    /**
     * Bit 2 means the listeners need attaching; the constructor's -1 includes this bit.
     */
    public long dirtyFlags;
    public final OnClickCallback firstClickListener;
    public final OnClickCallback secondClickListener;
    public final TextView titleView;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClickCallback(int id) {
    }

    public InsightGoMarketBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root RelativeLayout, the title and the button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private InsightGoMarketBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[2];
        this.actionButton = materialButton;
        materialButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.firstClickListener = new OnClickCallback(this, 1);
        this.secondClickListener = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so an invalidate made during the pass
            // is kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set once per full rebind rather than on every pass.
        if ((flags & 2) != 0) {
            this.titleView.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
