package com.zentetec.swiftlight.substratum.FirebaseServices;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Logs each refreshed instance token under a fixed tag.
 */
public final class MyFirebaseIdService extends FirebaseInstanceIdService {
    
    private final String tag;

    private void logDebug(String message) {
        Log.d("DEBUG", message);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(this.tag, "Refreshed token: " + refreshedToken);
        // No token is available yet: it has been logged as null, and there is nothing more to do.
        if (refreshedToken == null) {
            return;
        }

        this.logDebug(refreshedToken);
    }

    public MyFirebaseIdService() {
        super();
        this.tag = "MyFirebaseIdService";
    }
}
