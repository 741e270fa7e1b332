// Stand-in for the ads SDK: the listener told when initialisation is done.
package c.b.b.a.a.q;

public interface c_2 {
    void a(b_2 initializationStatus);
}
