package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by the step counter's two chart screens; layout tells which one it holds
 * (5: sc_fragment_history_day, 6: sc_fragment_history_all, which has no date button).
 */
public final class HistoryDayBinding implements ViewBinding {
    public final View root;
    public final View btnDate;
    /** btnDate again, under the name the date picker's listener uses. */
    public final View dateButton;
    public final View btnSaveChart;
    public final View chart1;
    public final int layout;

    public HistoryDayBinding(View root, View btnDate, View btnSaveChart, View chart1, int layout) {
        this.root = root;
        this.btnDate = btnDate;
        this.dateButton = btnDate;
        this.btnSaveChart = btnSaveChart;
        this.chart1 = chart1;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
