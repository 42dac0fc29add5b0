/*
 * Abstract binding that exposes a text view and a material button from a dialog layout; subclasses
 * map the views and pass them in.
 */
package databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleView;

    public DialogButtonsBinding(Object obj, View view, TextView textView, MaterialButton materialButton) {
        super(obj, view, 0);
        this.titleView = textView;
        this.actionButton = materialButton;
    }
}
