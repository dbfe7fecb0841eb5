// Stand-in for the charting library (org.achartengine), which no registry here serves: only the
// members this app calls, written from its callers.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

/**
 * Draws a pie of the series: one slice per value, its sweep the value's share of the total, in the
 * colour of the matching series renderer, going clockwise from the renderer's start angle.
 */
public class GraphicalView extends View {
    private final CategorySeries mSeries;
    private final DefaultRenderer mRenderer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public GraphicalView(Context context, CategorySeries series, DefaultRenderer renderer) {
        super(context);
        mSeries = series;
        mRenderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRenderer.isApplyBackgroundColor())
            canvas.drawColor(mRenderer.getBackgroundColor());
        double total = 0;
        for (int i = 0; i < mSeries.getItemCount(); i++)
            total += mSeries.getValue(i);
        float size = Math.min(getWidth(), getHeight());
        // Fills the whole square with the pie and draws no labels or legend, unlike the library's
        // pie chart, which leaves room for them.
        mOval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float angle = mRenderer.getStartAngle();
        for (int i = 0; i < mSeries.getItemCount(); i++) {
            float sweep = (float) (mSeries.getValue(i) / total * 360);
            mPaint.setColor(mRenderer.getSeriesRendererAt(i).getColor());
            canvas.drawArc(mOval, angle, sweep, true, mPaint);
            angle += sweep;
        }
    }

    /**
     * Draws the chart again from its series and renderer.
     */
    public void repaint() {
        // Invalidates at once on the calling thread, whereas the library posts the invalidate
        // through a handler.
        invalidate();
    }
}
