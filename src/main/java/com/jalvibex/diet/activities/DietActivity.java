/*
 * Hosts the diet screens and their shared toolbar. onCreate inflates the data-bound layout, gets
 * the activity-scoped DietViewModel, takes the NavHostController from the nav host fragment and
 * registers DietActivityListener for destination changes. It then attaches listeners to the back,
 * next and cancel buttons. setHeaderStyle and setButtonsVisible change the header's color, title
 * and button visibility. currentDestination, a public field, decides what the back key does.
 * showMessage shows a long snackbar under that header.
 */
package com.jalvibex.diet.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.velviza.fasting.kozalakug.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import databinding.ToolbarBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.navigation.NavHostController;

import app.listeners.ActionClickListener;
import app.listeners.ClickActionListener;
import app.listeners.DispatchClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.diet.listeners2.DietActivityListener;

import utils.FragmentUtils;

import viewmodel.DietViewModel;

public class DietActivity extends AppCompatActivity {

    public ToolbarBinding binding;
    public NavHostController navController;
    public int currentDestination;
    public static final int DEFAULT_TAB = 0;

    public void showMessage(String snackbarText) {
        // Returns without showing anything when FragmentUtils.isFinishing reports true for this
        // activity.
        if (FragmentUtils.isFinishing(this)) {
            return;
        }

        // The snackbar is anchored to the layout_activity_diet view, so that id must be found in
        // the current content view.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.layout_activity_diet), snackbarText, Snackbar.LENGTH_LONG);
        // The text color is changed by casting the snackbar view's first child to
        // SnackbarContentLayout; if Snackbar's internal layout differs, that cast throws
        // ClassCastException.
        int textColor = androidx.core.content.ContextCompat.getColor(this, R.color.d_white);
        ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(textColor);
        // lift the snackbar by 96dp
        snackbar.getView().setTranslationY(-(float) Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F
                * 96.0F));
        // Worked number for the lift: with densityDpi 480, 480 / 160 × 96 = 288, so the snackbar
        // is drawn 288 px higher. The density comes from system resources.
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.d_activity_main);
        DietViewModel viewModel = new ViewModelProvider(this).get(DietViewModel.class);

        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.diet_nav_host_fragment);

        // If no fragment has diet_nav_host_fragment, navController stays null and the listener
        // registration below throws NullPointerException.
        if (navHostFragment != null) {
            navController = (NavHostController) navHostFragment.getNavController();
        }

        navController.addOnDestinationChangedListener(new DietActivityListener(this));

        // The numbers 1, 4 and 7 are passed unchanged to the three listener classes, together with
        // this activity.
        binding.backButton.setOnClickListener(new ActionClickListener(1, this));
        binding.nextButton.setOnClickListener(new ClickActionListener(4, this));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(7, this));

        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());
        String date = dateFormat.format(new Date());
    }

    public void setHeaderStyle(int backgroundColorResId, int titleResId) {
        binding.headerLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, backgroundColorResId));
        binding.headerTitle.setText(titleResId);
    }

    /**
     * Buttons and title are exclusive: true shows next and cancel and removes the title, false
     * does the reverse. GONE, not INVISIBLE, frees the hidden views' space.
     */
    public void setButtonsVisible(boolean isVisible) {
        if (isVisible) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.headerTitle.setVisibility(View.GONE);
        } else {
            binding.nextButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
            binding.headerTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The normal back behavior runs on six destinations, and d_DietFragment closes the
        // activity. Any other value, including the initial 0, ignores the press.
        switch (currentDestination) {
            case R.id.d_HistoryFragment:
            case R.id.d_ProfileFragment:
            case R.id.d_SearchFoodFragment:
            case R.id.d_StartFragment:
            case R.id.d_SetProfileFragment:
            case R.id.d_GoalFragment: {
                super.onBackPressed();
                break;
            }
            case R.id.d_DietFragment: {
                finish();
                break;
            }
            default:
                break;
        }
    }
}
