/*
 * Binding for the video lecture layout, with one variable, visible, that drives the visibility of
 * a LinearLayout container. setVisible, directly or through setVariable, stores the value, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the mask under the lock. When either bit is set, it shows the container for true and
 * hides it with GONE for false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

public final class VideoLectureBindingImpl extends VideoLectureBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout container;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the container; neither has an entry here, so mapBindings
        // fills them from their binding tags.
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.video_view, 2);
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.backButton, 3);
        sViewsWithIds.put(com.velviza.fasting.kozalakug.R.id.lectureTitle, 4);
    }

    public VideoLectureBindingImpl(DataBindingComponent bindingComponent,
                                   View root
    ) {
        // Views are mapped once and handed to the constructor below
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (PlayerView) bindings[2]);

        TextView mboundView4 = (TextView) bindings[4];
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        container = (LinearLayout) bindings[1];
        // The container's binding tag has been used for mapping and is cleared.
        this.container.setTag(null);
        root.setTag(com.velviza.fasting.kozalakug.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and resetting under the lock means a setVisible call made during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean visible = this.visible;

        int visibilityConvertValue = 0;
        long bindingDirtyFlags = dirtyFlags & 0x3L;

        if (bindingDirtyFlags != 0) {
            // Null counts as false. Example: after invalidateAll the mask is 0x2, 0x2 & 0x3 is 2,
            // and a null visible hides the container with GONE until true is set.
            boolean visible2 = (visible == null) ? false : visible;
            if (bindingDirtyFlags != 0) {
                dirtyFlags |= (visible2) ? 8L : 4L;
            }
            visibilityConvertValue = (visible2) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(visibilityConvertValue);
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
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 0x1 marks a changed variable and 0x2 a full refresh; executeBindings reacts to
            // either.
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that visible changed.
        notifyPropertyChanged(com.alranex.BR.visible);
        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the visible id is handled; any other id returns false.
        if (com.alranex.BR.visible == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
