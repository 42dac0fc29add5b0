/*
 * Builds the display name of a media track for Media3's track selection UI from a localized
 * language name, role labels and the bitrate, and falls back to an unknown-track string when every
 * part is empty. getTrackName joins buildTrackName and buildBitrateLabel through joinLabels, which
 * buildRoleLabel also uses to merge its labels.
 */
package app.listeners;

import android.content.res.Resources;
import android.text.TextUtils;

import com.velviza.fasting.kozalakug.R;

import androidx.media3.common.Format;
import androidx.media3.ui.TrackNameProvider;
import androidx.media3.common.util.Util;

import java.util.Locale;

public final class TrackLabelFormatter implements TrackNameProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        // Throws NullPointerException at construction when no resources are given, instead of at
        // first use.
        resources.getClass();
        this.resources = resources;
    }

    /** The name shown for a track: its language, role or label text, then its bitrate. */
    @Override
    public final String getTrackName(Format format) {
        String name = joinLabels(buildTrackName(format), buildBitrateLabel(format));
        return name.length() == 0 ? this.resources.getString(R.string.exo_track_unknown) : name;
    }

    public final String buildTrackName(Format format) {
        String join;
        String string;
        String language = format.language;
        // An empty language or the code und, meaning undetermined, gives no language part.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            join = "";
        } else {
            // Locale.forLanguageTag is used from API 21 on, and older versions build the locale
            // from the raw code.
            Locale forLanguageTag = Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            String displayName = forLanguageTag.getDisplayName(displayLocale);

            if (!TextUtils.isEmpty(displayName)) {
                // Upper-case the first code point of the language name
                try {
                    // The split is by code point, so a first character outside the basic plane is
                    // upper-cased whole; for example français becomes Français.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    String valueOf = String.valueOf(displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale));
                    String valueOf2 = String.valueOf(displayName.substring(offsetByCodePoints));
                    displayName = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
            else {
                displayName = "";
            }

            join = displayName;
        }

        String joinedString = buildRoleLabel(format);
        String string2 = joinLabels(join, joinedString);
        if (TextUtils.isEmpty(string2)) {
            // With no language or role text, the format's own label is used, or an empty string if
            // it has none.
            string = TextUtils.isEmpty(format.label) ? "" : format.label;
        }
        else {
            string = string2;
        }
        return string;
    }

    public final String buildBitrateLabel(Format format) {
        // A bitrate of -1 is unset and gives nothing; otherwise bits per second are divided by
        // 1000000, so 2500000 shows as 2.5.
        return format.bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf((format.bitrate / 1000000.0f)));
    }

    public final String buildRoleLabel(Format format) {
        String str;
        // Role flags 2, 4 and 8 add the alternate, supplementary and commentary labels, in that
        // order.
        if ((format.roleFlags & 2) != 0) {
            str = this.resources.getString(R.string.exo_track_role_alternate);
        }
        else {
            str = "";
        }
        if ((format.roleFlags & 4) != 0) {
            str = joinLabels(str, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinLabels(str, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // Mask 1088 covers bits 64 and 1024, and either one adds the closed-captions label.
        return (format.roleFlags & 1088) != 0 ? joinLabels(str, this.resources.getString(R.string.exo_track_role_closed_captions)) : str;

    }

    /**
     * Empty parts are skipped, the first non-empty part stands alone, and each later one is merged
     * with exo_item_list, so a, b and c become list(list(a, b), c).
     */
    public final String joinLabels(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = this.resources.getString(R.string.exo_item_list, str, str2);
                }
            }
        }
        return str;
    }
}
