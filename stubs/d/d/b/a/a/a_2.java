// Stand-in for the ad SDK's ad listener base class: each callback does nothing unless overridden.
package d.d.b.a.a;

public class a_2 {

    /** Ad closed. */
    public void a() {
    }

    /** Ad failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** User left the application from the ad. */
    public void c() {
    }

    /** Ad loaded. */
    public void d() {
    }

    /** Ad opened. */
    public void e() {
    }
}
