/*
 * Turns incoming push messages into a system notification that opens MainActivity when tapped.
 * onMessageReceived logs the message and passes its notification part's title and body to
 * showNotification. That method registers the channel on Android O and later, builds the tap
 * intent and posts the notification.
 */
package com.zentetec.swiftlight.substratum.FirebaseServices

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.zentetec.swiftlight.substratum.MainActivity
import com.zentetec.swiftlight.substratum.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun showNotification(title: String?, body: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //check if the version is oreo or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel("default_channel_id", "my_channel", importance)
            notificationChannel.description = "default_channel"
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            // Registering an existing channel ID again adds no second channel, so this can run on
            // every message.
            manager.createNotificationChannel(notificationChannel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and CLEAR_TOP closes any
        // activities above an existing MainActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)

        // The ID must match the channel registered above, or Android O and later will not show the
        // notification.
        val notification = NotificationCompat.Builder(this, "default_channel_id")
            .setSmallIcon(R.drawable.notif)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setChannelId("default_channel_id")
            .build()

        // The fixed ID 0 makes each new message replace the notification already shown.
        manager.notify(0, notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        Log.d("msg", "onMessageReceived: " + remoteMessage?.notification?.body + remoteMessage?.notification?.title )
        // A data-only message has no notification part, so there is nothing to show.
        remoteMessage?.notification?.let { showNotification(it.title, it.body) }

    }
}
