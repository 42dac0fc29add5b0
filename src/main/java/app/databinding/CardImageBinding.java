/*
 * Abstract binding for a card layout with one image and one caption; the concrete subclass finds
 * both views and passes them in, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public static final int unused = 0;

    public final ImageView imageView;

    public final TextView textView;


    /**
     * The title argument is stored in the textView field.
     */
    public CardImageBinding(Object bindingComponent, View root, ImageView imageView, TextView title) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = title;
    }
}
