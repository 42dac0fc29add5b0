package callbacks;

/** Told the age the age popup saved. */
public interface AgeCallback {

    void onAgeChanged(int age);
}
