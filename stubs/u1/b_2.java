// Stand-in for Play services' API exception: a failed call's status code.
package u1;

public class b_2 extends Exception {
    private final int statusCode;

    public b_2(int statusCode) {
        super("status " + statusCode);
        this.statusCode = statusCode;
    }

    public int b() {
        return statusCode;
    }
}
