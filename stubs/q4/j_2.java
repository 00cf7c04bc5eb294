// Stand-in for Flutter's method call: the method's name and its arguments.
package q4;

public class j_2 {
    public final String a;
    public final Object b;

    public j_2(String method, Object arguments) {
        a = method;
        b = arguments;
    }
}
