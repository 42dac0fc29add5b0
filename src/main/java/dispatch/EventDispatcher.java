package dispatch;

import android.os.Bundle;

import receivers.EventReceivers;

/**
 * Receives forwarded analytics messages: a code naming the kind of message, and its data.
 */
public interface EventDispatcher extends EventReceivers.Receiver {
    void dispatch(int code, Bundle bundle);
}
