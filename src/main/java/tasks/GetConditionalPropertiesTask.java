/*
 * Walks every stored conditional property and sends copies of the ones that match as an ArrayList
 * under BlockingResult.KEY. When nothing matches, it sends an empty list, not null.
 */
package tasks;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Answers the stored conditional properties with the given name and value; a null name or value
 * matches any.
 */
public final class GetConditionalPropertiesTask implements Runnable {
    private final TaskRunner runner;
    private final String name;
    private final String value;
    private final BlockingResult result;

    public GetConditionalPropertiesTask(TaskRunner runner, String name, String value, BlockingResult result) {
        this.runner = runner;
        this.name = name;
        this.value = value;
        this.result = result;
    }

    @Override
    public void run() {
        ArrayList<Bundle> found = new ArrayList<>();
        for (String key : runner.conditionalProperties.keySet()) {
            Bundle property = runner.conditionalProperties.getBundle(key);
            // For example, name "promo" with a null value matches every property whose "name"
            // entry is "promo", whatever its value.
            if ((name == null || name.equals(property.getString("name")))
                    && (value == null || value.equals(property.getString("value")))) {
                // Sends a copy, so a caller changing the answer leaves the stored property as it
                // is.
                found.add(new Bundle(property));
            }
        }
        Bundle answer = new Bundle();
        answer.putParcelableArrayList(BlockingResult.KEY, found);
        result.send(answer);
    }
}
