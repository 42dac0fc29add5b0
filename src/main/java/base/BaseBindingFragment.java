package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates its layout through data binding and keeps the binding for the
 * subclass, which wires its views in the usual lifecycle callbacks.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    private final int layoutId;

    private T binding;

    public BaseBindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public T getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
