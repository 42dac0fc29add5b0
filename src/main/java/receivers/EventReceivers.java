package receivers;

/**
 * Holds the receiver type that forwarded analytics messages are sent to.
 */
public interface EventReceivers {

    /**
     * Marker for a receiver of forwarded analytics messages.
     */
    interface Receiver {
    }
}
