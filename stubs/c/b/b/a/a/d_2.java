// Stand-in for the ads SDK: an ad request, built by new d_2.a_2().a().
package c.b.b.a.a;

public class d_2 {
    /** The request as an interstitial's load takes it. */
    public final d_2 a = this;

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
