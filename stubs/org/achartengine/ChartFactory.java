// Stand-in for the charting library (org.achartengine), which no registry here serves: only the
// members this app calls, written from its callers.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartFactory {
    /**
     * A view that draws the series as a pie, one slice per value.
     */
    public static GraphicalView getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
        // Unlike the library, renderer and item counts go unchecked here.
        return new GraphicalView(context, dataset, renderer);
    }
}
