/*
 * Minimal point contract exposing only the x value used for ordering and clipping.
 */
package series;

public interface DataPoint {

    public double getX();
}
