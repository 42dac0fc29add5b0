/*
 * Holds the timer layout's named views as final fields: the progress bar, five text views and a
 * FrameLayout. TimerCircleBinding fills them once from its mapped array. None are reassigned, so
 * callers can keep the references for the binding's lifetime.
 */
package app.diet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.budiyev.android.circularprogressbar.CircularProgressBar;

public abstract class TimerCircleBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout rootFrame;

    public final TextView endTimeText;

    public final TextView fastingTimeText;

    public final CircularProgressBar progressBar;

    public final TextView startTimeText;

    public final TextView timeText;

    public final TextView timePercentText;

    public TimerCircleBindingBase(final Object bindingComponent, final View view, final FrameLayout rootFrame, final TextView endTimeText, final TextView fastingTimeText, final CircularProgressBar progressBar, final TextView startTimeText, final TextView timeText, final TextView timePercentText) {
        // 0 observable local fields, in line with the subclass's onFieldChange returning false.
        super(bindingComponent, view, 0);
        this.rootFrame = rootFrame;
        this.endTimeText = endTimeText;
        this.fastingTimeText = fastingTimeText;
        this.progressBar = progressBar;
        this.startTimeText = startTimeText;
        this.timeText = timeText;
        this.timePercentText = timePercentText;
    }

}
