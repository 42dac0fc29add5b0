/*
 * Binds the toolbar layout, which has no expressions. It pulls six views out of the mapped array
 * and tags the root so that the binding can be found from it. Each binding pass just clears its
 * dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;

public final class ToolbarBindingImpl extends ToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 8 of the mapBindings array; slot 0 is the root LinearLayout, found by
    // its tag.
    sViewsWithIds.put(R.id.topBannerContainer, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.btn_profile, 5);
    sViewsWithIds.put(R.id.btn_goal, 6);
    sViewsWithIds.put(R.id.diet_nav_host_fragment, 7);
    sViewsWithIds.put(R.id.bottomBannerContainer, 8);
  }

  public long mDirtyFlags = -1L;

  public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots, for indices 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slots 0, 2, 3, 4, 5 and 6 are passed to the superclass: back is slot 3, goal 6, profile
    // 5, root 0, toolbar 2 and title 4.
    super(bindingComponent, root,
        ((android.widget.ImageView) bindings[3]),
        ((android.widget.ImageView) bindings[6]),
        ((android.widget.ImageView) bindings[5]),
        ((android.widget.LinearLayout) bindings[0]),
        ((android.widget.RelativeLayout) bindings[2]),
        ((android.widget.TextView) bindings[4])
        );
    // Clears the root's marker tag once mapping is done.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so the first pass runs.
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
    // Accepts any variable id as set and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
