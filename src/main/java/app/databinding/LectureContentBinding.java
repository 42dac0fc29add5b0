/*
 * Abstract binding for a lecture content layout that exposes a section title, a text body and a
 * scrolling list. The concrete subclass hands in the views it has already found, and no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LectureContentBinding extends ViewDataBinding {

    public LectureContentBinding(Object _bindingComponent, View _root,
                                 RecyclerView recyclerView,
                                 TextView sectionTitle,
                                 TextView textContent) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
        this.textContent = textContent;

    }

    public final RecyclerView recyclerView;
    public final TextView sectionTitle;
    public final TextView textContent;
}
