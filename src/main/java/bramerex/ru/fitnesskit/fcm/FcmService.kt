/*
 * Handles both Firebase callbacks: tokens go to FitnessKitApp, and each message picks an action,
 * broadcasts it and posts a notification.
 */
package bramerex.ru.fitnesskit.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The push service's side of the app: a new token is stored and sent to the club's server; a message is told to the
 * open screens (FitnessKitApp.notificationReceived) and shown as a notification that opens the app on the
 * notifications, or on the chat for a chat message (data "type": "chat").
 */
class FcmService : FirebaseMessagingService() {

    /**
     * Fails with a cast error if the application object is not a FitnessKitApp.
     */
    override fun onNewToken(token: String) {
        (application as FitnessKitApp).setFcmToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A missing or different type falls back to the general notifications action.
        val action = if (message.data["type"] == "chat") FitnessKitApp.CHAT_NOTIFICATION else FitnessKitApp.BASE_NOTIFICATION
        FitnessKitApp.notificationReceived(action)
        // Without a launch intent the open screens have still been told, but no notification is
        // posted.
        val intent = packageManager.getLaunchIntentForPackage(packageName)?.setAction(action) ?: return
        // Request code 0 is used for all. The action is part of PendingIntent matching, so chat
        // and general notifications keep separate intents.
        val contentIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Notification channels exist from Android 8; creating the same id again does not make a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(message.notification?.title ?: message.data["title"])
                .setContentText(message.notification?.body ?: message.data["body"])
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        // The id comes from the message id's hash, so a repeated message id replaces its
        // notification. A null id hashes to 0.
        NotificationManagerCompat.from(this).notify(message.messageId.hashCode(), notification)
    }

    companion object {
        const val CHANNEL_ID = "notifications"
    }
}
