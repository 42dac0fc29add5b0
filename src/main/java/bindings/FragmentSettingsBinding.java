/*
 * View binding for the drink-water settings layout, a ScrollView root holding the unit radio
 * buttons, the goal and time rows and two reminder rows. The constructor stores each view it is
 * given and points three extra text fields at the same TextViews, so either name reaches one view.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of dw_fragment_settings. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout bedTimeLayout;
    public final LinearLayout dailyGoalLayout;
    public final ImageView imgFurtherReminder;
    public final ImageView imgReminderAlert;
    public final RadioGroup radioGroupUnit;
    public final RadioButton rbtnKg;
    public final RadioButton rbtnMl;
    public final LinearLayout switchFurtherReminderLayout;
    public final LinearLayout switchReminderAlertLayout;
    public final TextView txtBedTime;
    public final TextView txtDailyGoal;
    public final TextView txtWakeUpTime;
    public final LinearLayout wakeUpTimeLayout;
    /** The same views as txtBedTime, txtDailyGoal and txtWakeUpTime. */
    public final TextView bedTimeText;
    public final TextView dailyGoalText;
    public final TextView wakeUpTimeText;

    /**
     * Takes views that were already found and checks none for null, so a missing view surfaces
     * only when its field is used.
     */
    public FragmentSettingsBinding(ScrollView rootView, LinearLayout bedTimeLayout, LinearLayout dailyGoalLayout,
                                   ImageView imgFurtherReminder, ImageView imgReminderAlert, RadioGroup radioGroupUnit,
                                   RadioButton rbtnKg, RadioButton rbtnMl, LinearLayout switchFurtherReminderLayout,
                                   LinearLayout switchReminderAlertLayout, TextView txtBedTime, TextView txtDailyGoal,
                                   TextView txtWakeUpTime, LinearLayout wakeUpTimeLayout) {
        this.rootView = rootView;
        this.bedTimeLayout = bedTimeLayout;
        this.dailyGoalLayout = dailyGoalLayout;
        this.imgFurtherReminder = imgFurtherReminder;
        this.imgReminderAlert = imgReminderAlert;
        this.radioGroupUnit = radioGroupUnit;
        this.rbtnKg = rbtnKg;
        this.rbtnMl = rbtnMl;
        this.switchFurtherReminderLayout = switchFurtherReminderLayout;
        this.switchReminderAlertLayout = switchReminderAlertLayout;
        this.txtBedTime = txtBedTime;
        this.txtDailyGoal = txtDailyGoal;
        this.txtWakeUpTime = txtWakeUpTime;
        this.wakeUpTimeLayout = wakeUpTimeLayout;
        // These three are aliases, not copies: text set through bedTimeText appears in txtBedTime
        // and the reverse, and the same holds for the goal and wake-up fields.
        this.bedTimeText = txtBedTime;
        this.dailyGoalText = txtDailyGoal;
        this.wakeUpTimeText = txtWakeUpTime;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
