/*
 * Generic type whose nested Listener receives an IdSupplier payload on each update.
 */
package events;

public interface Publisher<T>  {

    interface Listener<T> {

        void onUpdate(IdSupplier<T> iePayload);
    }
}
