package callbacks;

/** Told which bottle (index 1..6) was chosen in the bottle popup. */
public interface DwWaterCallback {
    void onSelected(int position);
}
