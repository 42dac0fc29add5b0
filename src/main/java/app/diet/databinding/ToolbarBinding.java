/*
 * Binds a layout with a toolbar, two banner containers and a navigation host: seven ids take slots
 * 1 to 7, and mapBindings fills an 8-slot array. The constructor passes the back and share
 * buttons, the toolbar, its title and the root LinearLayout to the base class. Unlike the other
 * bindings here, the root at slot 0 is kept as the rootContainer field, and its tag is cleared
 * through that field. dirtyFlags, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which binds nothing.
 */
package app.diet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velviza.fasting.kozalakug.R;

public final class ToolbarBinding extends ToolbarBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.topBannerContainer, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.btn_back, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.btn_share, 5);
        viewIds.put(R.id.nav_host_fragment, 6);
        viewIds.put(R.id.bottomBannerContainer, 7);
    }

    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds);
    }

    public ToolbarBinding(final DataBindingComponent bindingComponent, final View view ) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private ToolbarBinding(final DataBindingComponent bindingComponent, final View view, final Object[] views) {
        // Slot 0 goes in as rootContainer. Slots 3 and 5 are the ImageView buttons, slot 2 is the
        // RelativeLayout toolbar and slot 4 is its title.
        super(bindingComponent, view, (ImageView) views[3], (ImageView) views[5], (LinearLayout) views[0], (RelativeLayout) views[2], (TextView) views[4]);
        // Type checks for the mapped views that have no field
        LinearLayout bottomBannerContainer = (LinearLayout) views[7];
        // navHostFragment must be a FragmentContainerView and both banners must be LinearLayouts,
        // or construction throws ClassCastException.
        FragmentContainerView navHostFragment = (FragmentContainerView) views[6];
        LinearLayout topBannerContainer = (LinearLayout) views[1];
        // Clears the root's tag through the base field that super has just set, then stores this
        // binding on the view under R.id.dataBinding.
        this.rootContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
