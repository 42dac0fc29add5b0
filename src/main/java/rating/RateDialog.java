package rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.velviza.fasting.kozalakug.R;

import databinding2.RateDialogBaseBinding;

/**
 * The rate flow: shows insight_rate_dialog with its star widget, keeps the chosen rating in the
 * binding (whose submit and close clicks read this state) and opens the store page.
 */
public final class RateDialog {
    public final Context context;
    public Dialog dialog;
    /** Run when the flow closes without going to the store; may stay null. */
    public Runnable onClose;
    public RateDialogBaseBinding binding;

    public RateDialog(Context context) {
        this.context = context;
    }

    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.insight_rate_dialog, null, false);
        binding.setDialogState(this);
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    /** Star n of 5 was tapped: n becomes the rating. */
    public void selectRating(int stars) {
        binding.setRating(stars);
    }

    /** Opens this app's page in the store. */
    public void openStore() {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
