// Stand-in for Firebase messaging (its server can't be reached): issues and deletes a local token.
package com.google.firebase.messaging;

import java.util.UUID;

import x2.i_2;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging g() {
        return instance;
    }

    public i_2<String> i() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return new i_2<>(token, null);
    }

    public i_2<Void> d() {
        token = null;
        return new i_2<>(null, null);
    }
}
