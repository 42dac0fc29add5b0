/*
 * A ResultAdapter subtype that adds no members of its own.
 */
package app.net.call;

public interface FlowResultAdapter<V> extends ResultAdapter<V> {
}
