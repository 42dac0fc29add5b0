/*
 * Holds the toolbar layout's back and share ImageViews, the RelativeLayout toolbar, its title and
 * the root LinearLayout as final fields, set once by ToolbarBinding. Unlike the sibling base
 * classes it declares no DEFAULT_FLAGS constant; the 0 passed up still means no observable fields.
 */
package app.diet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView shareButton;

    public final LinearLayout rootContainer;

    public final RelativeLayout toolbar;

    public final TextView toolbarTitle;

    public ToolbarBindingBase(final Object bindingComponent, final View view, final ImageView backButton, final ImageView shareButton, final LinearLayout rootContainer, final RelativeLayout toolbar, final TextView toolbarTitle) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

}
