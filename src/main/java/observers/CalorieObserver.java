package observers;

import androidx.lifecycle.Observer;

import com.jalvibex.diet.fragments.D_DietFragment;

/**
 * Kind 2: today's calorie sum against the daily target on the diet screen: intake, what is left
 * and the progress bar.
 */
public final class CalorieObserver implements Observer<Float> {
    public final int target;
    public final int kind;
    public final D_DietFragment fragment;

    public CalorieObserver(int target, int kind, D_DietFragment fragment) {
        this.target = target;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Float value) {
        // A day without entries sums to null: nothing eaten yet.
        int intake = value == null ? 0 : (int) value.floatValue();
        fragment.binding.intake.setText(String.valueOf(intake));
        fragment.binding.left.setText(String.valueOf(target - intake));
        fragment.binding.progressBar.setMax(target);
        fragment.binding.progressBar.setProgress(intake);
    }
}
