package fastingdialog;

import android.app.Dialog;
import android.view.View;

import com.jalvibex.fasting.fragments.F_FastingFragment;
import com.velviza.fasting.kozalakug.R;

/**
 * "Yes" of the end-fasting question: stores the fast, closes the question and leaves the running
 * fast for the plan list.
 */
public final class FragmentDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final F_FastingFragment fragment;
    public final Dialog dialog;

    public FragmentDialogClickListener(int kind, F_FastingFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.saveFastingRecord();
        dialog.dismiss();
        fragment.activity.navController.popBackStack(R.id.f_HomeFragment, false);
    }
}
