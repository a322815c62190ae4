/*
 * Checks where the launcher ends up: at log in without a saved provider id, at the main screen
 * with one, whether the permission is granted or refused.
 */
package com.example.services_provider;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends BackendTest {

    @Test
    public void launcherOpensLoginWhenNoProviderIsSaved() throws Exception {
        assertTrue(launch(true) instanceof Login_screen);
    }

    @Test
    public void launcherOpensMainWhenAProviderIsSaved() throws Exception {
        loggedIn();
        assertTrue(launch(false) instanceof MainActivity);
    }
}
