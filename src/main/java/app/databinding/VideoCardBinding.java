/*
 * Abstract binding for a video card layout that exposes a play button and a preview image; the
 * concrete subclass passes in both views, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBinding extends ViewDataBinding {

    public static final int unused = 0;

    public final ImageView playButton;

    public final ImageView videoImage;


    public VideoCardBinding(Object bindingComponent, View root,
                            ImageView playButton, ImageView videoImage) {
        super(bindingComponent, root, 0);
        this.playButton = playButton;
        this.videoImage = videoImage;
    }
}
