package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the health-info screens: binds the fragment's layout and hands out the view model of
 * the hosting activity, so that all screens share the same sections.
 */
public abstract class ViewModelBindingFragment<B extends ViewDataBinding> extends Fragment {

    private B binding;

    public ViewModelBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The binding of the current view; null outside onCreateView..onDestroyView. */
    public B getBinding() {
        return binding;
    }

    public SectionViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(SectionViewModel.class);
    }
}
