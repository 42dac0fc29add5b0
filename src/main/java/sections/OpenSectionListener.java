package sections;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.alranex.ui.HomeFragment;
import com.velviza.fasting.kozalakug.R;

import navhelpers.NavigationUtils;
import selection.SelectionAdapter;

/**
 * Opens the tapped section of the home list: navigates to the section screen with the section's
 * position in the list.
 */
public final class OpenSectionListener implements SelectionAdapter.OnItemSelectedListener {

    /** Argument of the section screen: the position of the section in the view model's list. */
    public static final String ARG_SECTION_POSITION = "section_position";

    public final HomeFragment fragment;

    public OpenSectionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_POSITION, position);
        NavigationUtils.navigateSafely(NavHostFragment.findNavController(fragment),
                R.id.hi_action_home_to_section, R.id.hi_home_fragment, args);
    }
}
