package callbacks;

/** Told by the step counter service each time it counts a step (after the new total is stored). */
public interface StepListener {

    void onStepsUpdated();
}
