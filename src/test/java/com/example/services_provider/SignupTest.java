/*
 * Drives the sign-up screen under Robolectric. Each test starts from a form whose first name, last
 * name, password and phone are already filled in, so only the email field differs between the
 * success case, the blank-field case and the already-registered case. Success is confirmed against
 * the backend itself, by logging in with the new email and password.
 */
package com.example.services_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignupTest extends BackendTest {

    private Signup signup;
    private View screen;

    @Before
    public void openSignup() {
        signup = Robolectric.setupActivity(Signup.class);
        screen = signup.getWindow().getDecorView();
        signup.firstname.setText("Dev");
        signup.lastname.setText("Rao");
        signup.password.setText("dev12345");
        signup.phonenumber.setText("5550199");
    }

    @Test
    public void signUpRegistersTheProviderAndOpensLogin() throws Exception {
        signup.emailaddress.setText("dev@example.com");
        tap(screen, "Register");
        await(() -> next(signup) instanceof Login_screen);
        assertTrue(post("service-provider/serviceprovider-login.php", "email", "dev@example.com", "password", "dev12345")
                .get("status").getAsBoolean());
    }

    @Test
    public void anEmptyFieldSendsNothingAndATakenEmailIsRefused() throws Exception {
        // A single space is expected to count as empty, so the form is refused with the toast
        // before any dialog opens.
        signup.emailaddress.setText(" ");
        tap(screen, "Register");
        assertEquals("Please Enter  All the fields!!!!!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // EMAIL is the seeded provider's address, so the backend refuses the sign-up. The screen
        // must then stay where it is, which is why next(signup) is expected to be null.
        signup.emailaddress.setText(EMAIL);
        tap(screen, "Register");
        await(() -> "already email registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(signup));
    }
}
