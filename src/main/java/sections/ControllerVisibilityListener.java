package sections;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.alranex.ui.PlayerActivity;

/**
 * Shows the player screen's overlay (back button and title) while the player's controls show,
 * and hides it with them.
 */
public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {

    public final PlayerActivity activity;

    public ControllerVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        activity.binding.setVisible(visibility == View.VISIBLE);
    }
}
