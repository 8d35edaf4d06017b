/*
 * Drives the shared AppContext instance through no token, a token two hours from expiry, one ten
 * seconds past expiry, and none at all, checking isLoggedIn after each step. All the steps reuse
 * one instance, so their order matters.
 */
package com.vellanex.xzyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.vellanex.xzyp.bean.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session kept by the Application: login state by token expiry (seconds). */
@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    private static Token token(String value, long failuretime) {
        // Builds the token through Gson from JSON, with failuretime in the same seconds unit as
        // now below.
        return new Gson().fromJson("{\"token\":\"" + value + "\",\"failuretime\":" + failuretime + "}", Token.class);
    }

    @Test
    public void loginStateFollowsTheTokenAndItsExpiry() {
        AppContext app = AppContext.getInstance();
        assertEquals("http://127.0.0.1:18080/", app.getBaseUrl());
        assertFalse("no token", app.isLoggedIn(null));

        // Seconds, matching failuretime; now + 7200 is two hours ahead.
        long now = System.currentTimeMillis() / 1000;
        app.setToken(token("abc", now + 7200));
        assertTrue("valid token", app.isLoggedIn(null));
        assertEquals("abc", app.getToken());

        app.setToken(token("old", now - 10));
        assertFalse("expired token", app.isLoggedIn(null));

        app.setToken(null);
        assertFalse("logged out", app.isLoggedIn(null));
    }
}
