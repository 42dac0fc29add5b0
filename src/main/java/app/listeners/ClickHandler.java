package app.listeners;

import android.view.View;

/** Something that handles a click on a view; ClickActionListener's case 1 hands the click to it. */
public interface ClickHandler {

    void onClick(View view);

    static void onViewClick(ClickHandler handler, View view) {
        handler.onClick(view);
    }
}
