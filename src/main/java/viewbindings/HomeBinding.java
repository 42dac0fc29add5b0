/*
 * Holds the home layout's views, each passed into the constructor. One ImageView is kept under two
 * names. getRoot hands back the outer layout.
 */
package viewbindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of sc_fragment_home (the step counter's home screen). */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgPlay;
    /** imgPlay again, under the name the play/pause click handler uses. */
    public final ImageView btnPlayPause;
    public final LinearLayout playLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout statisticsLayout;
    /**
     * txtDailyGoalSteps and the three totals below it are TextViews.
     */
    public final TextView txtDailyGoalSteps;
    public final TextView txtTotalBurned;
    public final TextView txtTotalDistance;
    public final TextView txtTotalSteps;

    /**
     * There is no argument for btnPlayPause; it is filled from imgPlay.
     */
    public HomeBinding(LinearLayout root, ImageView imgPlay, LinearLayout playLayout, LinearLayout settingsLayout,
                       LinearLayout statisticsLayout, TextView txtDailyGoalSteps, TextView txtTotalBurned,
                       TextView txtTotalDistance, TextView txtTotalSteps) {
        this.root = root;
        this.imgPlay = imgPlay;
        // Both fields point to one view, so an image set through either name shows on the same
        // button.
        this.btnPlayPause = imgPlay;
        this.playLayout = playLayout;
        this.settingsLayout = settingsLayout;
        this.statisticsLayout = statisticsLayout;
        this.txtDailyGoalSteps = txtDailyGoalSteps;
        this.txtTotalBurned = txtTotalBurned;
        this.txtTotalDistance = txtTotalDistance;
        this.txtTotalSteps = txtTotalSteps;
    }

    /**
     * Gives the LinearLayout passed in as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
