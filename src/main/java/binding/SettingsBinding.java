package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velviza.fasting.kozalakug.ui.SettingsFragment;

/**
 * Binding of fragment_settings; its click expressions call into the fragment variable.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    protected SettingsFragment mFragment;

    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(SettingsFragment fragment);
}
