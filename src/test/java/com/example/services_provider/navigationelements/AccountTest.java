/*
 * Covers the home screen's profile header, the update-profile form and the screens the drawer
 * opens: all orders, transactions and change password. Setup waits until the provider's name is
 * shown, so every test starts from a profile the backend has already answered. The form tests
 * first check the blank-field toast, then send a valid form. They confirm the change either on the
 * home screen or by logging in against the backend.
 */
package com.example.services_provider.navigationelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.services_provider.Adapter.All_orderadapter;
import com.example.services_provider.BackendTest;
import com.example.services_provider.MainActivity;
import com.example.services_provider.R;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends BackendTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;

    @Before
    public void openMain() throws Exception {
        loggedIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.getWindow().getDecorView();
        await(() -> find(home, "Asha Verma") != null);
    }

    /** Opens the drawer's item and returns the screen it starts. */
    private <T extends android.app.Activity> T drawer(int item) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The call site's variable type decides what the started screen is cast to. A wrong type
        // shows up as a ClassCastException at that assignment.
        return next(main);
    }

    @Test
    public void profileShowsTheProviderAndPhotoFromTheBackend() throws Exception {
        // The counts read 1 completed (ORD-105) and 2 in progress (ORD-103 and ORD-104). The
        // double space and the line break are part of the expected text.
        for (String text : new String[]{"Plumbing", "Plumber with ten years of work in homes and shops", "12 Park Road 40001",
                "Completed work  \n1", "Progress work  \n2"}) {
            assertNotNull(text, find(home, text));
        }
        ImageView photo = main.findViewById(R.id.user_profile_photo);
        // The wait ends only when the photo's current drawable is a GlideBitmapDrawable, that is,
        // once Glide has delivered the image.
        await(() -> photo.getDrawable() != null && photo.getDrawable().getCurrent() instanceof GlideBitmapDrawable);
    }

    @Test
    public void updateProfileSendsTheFormAndTheProfileShowsIt() throws Exception {
        tap(main.findViewById(R.id.updateprofile), "Update profile");
        Update_profile form = next(main);
        View screen = form.getWindow().getDecorView();
        // The empty last value leaves the postcode blank, so the first tap hits the blank-field
        // check. The postcode is filled in below for the real send.
        String[] values = {"Asha", "Menon", "Electrician for homes", "7 Hill Street", ""};
        int[] fields = {R.id.firstname, R.id.lastname, R.id.aboutme, R.id.address, R.id.postcode};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        // Comparing the dialog count before and after the tap shows the refused form opened none,
        // even if earlier steps had already shown some.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(screen, "Update profile");
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        ((EditText) form.findViewById(R.id.postcode)).setText("40002");
        tap(screen, "Update profile");
        await(form::isFinishing);
        // Pausing and resuming the home screen is expected to make it fetch the profile again.
        // Without this step the old name would stay on screen.
        controller.pause().resume();
        await(() -> find(home, "Asha Menon") != null);
        // Address and postcode are shown joined by one space, so "7 Hill Street" and "40002" give
        // the text checked here.
        assertNotNull(find(home, "7 Hill Street 40002"));
        assertNotNull(find(home, "Electrician for homes"));
    }

    @Test
    public void allOrdersListsTheFinishedOnesWithCancelledOnRed() throws Exception {
        All_Order orders = drawer(R.id.nav_all_orders);
        RecyclerView list = orders.recyclerveiw;
        await(() -> row(list, "ORD-105") != null);
        for (String text : new String[]{"2026-12-01", "Omar Ali", "3/hours", "$60", "completed"}) {
            assertNotNull(text, find(row(list, "ORD-105"), text));
        }
        assertNull(row(list, "ORD-101"));
        // The completed row's status label has no background and the cancelled row's label has
        // one. That background is the red.
        assertNull(row(list, "ORD-105").findViewById(R.id.orderstatus).getBackground());
        assertNotNull(row(list, "ORD-106").findViewById(R.id.orderstatus).getBackground());
        assertNotNull(find(row(list, "ORD-106"), "cancelled"));

        // A scrolled list binds the cancelled order's row to another order: the red goes with it.
        View cancelled = row(list, "ORD-106");
        // Rebinding the cancelled row's holder at the completed order's position imitates
        // recycling. The label must then lose both its background and its top padding, so the red
        // style has to be reset on every bind, not only set.
        orders.adapter.onBindViewHolder((All_orderadapter.MyViewHolder) list.getChildViewHolder(cancelled), list.getChildAdapterPosition(row(list, "ORD-105")));
        assertNotNull(find(cancelled, "completed"));
        assertNull(cancelled.findViewById(R.id.orderstatus).getBackground());
        assertEquals(0, cancelled.findViewById(R.id.orderstatus).getPaddingTop());

        tap(orders.getWindow().getDecorView(), "Back");
        assertTrue(orders.isFinishing());
    }

    @Test
    public void profileAndBalanceSentAsNumbersShowAsText() throws Exception {
        // A latch of zero holds nothing back, so the numeric replies arrive at once. With them the
        // address reads 12 Park Road 40009 and the balance reads 125.5.
        serve(REPLY_WITH_NUMBERS, new CountDownLatch(0));
        controller.pause().resume();
        await(() -> find(home, "12 Park Road 40009") != null);
        AllTransation transactions = drawer(R.id.nav_transactions);
        await(() -> find(transactions.getWindow().getDecorView(), "total balance 125.5") != null);
    }

    @Test
    public void allTransactionsShowsTheBalanceAndEachTransaction() throws Exception {
        AllTransation transactions = drawer(R.id.nav_transactions);
        View screen = transactions.getWindow().getDecorView();
        await(() -> find(screen, "total balance 125") != null && row(transactions.recyclerveiw2, "Sara Khan") != null);
        // The row is found by the customer's name, and 99, the date and 50 must each appear inside
        // that same row.
        for (String text : new String[]{"99", "2026-11-28", "50"}) {
            assertNotNull(text, find(row(transactions.recyclerveiw2, "Sara Khan"), text));
        }
        assertNotNull(row(transactions.recyclerveiw2, "Karan Mehta"));
    }

    @Test
    public void changePasswordNeedsTheOldOneAndChangesItInTheBackend() throws Exception {
        Changepassword change = drawer(R.id.nav_change_password);
        View screen = change.getWindow().getDecorView();
        change.newpassword.setText("asha5678");
        tap(screen, "Change password");
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());

        // A blank old password is refused on the screen. A wrong one is sent, and the backend's
        // refusal shows as the "not changed" toast.
        change.oldpassword.setText("wrong");
        tap(screen, "Change password");
        await(() -> "not changed".equals(ShadowToast.getTextOfLatestToast()));

        change.oldpassword.setText(PASSWORD);
        tap(screen, "Change password");
        // A successful change moves on to MainActivity. The backend is then checked both ways: the
        // new password logs in and the old one no longer does.
        await(() -> next(change) instanceof MainActivity);
        assertTrue(post("service-provider/serviceprovider-login.php", "email", EMAIL, "password", "asha5678").get("status").getAsBoolean());
        assertTrue(!post("service-provider/serviceprovider-login.php", "email", EMAIL, "password", PASSWORD).get("status").getAsBoolean());
    }

    @Test
    public void changePasswordWithoutNetworkShowsTheDialog() throws Exception {
        Changepassword change = drawer(R.id.nav_change_password);
        // Setting the active network to null makes the screen see no connection. It must then show
        // a dialog and send nothing, so the old password still logs in afterwards.
        shadowOf((ConnectivityManager) change.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        change.oldpassword.setText(PASSWORD);
        change.newpassword.setText("asha5678");
        tap(change.getWindow().getDecorView(), "Change password");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(post("service-provider/serviceprovider-login.php", "email", EMAIL, "password", PASSWORD).get("status").getAsBoolean());
    }
}
