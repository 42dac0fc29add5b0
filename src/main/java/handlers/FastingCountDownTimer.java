package handlers;

import android.os.CountDownTimer;

import com.jalvibex.fasting.fragments.F_FastingFragment;

import java.util.Locale;

/**
 * Counts the running fast down once a second: the time left, and the share of the fast still
 * ahead as the ring and its percentage. The fragment cancels it when its view goes.
 */
public final class FastingCountDownTimer extends CountDownTimer {
    public final F_FastingFragment fragment;
    public final long totalMillis;

    public FastingCountDownTimer(F_FastingFragment fragment, long totalMillis) {
        super(totalMillis, 1000L);
        this.fragment = fragment;
        this.totalMillis = totalMillis;
    }

    @Override
    public void onTick(long millisLeft) {
        show(millisLeft);
    }

    @Override
    public void onFinish() {
        show(0L);
    }

    private void show(long millisLeft) {
        int percent = totalMillis > 0 ? (int) (millisLeft * 100L / totalMillis) : 0;
        long seconds = millisLeft / 1000L;
        fragment.progress = percent;
        fragment.binding.progressBar.setProgress(percent);
        fragment.binding.timePercentText.setText(String.format(Locale.getDefault(), "%d%%", percent));
        fragment.binding.timeText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L));
    }
}
