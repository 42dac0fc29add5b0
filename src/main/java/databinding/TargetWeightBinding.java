package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TargetWeightBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull public final FrameLayout btnSave;

  @NonNull public final EditText userTargetDay;

  @NonNull public final EditText userTargetWeight;

  public TargetWeightBinding(
          Object _bindingComponent,
          View _root,
          FrameLayout btnSave,
          EditText userTargetDay,
          EditText userTargetWeight) {
    super(_bindingComponent, _root, 0);
    this.btnSave = btnSave;
    this.userTargetDay = userTargetDay;
    this.userTargetWeight = userTargetWeight;
  }
}
