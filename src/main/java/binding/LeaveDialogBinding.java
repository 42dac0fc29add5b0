/*
 * Holds the exit and cancel buttons of dialog_leave, set once through the protected constructor,
 * while ViewDataBinding keeps the root view.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_leave: exit and cancel.
 */
public abstract class LeaveDialogBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button exitButton;

    protected LeaveDialogBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton,
            Button exitButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
    }
}
