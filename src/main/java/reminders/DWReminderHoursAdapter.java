/*
 * Binds the reminder hours to rows, one per entry, showing each as a zero-padded hour:minute text
 * and a switch icon chosen by its enabled flag. Row clicks go to an ActionClickListener of kind 4
 * built around the view holder, and each holder keeps a reference to this adapter.
 */
package reminders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.drink_water.models.DWReminderHour;
import com.velviza.fasting.kozalakug.R;

import java.util.List;
import java.util.Locale;

import app.listeners.ActionClickListener;
import itemclick.ItemClickCallback;

/** Rows of the reminder-hours popup: the hour and whether its reminder is on; a tap turns it on or off. */
public final class DWReminderHoursAdapter extends RecyclerView.Adapter<DWReminderHoursAdapter.HourViewHolder> {
    /**
     * The list is stored as given, not copied, so edits to it show once the adapter is notified.
     */
    public final List<DWReminderHour> hours;
    public final ItemClickCallback itemClickCallback;

    public DWReminderHoursAdapter(List<DWReminderHour> hours, ItemClickCallback itemClickCallback) {
        this.hours = hours;
        this.itemClickCallback = itemClickCallback;
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.dw_item_reminder_hour, parent, false);
        HourViewHolder holder = new HourViewHolder(this, row);
        // The listener is set once per created row, not on each bind, and it receives the holder
        // rather than a fixed position.
        row.setOnClickListener(new ActionClickListener(4, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        DWReminderHour hour = hours.get(position);
        // For example, hour 7 and minute 5 show as 07:05.
        holder.txtHour.setText(String.format(Locale.getDefault(), "%02d:%02d", hour.getHour(), hour.getMinute()));
        holder.imgSwitch.setImageResource(hour.isEnable()
                ? R.drawable.dw_switch_button_active : R.drawable.dw_switch_button_deactive);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return hours.size();
    }

    public static final class HourViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to. */
        public final DWReminderHoursAdapter adapter;
        public final TextView txtHour;
        public final ImageView imgSwitch;

        public HourViewHolder(DWReminderHoursAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.txtHour = itemView.findViewById(R.id.txtHour);
            this.imgSwitch = itemView.findViewById(R.id.imgSwitch);
        }
    }
}
