// Stand-in for Flutter's method channel: a named channel on the messenger.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.javaHandlers.put(name, handler);
    }

    /**
     * Passes the objects as they are; Flutter encodes them through the channel's codec.
     */
    public void invokeMethod(String method, Object arguments, Result result) {
        messenger.callDart(name, new MethodCall(method, arguments), result);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
