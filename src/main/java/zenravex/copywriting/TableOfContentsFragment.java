/*
 * Inflates the table_of_contents layout and does nothing else. It sets no listeners, so any
 * handling of its buttons' clicks comes from the layout itself and not from this class.
 */
package zenravex.copywriting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The table of contents: one button per chapter and quiz, each handled by MainActivity.goToPage.
 */
public class TableOfContentsFragment extends Fragment {
    public static TableOfContentsFragment newInstance() {
        return new TableOfContentsFragment();
    }

    public TableOfContentsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.table_of_contents, container, false);
    }
}
