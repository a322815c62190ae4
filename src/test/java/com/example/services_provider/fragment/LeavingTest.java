/*
 * Checks that the home screen's tabs tolerate replies that arrive late. Setup serves the numeric
 * replies held behind a latch, so the tabs' requests are still waiting while each test either
 * detaches every tab fragment or destroys the activity. release then opens the latch and keeps
 * waiting for about 1.5 seconds so the replies are handled. The first test has no assertion: it
 * passes as long as nothing throws while the replies land.
 */
package com.example.services_provider.fragment;

import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.example.services_provider.BackendTest;
import com.example.services_provider.MainActivity;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home screen's tabs, when the replies to their requests arrive after their views or screen are gone. */
public class LeavingTest extends BackendTest {

    /**
     * The count is one, so the single countDown in release lets every held reply through at once.
     */
    private final CountDownLatch hold = new CountDownLatch(1);
    private ActivityController<MainActivity> controller;

    @Before
    public void openMainWithRepliesHeld() throws Exception {
        loggedIn();
        serve(REPLY_WITH_NUMBERS, hold);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lets the held replies through and runs the main looper while they arrive. */
    private void release() throws Exception {
        hold.countDown();
        // The condition only turns true after 1500 ms have passed, so this await acts as a timed
        // wait rather than a check of any state.
        long end = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void repliesAfterTheTabsViewsAreGoneChangeNothing() throws Exception {
        FragmentTransaction detach = controller.get().getSupportFragmentManager().beginTransaction();
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            detach.detach(tab);
        }
        detach.commitNow();
        release();
    }

    @Test
    public void repliesAfterTheHomeScreenIsClosedChangeNothingAndLetItGo() throws Exception {
        controller.pause().stop().destroy();
        // Destroying the activity is expected to clear each tab's static instance, so no static
        // field keeps the closed screen alive.
        assertNull(New_order.instance);
        assertNull(Progresswork.instance);
        assertNull(Completetask.instance);
        release();
    }
}
