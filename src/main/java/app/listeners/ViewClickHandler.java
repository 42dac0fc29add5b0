package app.listeners;

import android.view.View;

/** Something that handles a click on a view; DispatchClickListener's case 2 hands the click to it. */
public interface ViewClickHandler {

    void onClick(View view);

    static void handleClick(ViewClickHandler handler, View view) {
        handler.onClick(view);
    }
}
