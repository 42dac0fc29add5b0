/*
 * Passes each newly delivered list of stored fasting records to the history fragment's adapter
 * through setRecords.
 */
package handlers;

import androidx.lifecycle.Observer;

import com.jalvibex.fasting.fragments.F_HistoryFragment;

import database.FastingRecord;

import java.util.List;

/**
 * Hands the stored records to the history list.
 */
public final class HistoryObserver implements Observer<List<FastingRecord>> {
    public final F_HistoryFragment fragment;

    public HistoryObserver(F_HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FastingRecord> records) {
        // A list delivered before the fragment has created its adapter is dropped.
        if (fragment.adapter != null) {
            fragment.adapter.setRecords(records);
        }
    }
}
