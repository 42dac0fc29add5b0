/*
 * Fills f_item_history rows from a list of FastingRecord. setRecords swaps in a new list and
 * redraws every row. onBindViewHolder writes the date and type as given, and the duration through
 * the f_history_hours format. A row tap passes that row's record to itemClickListener when one is
 * set.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviza.fasting.kozalakug.R;

import database.FastingRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the fasting history, one per stored record, in the order they are given.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(FastingRecord record);
    }

    public final Context context;
    /**
     * This may stay null, and taps then do nothing. It is read at tap time, so setting it after
     * rows are bound still takes effect.
     */
    public OnItemClickListener itemClickListener;
    /**
     * The list starts empty, so getItemCount is 0 until setRecords is called.
     */
    private List<FastingRecord> records = new ArrayList<>();

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<FastingRecord> records) {
        // The given list is kept by reference, not copied. Later changes to it appear only after
        // another notifyDataSetChanged, and a null list makes getItemCount throw.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.f_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        FastingRecord record = records.get(position);
        holder.date.setText(record.date);
        holder.type.setText(record.type);
        holder.duration.setText(context.getString(R.string.f_history_hours, record.duration));
        // The lambda captures this bind's record, so the tap reports the record the row currently
        // shows. A rebind replaces the listener.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(record);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView type;
        public final TextView duration;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.history_date);
            type = itemView.findViewById(R.id.history_type);
            duration = itemView.findViewById(R.id.history_duration);
        }
    }
}
