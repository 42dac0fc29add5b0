/*
 * Keeps a bounded list of points in ascending x order and locks on that list while changing it.
 * appendData rejects a point whose x is below the last one, then adds it, dropping the oldest
 * point at 60. After that it calls getViewport on every listener. getLastXValue, getData and
 * ViewportIterator all read this same list.
 */
package series;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import graph.ViewportProvider;

public abstract class Series<E extends DataPoint> {
    public final ArrayList values = new ArrayList();
    public double minY;
    public double maxY;

    public final void appendData(SimpleDataPoint dataPoint) {

        Series series = (LineGraphSeries)this;

        // Equal x values pass and only a strictly smaller x throws, so 1, 2, 2, 3 is accepted but
        // 1, 3, 2 fails on the 2.
        if(series.values.size() > 1 && dataPoint.valueX < ((DataPoint)series.values.get(series.values.size() - 1)).getX()) {
            throw new IllegalArgumentException("new x-value must be greater then the last value. x-values has to be ordered in ASC.");
        } else {
            if(!series.values.isEmpty() && dataPoint.valueX < ((DataPoint)series.values.get(series.values.size() - 1)).getX()) {
                throw new IllegalArgumentException("new x-value must be greater then the last value. x-values has to be ordered in ASC.");
            } else {
                synchronized(series.values) {
                    // Removing the head before adding caps the size at 60: with 60 points, the
                    // 61st append drops the oldest and the size stays 60.
                    if(series.values.size() >= 60) {
                        series.values.remove(0);
                    }

                    series.values.add(dataPoint);
                    double valueY = dataPoint.valueY;
                    if(!Double.isNaN(series.maxY) && valueY > series.maxY) {
                        series.maxY = valueY;
                    }

                    if(!Double.isNaN(series.minY) && valueY < series.minY) {
                        series.minY = valueY;
                    }
                }

                series.values.size();

                Iterator iterator = series.listeners.iterator();
                while (iterator.hasNext()) {
                    ((ViewportProvider)iterator.next()).getViewport();
                }
            }
        }
    }

    public final double getLastXValue() {
        // An empty series reports 0.0 instead of throwing.
        return this.values.isEmpty() ? 0.0D :
                ((DataPoint) this.values.get(this.values.size() - 1)).getX();
    }

    public ArrayList listeners;

    /** The points in ascending x order. */
    public final List<E> getData() {
        // Returns the live backing list, not a copy, so edits made through it change the series.
        return values;
    }

    public Series() {
        new HashMap();
        minY = Double.NaN;
        maxY = Double.NaN;
        listeners = new ArrayList();
    }

}
