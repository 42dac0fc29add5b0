/*
 * Concrete binding for the video card layout, a card root holding a player view, a preview image
 * and a play button. The id table assigns slots 1 to 3, and mapBindings fills a four-slot array
 * with the root in slot 0. The private constructor hands the two images to the base class and tags
 * the root with this binding. A first rebind is requested. There are no variables, so
 * executeBindings only clears the dirty mask that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.velviza.fasting.kozalakug.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoCardBindingImpl extends VideoCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.video_image, 2);
        sViewsWithIds.put(R.id.playButton, 3);
    }

    public long mDirtyFlags = -1;


    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base constructor wants the play button (slot 3) before the preview image (slot 2).
        super(bindingComponent, root,
                (ImageView) objects[3],
                (ImageView) objects[2]);

        PlayerView videoView = (PlayerView) objects[1];
        // Slot 0 is the MaterialCardView root; its inflation tag is cleared.
        MaterialCardView rootCardView = (MaterialCardView) objects[0];
        rootCardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
