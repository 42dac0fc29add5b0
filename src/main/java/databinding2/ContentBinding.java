/*
 * Abstract binding base that observes no local fields and leaves view mapping to subclasses.
 */
package databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public ContentBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
