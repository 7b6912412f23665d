package com.google.firebase.iid;

/**
 * Stand-in for the Firebase instance ID: holds the token last issued to FirebaseInstanceIdService.
 */
public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The current token, null while none was issued. */
    public String getToken() {
        // Returns only the stored field; Firebase's version also starts generating one when none
        // exists.
        return token;
    }
}
