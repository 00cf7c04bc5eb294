// Stand-in for Flutter's method channel: a named channel on the messenger.
package q4;

public class k_2 {
    private final c_2 messenger;
    private final String name;

    public k_2(c_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void e(Handler handler) {
        messenger.javaHandlers.put(name, handler);
    }

    public void d(String method, Object arguments, d_2 result) {
        messenger.callDart(name, new j_2(method, arguments), result);
    }

    public interface Handler {
        void onMethodCall(j_2 call, d_2 result);
    }

    public interface d_2 {
        void a(Object result);

        void b(String errorCode, String errorMessage, Object errorDetails);

        void c();
    }
}
