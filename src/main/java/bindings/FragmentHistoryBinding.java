/*
 * View binding for the drink-water history layout, used by DWHistoryFragment. inflate builds the
 * layout, looks up each required child by id and returns a binding with all four, or throws naming
 * the first child it could not find.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velviza.fasting.kozalakug.R;

import views.ViewFinder;

/** View binding of dw_fragment_history. */
public final class FragmentHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** The date button: shows the chosen day and opens the date picker. */
    public final Button dateText;
    public final Button btnToday;
    public final TextView summaryText;
    /** One row per glass of the chosen day. */
    public final LinearLayout glassList;

    private FragmentHistoryBinding(LinearLayout rootView, Button dateText, Button btnToday, TextView summaryText,
                                   LinearLayout glassList) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.btnToday = btnToday;
        this.summaryText = summaryText;
        this.glassList = glassList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent rather than the inflated
     * root, so the lookups and the LinearLayout cast then apply to the parent.
     */
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dw_fragment_history, parent, attachToParent);
        // id always holds the view being looked up. When a lookup returns null, the nested ifs
        // fall through and the exception names that view, so a layout without glassList reports
        // glassList's resource name.
        int id = R.id.dateText;
        Button dateText = ViewFinder.find(root, id);
        if (dateText != null) {
            id = R.id.btnToday;
            Button btnToday = ViewFinder.find(root, id);
            if (btnToday != null) {
                id = R.id.summaryText;
                TextView summaryText = ViewFinder.find(root, id);
                if (summaryText != null) {
                    id = R.id.glassList;
                    LinearLayout glassList = ViewFinder.find(root, id);
                    if (glassList != null) {
                        // The cast requires the layout's top view to be a LinearLayout; any other
                        // root type throws ClassCastException here instead of the missing-view
                        // error.
                        return new FragmentHistoryBinding((LinearLayout) root, dateText, btnToday, summaryText, glassList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
