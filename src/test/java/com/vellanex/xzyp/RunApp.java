package com.vellanex.xzyp;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program: the shop server, then the app under Robolectric from its launcher
 * (AppScreen). Usage: mvn -q test-compile exec:java
 */
public class RunApp {
    public static void main(String[] args) throws Exception {
        // Set only when absent, so a -D on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // A first argument names another test class to run; without one AppScreen runs.
        Result result = new JUnitCore().run(Class.forName(args.length > 0 ? args[0] : AppScreen.class.getName()));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // Robolectric keeps a non-daemon main thread alive: without exit the JVM never ends.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
