package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull public final ImageView btnBack;

  @NonNull public final ImageView btnGoal;

  @NonNull public final ImageView btnProfile;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final RelativeLayout toolbar;

  @NonNull public final TextView toolbarTitle;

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
  }
}
