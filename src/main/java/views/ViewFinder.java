package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** View lookups for the hand-written view bindings. */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The descendant of root with the given id, or null. */
    public static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
