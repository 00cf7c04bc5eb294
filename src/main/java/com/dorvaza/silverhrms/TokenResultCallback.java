package com.dorvaza.silverhrms;

import c4.b_2;

import q4.k_2;

/**
 * Only logs the Dart side's reply to the "onTokenReceive" call. No method here reads the stored
 * activity.
 */
class TokenResultCallback implements k_2.d_2 {

    final MainActivity activity;


    TokenResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        b_2.a("MainActivityClass", "Success: " + result);
    }

    @Override
    public void b(String errorCode, String errorMessage, Object errorDetails) {
        b_2.a("MainActivityClass", "Error: " + errorMessage);
    }

    @Override
    public void c() {
        b_2.a("MainActivityClass", "Not Implemented");
    }
}
