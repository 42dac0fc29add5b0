/*
 * Binding for a card layout with an image, a text and two buttons. It declares no variables, so
 * executeBindings only clears the dirty flag. The constructor maps five slots through viewIdMap,
 * hands slots 3 and 4 to DialogButtonsBinding as the title and action button, tags itself on the
 * root view and invalidates.
 */
package databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardBinding extends DialogButtonsBinding {
    /**
     * The ids map to binding slots 1 to 4; the root card takes slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.textView, 2);
        viewIdMap.put(R.id.closeButton, 3);
        viewIdMap.put(R.id.leaveButton, 4);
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public CardBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root card plus the four mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (MaterialButton) bindings[4]);
        // -1 marks every bit dirty until the first executeBindings.
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
