/*
 * Iterates a series' points clipped to the x range given at construction, keeping the last point
 * before minX and the first point past maxX. The constructor positions current, and possibly
 * upcoming, using the list's own iterator. next hands out current and advances through upcoming or
 * that iterator. It clears inViewport once it has returned a point beyond maxX, which ends the
 * walk. Example: x values 1, 3, 5, 7, 9 with range 4..6 yield 3, 5, 7.
 */
package series;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewportIterator implements Iterator {

    public Iterator<DataPoint> pointIterator;
    public DataPoint current;
    public DataPoint upcoming;
    public boolean inViewport;
    /**
     * x holds minX and y holds maxX.
     */
    public final double x, y;

    public ViewportIterator(LineGraphSeries<? extends DataPoint> lineGraphSeries, double minX, double maxX) {
        this.pointIterator = lineGraphSeries.values.iterator();
        this.current = null;
        this.upcoming = null;
        this.inViewport = true;

        x = minX;
        y = maxX;

        DataPoint prev = null;

        boolean firstIsCurrent = false;

        if (this.pointIterator.hasNext()) {
            prev = pointIterator.next();
            // A null first element leaves current null, so the iterator is empty.
            if (prev == null) {
                firstIsCurrent = false;
            } else {
                if (prev.getX() >= minX) {
                    this.current = prev;
                    firstIsCurrent = true;
                } else {
                    // start at the last point before the viewport, keep the first one inside as upcoming
                    while (pointIterator.hasNext()) {
                        current = pointIterator.next();
                        if(current.getX() >= x) {
                            upcoming = current;
                            this.current = prev;
                            firstIsCurrent = true;
                            break;
                        }
                        prev = current;
                    }
                }
            }
        }

        // If no point reaches minX, current is cleared and hasNext is false from the start.
        if (!firstIsCurrent) {
            this.current = null;
        }
    }

    @Override
    public final boolean hasNext() {
        return current != null && (current.getX() <= y || inViewport);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            DataPoint toReturn = current;
            // After a point past maxX is returned, inViewport is false, so hasNext fails for any
            // later point beyond maxX.
            if (toReturn.getX() > y)
                inViewport = false;
            if (upcoming != null) {
                current = upcoming;
                upcoming = null;
            } else if (pointIterator.hasNext()) {
                current = (pointIterator.next());
            } else {
                current = (null);
            }
            return toReturn;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
