package com.example.services_provider;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start: runs the app's launcher under Robolectric against the backend stand-in,
 * grants its permission request as a user would and says which screen it reached. From the log-in
 * screen it logs in as the seeded provider and starts the launcher again.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
public class StartApp extends BackendTest {

    @Test
    public void start() throws Exception {
        Activity screen = launch(true);
        System.out.println("Reached " + screen.getClass().getSimpleName());
        if (screen instanceof Login_screen) {
            Login_screen login = (Login_screen) screen;
            login.emailAddress.setText(EMAIL);
            login.password.setText(PASSWORD);
            tap(login.getWindow().getDecorView(), "Log in");
            await(() -> next(login) != null);
            System.out.println("Logged in as " + EMAIL + "; starting again");
            System.out.println("Reached " + launch(true).getClass().getSimpleName());
        }
    }
}
