/*
 * Keeps the history layout's RecyclerView as one final field, set by HistoryBinding's constructor.
 * The 0 passed up means no observable fields are tracked.
 */
package app.diet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView historyRecyclerView;

    public RecyclerBindingBase(final Object bindingComponent, final View view, final RecyclerView historyRecyclerView) {
        super(bindingComponent, view, 0);
        this.historyRecyclerView = historyRecyclerView;
    }

}
