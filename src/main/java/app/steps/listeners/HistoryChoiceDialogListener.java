/*
 * Handles the confirm button of a single-choice dialog on the step home screen and sends the user
 * to either the day history or the full history. The dialog is dismissed first, then its list's
 * checked position picks the route. Navigation is skipped when the fragment is already gone.
 */
package app.steps.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.navigation.fragment.NavHostFragment;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.step_counter.fragments.SCHomeFragment;

import navhelpers.NavigationUtils;
import utils.FragmentUtils;

public final class HistoryChoiceDialogListener implements DialogInterface.OnClickListener {
    public final SCHomeFragment fragment;

    public HistoryChoiceDialogListener(SCHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SCHomeFragment homeFragment = this.fragment;
        int index = SCHomeFragment.startIndex;
        dialog.dismiss();
        // The dialog must be an android.app.AlertDialog with a list, or this cast fails.
        ListView listView = ((AlertDialog) dialog).getListView();
        int choice = listView.getCheckedItemPosition();
        // Only position 0 means the day view; any other value, including -1 when nothing is
        // checked, leads to the full history.
        boolean isDaySelected = choice == 0;
        if (isDaySelected) {
            if (!FragmentUtils.isFragmentGone(homeFragment)) {
                // Both routes start from the home destination id and pass no arguments.
                NavigationUtils.navigateSafely(NavHostFragment.Companion.findNavController(homeFragment), R.id.sc_home_to_history_day, R.id.nav_sc_home, null);
            }
        } else if (!FragmentUtils.isFragmentGone(homeFragment)) {
            NavigationUtils.navigateSafely(NavHostFragment.Companion.findNavController(homeFragment), R.id.sc_home_to_history_all, R.id.nav_sc_home, null);
        }
    }
}
