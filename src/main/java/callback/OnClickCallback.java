package callback;

import android.view.View;

/**
 * Click listener behind a layout's onClick expression: hands the click to the binding together
 * with the number of the expression it belongs to.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClickCallback(sourceId);
    }

    public interface Listener {
        void onClickCallback(int sourceId);
    }
}
