// Stand-in for app.ui.FlymeSystemUtils, the vendor's system-state queries.
package app.ui;

public final class FlymeSystemUtils {
    private FlymeSystemUtils() {
    }

    /**
     * Whether the vendor system runs in its full-screen (gesture) mode. No other system has that
     * mode, so here it is never on.
     */
    public static boolean isFullScreen() {
        return false;
    }
}
