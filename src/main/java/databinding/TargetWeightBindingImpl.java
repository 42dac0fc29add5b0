/*
 * Binds the goal layout by mapping its three views by id. It has no expressions, so each binding
 * pass only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;

public final class TargetWeightBindingImpl extends TargetWeightBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indices in the array from mapBindings; slot 0 is the root, found by its
    // tag.
    sViewsWithIds.put(R.id.user_target_weight, 1);
    sViewsWithIds.put(R.id.user_target_day, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
  }

  public long mDirtyFlags = -1L;

  public TargetWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TargetWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2 and 1 become btnSave, userTargetDay and userTargetWeight, in that order.
    super(bindingComponent, root,
        ((android.widget.FrameLayout) bindings[3]),
        ((android.widget.EditText) bindings[2]),
        ((android.widget.EditText) bindings[1])
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets a dirty bit so hasPendingBindings reports true until the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as set and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
