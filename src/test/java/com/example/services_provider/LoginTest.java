/*
 * Drives the log-in screen against the test backend through its fields and buttons. A good log in
 * saves the provider id and opens the main screen, and a blank field or wrong password saves
 * nothing. No network shows a dialog whose OK closes the screen, and a language choice changes the
 * locale and restarts at the launcher.
 */
package com.example.services_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.example.services_provider.Util.CheckPermission;
import com.example.services_provider.Util.PrefsHelper;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTest {

    private Login_screen login;
    private View screen;

    private void openLogin(String email, String password) {
        // setupActivity takes the activity through create, start and resume before the fields are
        // filled.
        login = Robolectric.setupActivity(Login_screen.class);
        screen = login.getWindow().getDecorView();
        login.emailAddress.setText(email);
        login.password.setText(password);
    }

    @Test
    public void logInSavesTheProviderAndOpensMainThenTheLauncherSkipsLogIn() throws Exception {
        openLogin(EMAIL, PASSWORD);
        tap(screen, "Log in");
        // The reply arrives asynchronously, so await keeps running the main looper until
        // MainActivity has been started.
        await(() -> next(login) instanceof MainActivity);
        assertEquals("1", new PrefsHelper(login).getPref("service_provider_id"));
        // A second launch then finds the saved id and skips log in.
        assertTrue(launch(true) instanceof MainActivity);
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordSavesNothing() throws Exception {
        openLogin(EMAIL, "");
        tap(screen, "Log in");
        // This toast comes before any request is sent, so no await is needed.
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());

        login.password.setText("wrong");
        tap(screen, "Log in");
        // The same screen then sends a wrong password and waits for its failure toast.
        await(() -> "not changed in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(new PrefsHelper(login).getPref("service_provider_id"));
        // next returns null, so no screen was started.
        assertNull(next(login));
    }

    @Test
    public void withoutNetworkTheDialogShowsAndOkClosesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, opening the screen shows the dialog straight away.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openLogin(EMAIL, PASSWORD);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void choosingFrenchSetsTheLocaleAndRestartsAtTheLauncher() {
        Locale before = Locale.getDefault();
        openLogin("", "");
        tap(screen, "Language");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String label : new String[]{"English", "Hindi", "Spanish"}) {
            assertTrue(find(dialog, label) != null);
        }
        tap(dialog, "French");
        try {
            assertEquals("fr", Locale.getDefault().getLanguage());
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even if the check
            // fails, which leaves later tests unaffected.
            Locale.setDefault(before);
        }
        // The restart goes through CheckPermission, the launcher, and the log-in screen finishes.
        assertEquals(CheckPermission.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
