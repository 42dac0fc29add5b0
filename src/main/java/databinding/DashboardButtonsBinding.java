/*
 * Holds the dashboard layout's six image buttons as final fields and inflates that layout through
 * DataBindingUtil, which returns the binding registered for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velviza.fasting.kozalakug.R;

public abstract class DashboardButtonsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView addBreakfastButton;
    public final ImageView addDinnerButton;
    public final ImageView addLunchButton;
    public final ImageView addSnackButton;
    public final ImageView historyButton;
    public final ImageView profileEditButton;

    static {
        // Zero, matching the local-field count of 0 that the constructor passes to
        // ViewDataBinding.
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * Each parameter is stored unchanged in its matching public field; the subclass supplies them
     * in this order from its mapped view array.
     */
    public DashboardButtonsBinding(Object _bindingComponent, View _root
        , ImageView btnAddBreakfast, ImageView btnAddDinner, ImageView btnAddLunch
        , ImageView btnAddSnack, ImageView btnHistory, ImageView btnProfileEdit) {
        super(_bindingComponent, _root, 0);
        this.addBreakfastButton = btnAddBreakfast;
        this.addDinnerButton = btnAddDinner;
        this.addLunchButton = btnAddLunch;
        this.addSnackButton = btnAddSnack;
        this.historyButton = btnHistory;
        this.profileEditButton = btnProfileEdit;
    }

    /**
     * As with LayoutInflater, root may be null only when attachToRoot is false.
     */
    public static DashboardButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.d_fragment_start, root, attachToRoot);
    }
}
