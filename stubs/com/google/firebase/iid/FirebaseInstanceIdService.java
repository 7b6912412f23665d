package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the Firebase instance-ID client's service: each start carries a newly issued
 * token in the extra "token", which is stored for FirebaseInstanceId before onTokenRefresh().
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Unlike Firebase's service, the token comes from the start intent's token extra.
        FirebaseInstanceId.getInstance().token = intent.getStringExtra("token");
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
