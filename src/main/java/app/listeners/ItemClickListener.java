package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;
import selection.SelectionAdapter;

/**
 * position is fixed when the listener is made, so it is the row as bound at that time, not its
 * current place.
 */
public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final RecyclerView.e_2 holder;
    public final int position;

    public ItemClickListener(RecyclerView.e_2 holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                androidx.media3.ui.c_2.d_2 o = (androidx.media3.ui.c_2.d_2) holder;
                {
                    androidx.media3.ui.c_2.d_2 playerDialog = o;
                    int i = position;
                    // Choosing the entry that is already current only closes the popup; any other
                    // entry is applied first, then the popup closes.
                    if(i != playerDialog.f) androidx.media3.ui.c_2.b(playerDialog.this$0, playerDialog.e[i]);
                    playerDialog.this$0.D0.dismiss();
                    return;
                }
            }
            // Any kind other than 0 treats holder as a SelectionAdapter and passes the fixed
            // position on to its listener.
            default -> {
                SelectionAdapter o = (SelectionAdapter) holder;
                {
                    SelectionAdapter adapter = o;
                    int i = position;
                    NullChecks.checkParameter(adapter, "this$0");
                    adapter.listener.onItemSelected(i);
                }
            }
        }
    }
}
