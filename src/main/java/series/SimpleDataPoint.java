/*
 * Plain mutable x/y pair. getX exposes valueX, and toString prints both, e.g. [1.0/2.5] for x 1.0
 * and y 2.5.
 */
package series;

import java.io.Serializable;

/**
 * simple implementaion of data point
 * holding just the content values
 */
public final class SimpleDataPoint implements DataPoint, Serializable  {

    public double valueX;

    public double valueY;

    @Override
    public final String toString() {
        return "[" + this.valueX + "/" + this.valueY + "]";
    }

    @Override
    public final double getX() {
        return valueX;
    }

    public SimpleDataPoint(double valueX, double valueY) {
        this.valueX = valueX;
        this.valueY = valueY;
    }

}
