// Stand-in for the ads SDK: the interstitial's listener.
package c.b.b.a.a;

public abstract class b_2 {
    /** The ad closed. */
    public void a() {
    }

    /** A load failed. */
    public void a(int errorCode) {
    }
}
