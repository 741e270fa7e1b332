// Stand-in for the ads SDK's entry point: there is no ad network here. It only tells the
// listener that initialisation is done.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.q.b_2;
import c.b.b.a.a.q.c_2;

public class ay1 {
    private static final ay1 instance = new ay1();

    public static ay1 a() {
        return instance;
    }

    /** Initialises the SDK for the app id and tells a given listener that it is done. */
    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) listener.a(new b_2());
    }
}
