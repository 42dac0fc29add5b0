package wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder call as its binder.
 */
public interface WrappedObject extends IInterface {
}
