package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.R;

public final class TargetWeightBindingImpl extends TargetWeightBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_target_weight, 1);
    sViewsWithIds.put(R.id.user_target_day, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
  }

  public long mDirtyFlags = -1L;

  public TargetWeightBindingImpl(androidx.databinding.b_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.S(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TargetWeightBindingImpl(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        ((android.widget.FrameLayout) bindings[3]),
        ((android.widget.EditText) bindings[2]),
        ((android.widget.EditText) bindings[1])
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    Q();
  }

  @Override
  public void Q() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    T();
  }

  @Override
  public boolean O() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void L() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
