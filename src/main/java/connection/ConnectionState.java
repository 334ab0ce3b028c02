/*
 * Keeps one process-wide loading flag in a static field that setLoading overwrites.
 */
package connection;

/** Whether the app is still loading before the VPN can be used. */
public final class ConnectionState {
    private static boolean loading;

    private ConnectionState() {
    }

    public static void setLoading(boolean isLoading) {
        loading = isLoading;
    }
}
