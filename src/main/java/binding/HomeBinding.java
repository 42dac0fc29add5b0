/*
 * Holds the five module buttons of fragment_home as final fields, set once through the protected
 * constructor. The root view and the count of tracked fields go unchanged to ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_home: the five module buttons.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final Button creditButton;
    public final Button healthButton;
    public final Button instagramButton;
    public final Button moreButton;
    public final Button startButton;

    protected HomeBinding(Object bindingComponent, View root, int localFieldCount, Button creditButton,
            Button healthButton, Button instagramButton, Button moreButton, Button startButton) {
        super(bindingComponent, root, localFieldCount);
        this.creditButton = creditButton;
        this.healthButton = healthButton;
        this.instagramButton = instagramButton;
        this.moreButton = moreButton;
        this.startButton = startButton;
    }
}
