// Stand-in for the charting library (org.achartengine), which no registry here serves: only the
// members this app calls, written from its callers.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of a pie, in the order they were added. Titles and category names are taken but not
 * kept: the stand-in draws no labels.
 */
public class CategorySeries {
    private final List<Double> mValues = new ArrayList<Double>();

    public CategorySeries(String title) {
    }

    public void add(String category, double value) {
        mValues.add(value);
    }

    public int getItemCount() {
        return mValues.size();
    }

    public double getValue(int index) {
        return mValues.get(index);
    }
}
