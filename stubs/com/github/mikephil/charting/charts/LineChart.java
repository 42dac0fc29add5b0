// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (v3.1.0), which is not
// served here. It keeps the data it is given and draws it plainly: axes with their labels, one line
// with circles (and value labels) per data set, the legend, and the marker at a tapped entry. It also
// saves itself as a PNG into the gallery. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A line chart view. */
public class LineChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int Y_LABEL_COUNT = 6;

    private LineData data;
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float minX;
    private float maxX;
    private float minY;
    private float maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data and any selection; the chart then shows its no-data text. */
    public void clear() {
        this.data = null;
        this.highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /**
     * The drag, scale and pinch-zoom flags are stored but never read by this stub, which neither
     * pans nor zooms, unlike the library.
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** The stand-in draws the whole x range at once: it only redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Selects the entry of the given data set nearest to x (null clears the selection) and tells the
     * listener.
     */
    private void highlightValue(Highlight highlight) {
        Entry entry = highlight == null ? null : entryFor(highlight);
        highlighted = entry == null ? null : highlight;
        if (selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return false;
        }
        // Here any ACTION_UP selects, so the end of a drag selects too; the library selects on a
        // single tap and clears the selection when the same entry is tapped again.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            computeRanges();
            layoutContent();
            highlightValue(nearestTo(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The chart as drawn now, on its background colour. */
    private Bitmap getChartBitmap() {
        // This stub measures and lays out a chart that has no size yet at 1080 by 720, while the
        // library makes its bitmap at the view's current size.
        int width = getWidth() > 0 ? getWidth() : 1080;
        int height = getHeight() > 0 ? getHeight() : 720;
        if (getWidth() == 0 || getHeight() == 0) {
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (getBackground() != null) {
            getBackground().draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        draw(canvas);
        return bitmap;
    }

    /**
     * Saves the chart as fileName.png into the gallery (the DCIM folder) and returns whether that
     * worked.
     */
    public boolean saveToGallery(String fileName) {
        String name = fileName.endsWith(".png") ? fileName : fileName + ".png";
        Bitmap bitmap = getChartBitmap();
        ContentResolver resolver = getContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return false;
            }
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * density);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeRanges();
        layoutContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas, density);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, density);
        }
        drawLegend(canvas, density);
        if (description.enabled) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, getWidth() - 4f * density, getHeight() - 4f * density, textPaint);
        }
        drawHighlight(canvas, density);
    }

    private void computeRanges() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        float dataMinY = Float.MAX_VALUE;
        float dataMaxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.entries) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                dataMinY = Math.min(dataMinY, e.getY());
                dataMaxY = Math.max(dataMaxY, e.getY());
            }
        }
        if (minX == maxX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }
        // This stub uses the data's own range, or the left axis's fixed bounds, without the
        // library's default 10 percent space above and below; the right axis's bounds are never
        // read, and a set whose every y is 5 spans 5 to 6.
        minY = axisLeft.customAxisMin ? axisLeft.axisMinimum : dataMinY;
        maxY = axisLeft.customAxisMax ? axisLeft.axisMaximum : dataMaxY;
        if (minY >= maxY) {
            maxY = minY + 1f;
        }
    }

    private void layoutContent() {
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10f * density);
        float labelWidth = 0f;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(axisLeft.getFormattedLabel(yLabelValue(i))));
        }
        float legendHeight = legend.enabled ? (legend.textSize + 8f) * density : 0f;
        float top = 8f * density + (legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? legendHeight : 0f);
        float bottom = getHeight() - 20f * density
                - (legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP ? 0f : legendHeight);
        content.set(labelWidth + 12f * density, top, getWidth() - 12f * density, Math.max(top + 1f, bottom));
    }

    private float yLabelValue(int i) {
        return minY + (maxY - minY) * i / (Y_LABEL_COUNT - 1);
    }

    private float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private void drawAxes(Canvas canvas, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        paint.setPathEffect(null);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (axisLeft.enabled) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.enabled) {
            // The right axis gets only this line here, with no labels or grid, whereas the library
            // labels an enabled right axis.
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (axisLeft.enabled) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float value = yLabelValue(i);
                float y = py(value);
                drawGridLine(canvas, content.left, y, content.right, y, axisLeft.gridDash, density);
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - 4f * density, y + 4f * density, textPaint);
            }
        }
        // One label per step of the granularity, fewer when they would crowd.
        float step = xAxis.granularityEnabled ? Math.max(xAxis.granularity, 0.0001f) : (maxX - minX) / 5f;
        float maxLabels = Math.max(1f, content.width() / (48f * density));
        while ((maxX - minX) / step > maxLabels) {
            step *= 2f;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.position == XAxis.XAxisPosition.TOP ? content.top - 4f * density : content.bottom + 14f * density;
        for (float x = (float) Math.ceil(minX / step) * step; x <= maxX + 0.0001f; x += step) {
            float sx = px(x);
            drawGridLine(canvas, sx, content.top, sx, content.bottom, xAxis.gridDash, density);
            canvas.drawText(xAxis.getFormattedLabel(x), sx, labelY, textPaint);
        }
    }

    private void drawGridLine(Canvas canvas, float x0, float y0, float x1, float y1, float[] dash, float density) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2f);
        paint.setColor(Color.LTGRAY);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float density) {
        if (set.entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < set.entries.size(); i++) {
            Entry e = set.entries.get(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth * density);
        paint.setColor(set.color);
        canvas.drawPath(path, paint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.valueTextSize * density);
        textPaint.setColor(set.color);
        for (Entry e : set.entries) {
            float x = px(e.getX());
            float y = py(e.getY());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.circleColor);
            canvas.drawCircle(x, y, set.circleRadius * density, paint);
            if (set.drawCircleHole) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, set.circleRadius * density / 2f, paint);
            }
            if (set.drawValues) {
                String label = set.valueFormatter != null ? set.valueFormatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                canvas.drawText(label, x, y - (set.circleRadius + 3f) * density, textPaint);
            }
        }
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * density);
    }

    /**
     * This stub draws square forms in one row and reads none of word wrap, orientation or
     * drawInside; a CENTER vertical alignment is treated as bottom, here and in layoutContent.
     */
    private void drawLegend(Canvas canvas, float density) {
        if (!legend.enabled) {
            return;
        }
        textPaint.setTextSize(legend.textSize * density);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (LineDataSet set : data.getDataSets()) {
            total += (set.formSize + 4f) * density + textPaint.measureText(String.valueOf(set.label)) + 12f * density;
        }
        float x;
        if (legend.horizontalAlignment == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (legend.horizontalAlignment == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - total - 4f * density;
        } else {
            x = 4f * density;
        }
        float baseline = legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP
                ? (legend.textSize + 4f) * density : getHeight() - 4f * density;
        paint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            float size = set.formSize * density;
            paint.setColor(set.color);
            canvas.drawRect(x, baseline - size, x + size, baseline, paint);
            x += size + 4f * density;
            canvas.drawText(String.valueOf(set.label), x, baseline, textPaint);
            x += textPaint.measureText(String.valueOf(set.label)) + 12f * density;
        }
        textPaint.setTextSize(10f * density);
    }

    private void drawHighlight(Canvas canvas, float density) {
        Entry entry = highlighted == null ? null : entryFor(highlighted);
        if (entry == null) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlighted.getDataSetIndex());
        float x = px(entry.getX());
        float y = py(entry.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(255, 187, 115));
        paint.setPathEffect(set.highlightDash == null ? null
                : new DashPathEffect(new float[]{set.highlightDash[0], set.highlightDash[1]}, set.highlightDash[2]));
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
        paint.setPathEffect(null);
        if (marker != null) {
            marker.refreshContent(entry, highlighted);
            marker.draw(canvas, x, y);
        }
    }

    private Entry entryFor(Highlight highlight) {
        if (data == null || highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        for (Entry e : data.getDataSets().get(highlight.getDataSetIndex()).entries) {
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }

    /** The entry whose point lies nearest to the touch, or null when none lies within 48 dp of it. */
    private Highlight nearestTo(float touchX, float touchY) {
        float density = getResources().getDisplayMetrics().density;
        float best = 48f * density;
        Highlight found = null;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSets().get(s).entries) {
                float distance = (float) Math.hypot(px(e.getX()) - touchX, py(e.getY()) - touchY);
                // This stub picks by straight-line screen distance within 48 dp, while the
                // library's highlighter first narrows the choice to the entries closest in x.
                if (distance <= best) {
                    best = distance;
                    found = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return found;
    }
}
