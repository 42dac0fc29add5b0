/*
 * Typed view references for the goal layout: a save frame and two text inputs for target weight
 * and target day, inflated through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.fasting.kozalakug.R;

public abstract class TargetWeightBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull public final FrameLayout btnSave;

  @NonNull public final EditText userTargetDay;

  @NonNull public final EditText userTargetWeight;

  // The goal screen reads the save button under this name.
  public final FrameLayout saveButton;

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
      // saveButton is the same FrameLayout as btnSave, so a listener set through either name ends
      // up on one view.
      this.saveButton = btnSave;
  }

  public static TargetWeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates d_fragment_goal; attachToRoot has its usual LayoutInflater meaning.
      return DataBindingUtil.inflate(inflater, R.layout.d_fragment_goal, root, attachToRoot);
  }
}
