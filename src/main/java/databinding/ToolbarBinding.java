/*
 * Typed references to the toolbar layout's views, plus a second set of names for the same back,
 * profile, goal, header and title views. There is no inflate method here, so an instance comes
 * from a subclass constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.fasting.kozalakug.R;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull public final ImageView btnBack;

  @NonNull public final ImageView btnGoal;

  @NonNull public final ImageView btnProfile;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final RelativeLayout toolbar;

  @NonNull public final TextView toolbarTitle;

  // The diet activity reads the header views under these names.
  public final ImageView backButton;
  public final ImageView nextButton;
  public final ImageView cancelButton;
  public final RelativeLayout headerLayout;
  public final TextView headerTitle;

  public ToolbarBinding(
          Object _bindingComponent,
          View _root,
          ImageView btnBack,
          ImageView btnGoal,
          ImageView btnProfile,
          LinearLayout rootLayout,
          RelativeLayout toolbar,
          TextView toolbarTitle) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnGoal = btnGoal;
    this.btnProfile = btnProfile;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
      // nextButton is the profile icon and cancelButton is the goal icon. Each alias is the same
      // object as its layout field.
      this.backButton = btnBack;
      this.nextButton = btnProfile;
      this.cancelButton = btnGoal;
      this.headerLayout = toolbar;
      this.headerTitle = toolbarTitle;
  }
}
