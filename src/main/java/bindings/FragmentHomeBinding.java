/*
 * View binding for the drink-water home layout, holding the views handed to its public
 * constructor. It also exposes the day's total under a second field name that points at the same
 * view.
 */
package bindings;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvibex.drink_water.utilities.DWNeedleRoundView;

/** View binding of dw_fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottleLayout;
    public final Button btnReminder;
    public final LinearLayout historyLayout;
    public final ImageView imgAddWater;
    public final DWNeedleRoundView needleRoundView;
    public final LinearLayout settingsLayout;
    public final TextView txtGoalWater;
    public final TextView txtUnit;
    public final TextView txtValue;
    public final TextView txtWaterType;
    public final TextView txtWaterTypeUnit;
    /** The day's total: the same view as txtValue. */
    public final TextView totalWaterText;

    /**
     * No lookup or null check happens here. The caller must pass views already found, and a null
     * reaches its field and fails only when that field is used.
     */
    public FragmentHomeBinding(LinearLayout rootView, LinearLayout bottleLayout, Button btnReminder,
                               LinearLayout historyLayout, ImageView imgAddWater, DWNeedleRoundView needleRoundView,
                               LinearLayout settingsLayout, TextView txtGoalWater, TextView txtUnit, TextView txtValue,
                               TextView txtWaterType, TextView txtWaterTypeUnit) {
        this.rootView = rootView;
        this.bottleLayout = bottleLayout;
        this.btnReminder = btnReminder;
        this.historyLayout = historyLayout;
        this.imgAddWater = imgAddWater;
        this.needleRoundView = needleRoundView;
        this.settingsLayout = settingsLayout;
        this.txtGoalWater = txtGoalWater;
        this.txtUnit = txtUnit;
        this.txtValue = txtValue;
        this.txtWaterType = txtWaterType;
        this.txtWaterTypeUnit = txtWaterTypeUnit;
        // totalWaterText is an alias, not another view: text set through it or through txtValue
        // changes the one TextView, and the last write wins.
        this.totalWaterText = txtValue;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
