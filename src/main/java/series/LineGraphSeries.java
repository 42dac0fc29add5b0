/*
 * Concrete series that Series.appendData casts to and ViewportIterator reads; its constructor sets
 * up a stroke Paint with round caps.
 */
package series;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.AccelerateInterpolator;

public final class LineGraphSeries<E extends DataPoint> extends Series<E>  {

    public Paint paint;

    public LineGraphSeries() {

        Color.argb(100, 172, 218, 255);
        this.paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        new Paint();
        new Path();
        new Path();

        new AccelerateInterpolator(2f);

    }

}
