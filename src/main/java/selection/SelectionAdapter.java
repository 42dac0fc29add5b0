package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the health-info list adapters. Each row gets
 * {@code new app.listeners.ItemClickListener(adapter, position, 1)}; a tap then reaches
 * {@link #listener} with that position.
 */
public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Told which row was tapped. */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /** The ItemClickListener kind that passes a tap on to {@link #listener}. */
    public static final int SELECT_KIND = 1;

    public final OnItemSelectedListener listener;

    protected SelectionAdapter(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
