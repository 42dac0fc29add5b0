/*
 * Generic marker type with no members; other adapter interfaces extend it.
 */
package app.net.call;

public interface ResultAdapter<R> {
}
