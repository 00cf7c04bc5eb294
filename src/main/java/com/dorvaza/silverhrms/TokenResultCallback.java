/*
 * Receives Dart's reply to the "onTokenReceive" call made with a fetched token, and logs a success
 * result, an error message, or a not-implemented reply under the "MainActivityClass" tag.
 */
package com.dorvaza.silverhrms;

import io.flutter.Log;
import io.flutter.plugin.common.MethodChannel;

class TokenResultCallback implements MethodChannel.Result {

    final MainActivity activity;


    TokenResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object result) {
        // The value returned by the Dart handler is logged as it is.
        Log.d("MainActivityClass", "Success: " + result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        Log.d("MainActivityClass", "Error: " + errorMessage);
    }

    @Override
    public void notImplemented() {
        Log.d("MainActivityClass", "Not Implemented");
    }
}
