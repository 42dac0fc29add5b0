/*
 * Holds the four named views of the main layout. A concrete binding finds them in the inflated
 * tree and passes them to the constructor, which hands the root and the count of observed fields
 * on to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of activity_main: toolbar with its home and settings buttons, and the nav host.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final FragmentContainerView navHostFragment;
    public final TextView settingsButton;
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observable fields the binding watches;
     * ActivityMainBindingImpl passes 0.
     */
    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, TextView actionButton,
            FragmentContainerView navHostFragment, TextView settingsButton, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.navHostFragment = navHostFragment;
        this.settingsButton = settingsButton;
        this.toolbar = toolbar;
    }
}
