// Stand-in for the ads SDK's interstitial: there is no ad network here, so no request is filled
// and a set listener hears a(int), unless a test calls fillRequests(true).
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static boolean filled = false;

    public final a_2 a = new a_2();
    private b_2 listener;

    public h(Context context) {
    }

    /** For tests only: whether requests are filled from now on. */
    public static void fillRequests(boolean fill) {
        filled = fill;
    }

    /** Sets the ad unit; the stand-in serves every unit alike. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class a_2 {
        private boolean ready = false;

        /** Loads an ad for the request. */
        public void a(d_2 request) {
            ready = filled;
            if (!ready && listener != null) listener.a(ERROR_CODE_NO_FILL);
        }

        /** Whether an ad is ready to show. */
        public boolean b() {
            return ready;
        }

        /** Shows the ready ad; the listener hears it closed once the main looper runs. */
        public void c() {
            if (!ready) return;
            ready = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.a();
            });
        }
    }
}
