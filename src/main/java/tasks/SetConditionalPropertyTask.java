/*
 * Puts one Bundle into runner.conditionalProperties under name.
 */
package tasks;

import android.os.Bundle;

/**
 * Stores a conditional property: its name, its value and its parameters.
 */
public final class SetConditionalPropertyTask implements Runnable {
    private final TaskRunner runner;
    private final String name;
    private final String value;
    private final Bundle params;

    public SetConditionalPropertyTask(TaskRunner runner, String name, String value, Bundle params) {
        this.runner = runner;
        this.name = name;
        this.value = value;
        this.params = params;
    }

    @Override
    public void run() {
        // Copies params, so the caller's bundle is left as it is.
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        // Written after the copy, so a "name" or "value" key in params is overridden.
        property.putString("name", name);
        property.putString("value", value);
        // A property with the same name is replaced.
        runner.conditionalProperties.putBundle(name, property);
    }
}
