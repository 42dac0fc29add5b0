/*
 * Abstract binding for the rate dialog. It holds the container, the message text, the submit
 * button and the included star-widget binding, plus the dialogState and rating variables set
 * through the abstract setters. The 1 passed to super reserves one observed local field, which the
 * subclass uses for the included widget.
 */
package databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import rating.RateDialog;

public abstract class RateDialogBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public RateDialog dialogState;
    public final TextView messageView;
    public Integer rating;
    public final SwitchesBaseBinding ratingWidget;
    public final MaterialButton submitButton;

    public RateDialogBaseBinding(Object obj, View view, FrameLayout frameLayout, SwitchesBaseBinding switchesBaseBinding, MaterialButton materialButton, TextView textView) {
        super(obj, view, 1);
        this.container = frameLayout;
        this.ratingWidget = switchesBaseBinding;
        this.submitButton = materialButton;
        this.messageView = textView;
    }

    public abstract void setDialogState(RateDialog dialogState);

    public abstract void setRating(Integer rating);
}
