/*
 * Handles two click actions chosen by kind, using three generic objects whose types depend on the
 * branch. Kind 0 selects one track of a track group in the player. It replaces any override for
 * the same track type, re-enables the entry's track type, reports the chosen name to the track
 * list and closes the settings popup. Any other kind validates a daily water goal typed into a
 * dialog, saves it to preferences, refreshes the settings fragment's goal text through the
 * dialog's callback and dismisses the dialog.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velviza.fasting.kozalakug.R;
import com.jalvibex.drink_water.fragments.DWSettingsFragment;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import app.prefs.PrefsUtil;
import callbacks.ActionCallback;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import waterdialog.DailyGoalInputDialog;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import prefs.Prefs;
import utils.FragmentUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 0, target, input and dialog hold a track list, a track group and a track entry. For
     * any other kind, they hold the goal dialog, its text field and the alert dialog.
     */
    public final Object input;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final PlayerControlPanel.TrackList holder = (PlayerControlPanel.TrackList) this.target;
                final TrackGroup trackType = (TrackGroup) this.input;
                final PlayerControlPanel.TrackEntry renderer = (PlayerControlPanel.TrackEntry) this.dialog;
                final Player player = holder.panel.player;
                {
                    if (player != null) {
                        final TrackSelectionParameters state = player.getTrackSelectionParameters();
                        final ImmutableMap<TrackGroup, TrackSelectionOverride> trackSelectionOverrides = state.overrides;
                        // The overrides are copied into a mutable map so entries can be removed
                        // and replaced before the parameters are rebuilt.
                        final HashMap<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>(trackSelectionOverrides);
                        // The new override selects only the entry's track index within the group;
                        // for example, index 2 yields a list holding just 2.
                        final TrackSelectionOverride newOverride = new TrackSelectionOverride(trackType, ImmutableList.of(Integer.valueOf(renderer.trackIndex)));
                        // Track type comes from the MIME type of the group's first format, so
                        // overrides are matched by type, not by group.
                        final int trackGroupIndex = MimeTypes.getTrackType(newOverride.mediaTrackGroup.getFormat(0).sampleMimeType);
                        // drop existing overrides of the same track type
                        final Iterator<TrackSelectionOverride> iterator = overrides.values().iterator();
                        while (iterator.hasNext()) {
                            if (MimeTypes.getTrackType(iterator.next().mediaTrackGroup.getFormat(0).sampleMimeType) == trackGroupIndex) {
                                iterator.remove();
                            }
                        }
                        overrides.put(newOverride.mediaTrackGroup, newOverride);
                        // All overrides are cleared and the kept ones re-added, so the new
                        // parameters hold exactly the map's contents.
                        final TrackSelectionParameters.Builder newTrackSelectionParameters = state.buildUpon().clearOverrides();
                        for (TrackSelectionOverride kept : overrides.values()) newTrackSelectionParameters.addOverride(kept);
                        final HashSet<Integer> oldReasons = new HashSet<>(state.disabledTrackTypes);
                        // Removing the entry's track type from the disabled set turns that type
                        // back on if it had been disabled.
                        oldReasons.remove(renderer.trackGroup.type);
                        player.setTrackSelectionParameters(newTrackSelectionParameters.setDisabledTrackTypes(oldReasons).build());
                        holder.onTrackSelection(renderer.trackName);
                        holder.panel.settingsWindow.dismiss();
                    }
                }
                return;
            default:
                final DailyGoalInputDialog goalDialog = (DailyGoalInputDialog) this.target;
                final EditText editText = (EditText) this.input;
                final androidx.appcompat.app.AlertDialog dialogRef = (androidx.appcompat.app.AlertDialog) this.dialog;
                final String inputValue = editText.getText().toString();
                if (TextUtils.isEmpty(inputValue) || inputValue.equalsIgnoreCase("0")) {
                    if (!FragmentUtils.isActivityInvalid(goalDialog.activity)) {
                        Toast.makeText(goalDialog.activity, goalDialog.activity.getString(R.string.dw_value_cant_be_blank), 0).show();
                        return;
                    }
                }
                final int dailyGoal = Integer.parseInt(inputValue);
                // Accepted goals lie between 500 and 10000 inclusive. For example, 300 shows the
                // lower-bound message and 12000 the upper-bound one, and neither is saved.
                if (dailyGoal < 500 && !FragmentUtils.isActivityInvalid(goalDialog.activity)) {
                    Toast.makeText(goalDialog.activity, goalDialog.activity.getString(R.string.dw_value_cant_be_lower_than, new Object[] { 500 }), 0).show();
                    return;
                }
                if (dailyGoal > 10000 && !FragmentUtils.isActivityInvalid(goalDialog.activity)) {
                    Toast.makeText(goalDialog.activity, goalDialog.activity.getString(R.string.dw_value_cant_be_greater_than, new Object[] { 10000 }), 0).show();
                    return;
                }
                if (!FragmentUtils.isActivityInvalid(goalDialog.activity)) {
                    final Type prefsType = Prefs.TYPE;
                    // The goal is stored as an int under the daily-goal key in the water settings
                    // preferences, and only while the activity is usable.
                    PrefsUtil.putInt(dailyGoal, goalDialog.activity, "dw_settings_name", "dw_daily_goal_key");
                }
                // The callback's target is treated as the water settings fragment. Its text shows
                // the parsed number, so input "02000" displays as 2000.
                final ActionCallback callback = goalDialog.callback;
                if (callback != null) {
                    final int newGoal = Integer.parseInt(inputValue);
                    ((DWSettingsFragment) callback.target).binding.dailyGoalText.setText("" + newGoal);
                }
                // The dialog closes only after a value passes validation; rejected input returns
                // early and leaves it open.
                dialogRef.dismiss();
        }
    }

    /**
     * Arguments arrive in the order target, input, dialog, then kind.
     */
    public SettingsClickListener(final Object target, final Object input, final Object dialog, final int kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.dialog = dialog;
    }
}
