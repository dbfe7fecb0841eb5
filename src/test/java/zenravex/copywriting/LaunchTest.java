/*
 * Checks that the manifest's launcher entry is MainActivity and that it opens on the first intro
 * page. The resolved class name is loaded by reflection and built with the same intent, now given
 * its explicit class. The cast to MainActivity fails the test if the manifest names another
 * launcher. killTimer stops the intro timer before it can move the pager off position 0 and on to
 * the next page.
 */
package zenravex.copywriting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way Android's launcher does: resolves the manifest's MAIN/LAUNCHER activity
 * and starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsMainActivityOnIntroPage() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("zenravex.copywriting");
        // If no activity matches, info is null and the next line throws, which fails the test.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        ((MainActivity) activity).killTimer();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        WebView page = (WebView) pager.getChildAt(0).findViewById(R.id.webview);
        // The first page must have loaded the intro asset Flow_0.html.
        assertEquals("file:///android_asset/Flow_0.html", shadowOf(page).getLastLoadedUrl());
    }
}
