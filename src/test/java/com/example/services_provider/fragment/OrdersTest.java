/*
 * Exercises the home screen's three order tabs against the backend. New orders can be accepted or
 * denied, work in progress can be called, completed or cancelled, and completed work can request
 * payment. Each test waits for a row to appear in a tab's RecyclerView and taps a button in it. It
 * then reads the order's status back from the backend through order() and waits until the row has
 * left the list. The asserted codes are 1 after Accept, 3 after Complete, 4 after Cancel or a
 * denial with a comment, and 5 after Request payment.
 */
package com.example.services_provider.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.services_provider.BackendTest;
import com.example.services_provider.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends BackendTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        loggedIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** The order as the backend has it now. */
    private JsonObject order(String orderId) throws IOException {
        for (JsonElement order : post("service-provider/serviceprovider-order-fetch.php", "service_provider_id", "1")
                .getAsJsonArray("customerorder")) {
            if (order.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private String status(String orderId) throws IOException {
        return order(orderId).get("status").getAsString();
    }

    @Test
    public void newOrdersListsTheNewOnesAndAcceptStartsTheWork() throws Exception {
        // New_order.instance is read straight after setup, so the tab must already exist by then.
        // The await only covers the reply that fills the list.
        RecyclerView list = New_order.instance.recyclerveiw;
        await(() -> row(list, "ORD-101") != null);
        View row = row(list, "ORD-101");
        for (String text : new String[]{"2026-12-10", "Ravi Kumar", "2/hours", "$40"}) {
            assertNotNull(find(row, text));
        }
        assertNotNull(row(list, "ORD-102"));
        // ORD-103 belongs in the work-in-progress tab, so its absence here shows that this tab
        // filters orders by status.
        assertNull(row(list, "ORD-103"));

        tap(row, "Accept");
        // Both conditions matter. The backend must hold status 1 and the list must have dropped
        // the row, so a change made only on screen, or only on the server, fails the test.
        await(() -> status("101").equals("1") && row(list, "ORD-101") == null);
    }

    @Test
    public void denyOpensTheRatingScreenWhichRefusesWithAComment() throws Exception {
        RecyclerView list = New_order.instance.recyclerveiw;
        await(() -> row(list, "ORD-102") != null);
        tap(row(list, "ORD-102"), "Deny");
        // Deny only starts the rating screen and does not touch the order. That is why status
        // stays 0 after Cancel.
        Rating_screen rating = next(main);
        assertEquals("ORD-102", rating.orderid.getText().toString());
        assertEquals("2026-12-11", rating.orderdate.getText().toString());
        tap(rating.getWindow().getDecorView(), "Cancel");
        assertTrue(rating.isFinishing());
        assertEquals("0", status("102"));

        // A second Deny opens a new rating screen. Sending with an empty comment is refused by a
        // toast, and the status stays 0.
        tap(row(list, "ORD-102"), "Deny");
        Rating_screen refusal = next(main);
        View screen = refusal.getWindow().getDecorView();
        tap(screen, "Send");
        assertEquals("please provide the comments", ShadowToast.getTextOfLatestToast());
        assertEquals("0", status("102"));
        refusal.comment.setText("I am away that week");
        tap(screen, "Send");
        // Status 4 and the comment are only checked after the rating screen closes, which happens
        // after its update request.
        await(refusal::isFinishing);
        assertEquals("4", status("102"));
        assertEquals("I am away that week", order("102").get("provider_comment").getAsString());
    }

    @Test
    public void workInProgressCallsCompletesAndCancels() throws Exception {
        RecyclerView list = Progresswork.instance.recyclerveiw2;
        await(() -> row(list, "ORD-103") != null);
        assertNull(row(list, "ORD-101"));

        // Dialling needs no permission, so the dialler opens even while CALL_PHONE is refused.
        tap(row(list, "ORD-103"), "Call");
        // No grant follows the recorded request. That is why the intent checked next must be
        // ACTION_DIAL, carrying the customer's number, rather than a direct call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550133", dial.getDataString());

        tap(row(list, "ORD-103"), "Complete");
        await(() -> status("103").equals("3") && row(list, "ORD-103") == null);
        // Cancel on a work-in-progress row writes status 4, the same code that a denial with a
        // comment leads to.
        tap(row(list, "ORD-104"), "Cancel");
        await(() -> status("104").equals("4") && row(list, "ORD-104") == null);
    }

    @Test
    public void ordersStillWorkAfterASecondHomeScreenIsClosed() throws Exception {
        RecyclerView list = Progresswork.instance.recyclerveiw2;
        // Waits for all three tabs and the profile name to load, so no reply meant for the first
        // screen is still pending when the second screen is built.
        await(() -> row(list, "ORD-103") != null && row(New_order.instance.recyclerveiw, "ORD-101") != null
                && row(Completetask.instance.recyclerveiw, "ORD-105") != null && find(main.getWindow().getDecorView(), "Asha Verma") != null);
        // Changing the password opens a second home screen over this one; Back closes it.
        controller.pause().stop();
        // The wait below reads Progresswork.instance again, so it checks the second screen's list.
        // The local list still holds the first screen's view, and that view is the one whose
        // Complete button must still work.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> row(Progresswork.instance.recyclerveiw2, "ORD-103") != null);
        second.pause().stop().destroy();
        controller.restart().start().resume();

        tap(row(list, "ORD-103"), "Complete");
        await(() -> status("103").equals("3") && row(list, "ORD-103") == null);
    }

    @Test
    public void completedWorkRequestsPayment() throws Exception {
        RecyclerView list = Completetask.instance.recyclerveiw;
        await(() -> row(list, "ORD-105") != null);
        // ORD-106 is a finished order but it is cancelled rather than completed, so it stays out
        // of this tab.
        assertNull(row(list, "ORD-106"));

        tap(row(list, "ORD-105"), "Request payment");
        await(() -> status("105").equals("5") && row(list, "ORD-105") == null);
    }
}
