/*
 * Holds the six views of the fasting-status layout that callers reach by name. The subclass
 * constructor fills them once from its mapped view array, and as final fields they are never
 * reassigned.
 */
package app.diet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FastingStatusBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView editButton;

    public final FrameLayout startFastingButton;

    public final TextView endTimeText;

    public final FrameLayout fastingIconFrame;

    public final TextView fastingTimeText;

    public final TextView startTimeText;

    public FastingStatusBindingBase(final Object bindingComponent, final View view, final ImageView editButton, final FrameLayout startFastingButton, final TextView endTimeText, final FrameLayout fastingIconFrame, final TextView fastingTimeText, final TextView startTimeText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which matches the
        // subclass's onFieldChange always returning false.
        super(bindingComponent, view, 0);
        this.editButton = editButton;
        this.startFastingButton = startFastingButton;
        this.endTimeText = endTimeText;
        this.fastingIconFrame = fastingIconFrame;
        this.fastingTimeText = fastingTimeText;
        this.startTimeText = startTimeText;
    }

}
