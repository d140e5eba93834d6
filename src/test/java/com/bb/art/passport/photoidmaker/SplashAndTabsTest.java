/*
 * Robolectric tests of the splash timer, the tab and swipe paging of the main screen, and its back
 * navigation; idleMainLooper advances the paused main looper's clock and runs what is due, and
 * each activity's shadow reports the next activity it started.
 */
package com.bb.art.passport.photoidmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAndTabsTest {

    @Test
    public void splashOpensHomeAfterNineSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 8900 ms stops just short of nine seconds, so nothing may have started yet; 100 ms more
        // reaches exactly 9000 ms.
        ShadowLooper.idleMainLooper(8900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashStopsItsTimerUntilItComesBack() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Once paused and stopped, the splash must start nothing even after the full nine seconds.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Nine seconds after coming back are enough; the test does not tell whether the wait
        // restarts or continues.
        controller.restart().resume();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(Home_Activity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchPagesAndAnimateTheIndicator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        TabLayout.SlidingTabIndicator strip = ((TabLayout) main.findViewById(R.id.tabs)).strip;
        assertEquals(2, strip.getChildCount());
        assertEquals("Tab 2", ((TextView) strip.getChildAt(1)).getText().toString());

        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        // The label is read from child 1 because the pager keeps each page as a child and only
        // hides the others.
        assertEquals("Hello world from section: 2", ((TextView) pager.getChildAt(1).findViewById(R.id.section_label)).getText().toString());
        // The indicator moves under the new tab as an offset and grows in from nothing.
        assertEquals(0, strip.selectedPosition);
        // Just after the click the indicator is still based at tab 0, shifted one full tab (offset
        // 1), with zero height.
        assertEquals(1f, strip.selectionOffset, 0f);
        assertEquals(0, strip.indicatorHeight);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the animation the same place is expressed as tab 1 with offset 0.
        assertEquals(1, strip.selectedPosition);
        assertEquals(0f, strip.selectionOffset, 0f);
        assertEquals(strip.fullHeight, strip.indicatorHeight);
        assertEquals(TabLayout.INDICATOR_COLOR, strip.indicatorColor);

        // A swipe to the right turns back to the first page, and the tab follows.
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // The drag spans the width minus 20 pixels to the right, and the pager turns back a page
        // when that exceeds a quarter of its width, which holds for any width above about 27
        // pixels.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, pager.getWidth() - 10, 100, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, strip.selectedPosition);

        main.onBackPressed();
        assertEquals(Home_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
