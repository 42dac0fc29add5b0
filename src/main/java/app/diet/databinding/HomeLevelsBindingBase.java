/*
 * Exposes the home layout's five FrameLayout buttons and its ImageView history button as final
 * fields, set once from the subclass's mapped views.
 */
package app.diet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeLevelsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout advancedButton;

    public final FrameLayout beginner1Button;

    public final FrameLayout beginner2Button;

    public final FrameLayout customButton;

    public final ImageView historyButton;

    public final FrameLayout mediumButton;

    public HomeLevelsBindingBase(final Object bindingComponent, final View view, final FrameLayout advancedButton, final FrameLayout beginner1Button, final FrameLayout beginner2Button, final FrameLayout customButton, final ImageView historyButton, final FrameLayout mediumButton) {
        // Passing 0 local fields means ViewDataBinding tracks no observable fields for this
        // binding.
        super(bindingComponent, view, 0);
        this.advancedButton = advancedButton;
        this.beginner1Button = beginner1Button;
        this.beginner2Button = beginner2Button;
        this.customButton = customButton;
        this.historyButton = historyButton;
        this.mediumButton = mediumButton;
    }

}
