// Stand-in for the charting library (org.achartengine), which no registry here serves: only the
// members this app calls, written from its callers.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * How a pie is drawn: background, start angle and one series renderer per slice.
 */
public class DefaultRenderer {
    private boolean mApplyBackgroundColor;
    private int mBackgroundColor;
    private float mStartAngle;
    private final List<SimpleSeriesRenderer> mRenderers = new ArrayList<SimpleSeriesRenderer>();

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
    }

    public float getStartAngle() {
        return mStartAngle;
    }

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    // The stand-in draws no legend, labels or zoom buttons and takes no pan or click, which is
    // what the app asks for; these settings are accepted and have nothing to change.
    public void setShowLegend(boolean showLegend) {
    }

    public void setShowLabels(boolean showLabels) {
    }

    public void setZoomButtonsVisible(boolean visible) {
    }

    public void setPanEnabled(boolean enabled) {
    }

    public void setClickEnabled(boolean enabled) {
    }
}
