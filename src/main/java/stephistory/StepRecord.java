package stephistory;

/**
 * One counting session as stored in the history JSON: when it started and ended, the day's step
 * total at its end, and the walking time summed up to its end (ms).
 */
public final class StepRecord {
    public long startTime;
    public long timestamp;
    public int steps;
    public long duration;

    public StepRecord(long startTime, long timestamp, int steps, long duration) {
        this.startTime = startTime;
        this.timestamp = timestamp;
        this.steps = steps;
        this.duration = duration;
    }
}
