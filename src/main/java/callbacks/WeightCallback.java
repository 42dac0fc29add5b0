package callbacks;

/** Told the weight the weight popup accepted, in the unit the popup was opened with. */
public interface WeightCallback {

    void onWeightChanged(float weight);
}
