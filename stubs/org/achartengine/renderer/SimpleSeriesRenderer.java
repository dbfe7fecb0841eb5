// Stand-in for the charting library (org.achartengine), which no registry here serves: only the
// members this app calls, written from its callers.
package org.achartengine.renderer;

/**
 * The colour of one slice.
 */
public class SimpleSeriesRenderer {
    /**
     * Starts at 0, which is transparent; the library's default is blue.
     */
    private int mColor;

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }
}
