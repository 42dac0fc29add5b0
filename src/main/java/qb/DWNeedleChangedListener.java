package qb;

/** Told when the needle dial is turned to a new angle (0..360). */
public interface DWNeedleChangedListener {
    void onDegreeChange(float degree);
}
