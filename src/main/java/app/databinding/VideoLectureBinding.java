/*
 * Abstract binding for a video lecture screen with a back button, a player view and a nullable
 * visible variable. Subclasses apply the variable whenever setVisible is called.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoLectureBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final PlayerView videoView;

    public Boolean visible;


    public VideoLectureBinding(Object _bindingComponent, View _root, ImageView backButton, PlayerView videoView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.videoView = videoView;
    }

    public abstract void setVisible(Boolean visible);
}
