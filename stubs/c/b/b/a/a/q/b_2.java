// Stand-in for the ads SDK: the initialisation status handed to c_2.
package c.b.b.a.a.q;

public class b_2 {
}
