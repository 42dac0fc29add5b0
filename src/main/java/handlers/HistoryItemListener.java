/*
 * Turns a tapped history record into a short toast of its type, duration and date, using the
 * fragment only for its context.
 */
package handlers;

import android.widget.Toast;

import adapters.HistoryAdapter;

import com.jalvibex.fasting.fragments.F_HistoryFragment;

import database.FastingRecord;

/**
 * A tapped history row: tells its plan, hours and end time.
 */
public final class HistoryItemListener implements HistoryAdapter.OnItemClickListener {
    public final F_HistoryFragment fragment;

    public HistoryItemListener(F_HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(FastingRecord record) {
        // Without a context, as when the fragment is detached, the tap is dropped, since the toast
        // needs one.
        if (fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.getContext(), record.type + ", " + record.duration + " h, " + record.date,
                Toast.LENGTH_SHORT).show();
    }
}
