/*
 * Posts a welcome notification built from custom collapsed and expanded layouts, and separately
 * stores a welcome chat message through a ChatIdChecker. drawableToBitmap renders the splash logo
 * into a bitmap and serves both paths: it is the logo image in the notification and the sender's
 * profile image in the stored message. showWelcomeNotification is gated by a stored preference. It
 * sets up a channel on Android 8.0 and later, fills both RemoteViews with the same text and
 * images, and posts under a fixed id. sendWelcomeMessage is a suspend function and must run inside
 * a coroutine.
 */
package app.chatnotification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference

import androidx.navigation.NavDeepLinkBuilder

import app.chat2.ChatIdChecker
import app.chat.model.ChatMessage

/**
 * Holds no fields; both entry points take their activity and collaborators as arguments.
 */
object WelcomeNotifier {

    /**
     * Renders R.drawable.splash_logo at its intrinsic size into a new ARGB_8888 bitmap; every call
     * allocates a fresh bitmap.
     */
    fun drawableToBitmap(context: Activity): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.splash_logo)
        if (drawable == null) {
            // Fallback to an empty bitmap if drawable is not found
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // Drawables without an intrinsic size report -1, for example a plain color drawable, so
        // each side is clamped to 1 and the result is a 1x1 bitmap instead of an exception from
        // createBitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must be set before draw; stretching them to the canvas size makes the drawable
        // fill the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Posts one notification whose collapsed and expanded views share a title, a text and a
     * circular icon, while both action buttons share a single deep-link PendingIntent.
     */
    fun showWelcomeNotification(activity: FragmentActivity) {
        // Passes true as the second argument; when the stored flag is false the method returns
        // before touching the notification manager, so nothing is created or posted.
        val welcomeNotification = SharedPreference.getBoolean("Inapp_Custom_Noti", true)
        
        if (!welcomeNotification) {
            return
        }

        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; below that, the builder's own priority, sound and
        // vibration settings govern how the alert behaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // (two shrinker-outlined calls with no known counterpart, a_2.v(), were left out here)
            val channel = NotificationChannelHelper.createStaticChannel()
            NotificationChannelHelper.setChannelDescription(channel)
            NotificationChannelHelper.enableLights(channel)
            NotificationChannelHelper.disableLights(channel)
            NotificationChannelHelper.enableVibration(channel)
            // Same pattern as the builder's setVibrate call; on API 26 and later, the channel's
            // pattern is the one the system uses.
            channel.vibrationPattern = longArrayOf(0, 500, 1000)
            // Creating a channel whose id already exists updates only limited fields such as name
            // and description, so settings from the first creation stay in place.
            notificationManager.createNotificationChannel(channel)
        }

        // Inflate the custom notification layouts
        val collapsedView = RemoteViews(
            activity.packageName, R.layout.incoming_message_small
        )
        val expandedView = RemoteViews(
            activity.packageName, R.layout.incoming_message_large
        )
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity at the top of its task receives
        // the intent in onNewIntent instead of a second instance starting. Request code 0 with
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, and FLAG_IMMUTABLE
        // is required on API 31 and later.
        val resultIntent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Create a PendingIntent
        val pendingIntent =
            PendingIntent.getActivity(activity, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val senderName = "Clara Winslow"
        val messageText = "Hey! Welcome to magic chat feature! \uD83C\uDF89\nThank you for joining our app! \uD83D\uDE0A"
        // Both layouts are filled identically, so the collapsed and expanded states show the same
        // title and text.
        collapsedView.setTextViewText(R.id.title, senderName)
        collapsedView.setTextViewText(R.id.text, messageText)
        expandedView.setTextViewText(R.id.title, senderName)
        expandedView.setTextViewText(R.id.text, messageText)
        val packageManager: PackageManager = activity.packageManager
        // Loads the icon of the hard-coded package from PackageManager; if that package is not
        // installed, NameNotFoundException is caught and bitmap becomes null.
        val bitmap: Bitmap? = try {
            // Fetch app info and icon
            val appInfo: ApplicationInfo =
                packageManager.getApplicationInfo("com.whatsapp", 0)
            val changeIcon = packageManager.getApplicationIcon(appInfo)

            // A BitmapDrawable already wraps a bitmap and is used directly; other drawables, such
            // as adaptive icons, are rasterized at their intrinsic size.
            val appIcon = if (changeIcon is BitmapDrawable) {
                changeIcon.bitmap
            } else {
                // Convert drawable to bitmap for non-BitmapDrawable instances
                val bitmap = Bitmap.createBitmap(
                    changeIcon.intrinsicWidth,
                    changeIcon.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                changeIcon.setBounds(0, 0, canvas.width, canvas.height)
                changeIcon.draw(canvas)
                bitmap
            }

            // Make the icon circular
            appIcon?.let {
                // Crops to the shorter side. For a 192x144 icon, size is 144 and a circle of
                // radius 72 centered at (72, 72) is filled. The shader has no offset, so the
                // top-left 144x144 region of the source shows through the circle.
                val size = minOf(it.width, it.height)
                val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                // Anti-aliasing smooths the circle's edge; CLAMP repeats the source's edge pixels
                // wherever the shape extends past the source bitmap.
                val paint = Paint().apply {
                    isAntiAlias = true
                    shader = BitmapShader(
                        it,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                    )
                }

                canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
                output
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        // Drawn from the splash logo, not from the package icon; the collapsed view below receives
        // a second, separately rendered copy.
        val whatsappLogoBitmap = drawableToBitmap(activity)

        // Set the app logo and the circular WhatsApp icon in the expanded view
        expandedView.setImageViewBitmap(R.id.chatNameAnnouncement, whatsappLogoBitmap)
        // bitmap is null here when the package lookup failed.
        expandedView.setImageViewBitmap(R.id.imageViewAnnouncement, bitmap)

        // Set the app logo and the circular WhatsApp icon in the collapsed view
        collapsedView.setImageViewBitmap(R.id.chatNameAnnouncement, drawableToBitmap(activity))
        collapsedView.setImageViewBitmap(R.id.imageViewAnnouncement, bitmap)

        // These are the arguments the deep-link destination receives; chatId is fixed at 1 and the
        // package matches the one used for the icon lookup.
        val bundleForPlusIcon = Bundle().apply {
            putString("valuee", "noti_chat")
            putInt("chatId", 1)
            putString("chatPackage", "com.whatsapp")
            putBoolean("isFromNotification", true)
        }
        
        // Build the pending intent that opens the chat destination with these arguments
        val builder = NavDeepLinkBuilder(activity)
        // NavDeepLinkBuilder creates a PendingIntent that launches the graph's activity with a
        // synthetic back stack ending at the destination, which is given by raw resource id, and
        // passes the bundle as its arguments.
        builder.setGraph(R.xml.nav_graph)
        builder.setDestination(2131363317)
        builder.setArguments(bundleForPlusIcon)
        val resultPendingIntent: PendingIntent = builder.createPendingIntent()

        // Create action buttons; both open the chat destination
        val markAsReadAction = NotificationCompat.Action(
                IconCompat.createWithResource(null, "", R.drawable.ic_mark_as_read),
                 "Mark as Read!", resultPendingIntent
        )
        
        val translateAction = NotificationCompat.Action(
                IconCompat.createWithResource(null, "", R.drawable.ic_mark_as_read),
                 "Translate", resultPendingIntent
        )
        
        // On API 26 and later, a notification is shown only if a channel with the id
        // "static_notification_channel" exists.
        val notificationBuilder = NotificationCompat.Builder(activity, "static_notification_channel")
        notificationBuilder.apply { 
            setSmallIcon(R.drawable.ic_red)
            // Notification.FLAG_AUTO_CANCEL
            setAutoCancel(true)
            // DecoratedCustomViewStyle keeps the system header and action row around the custom
            // views, so the two actions still appear.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(collapsedView)
            setCustomBigContentView(expandedView)
            // The later setContentIntent(pendingIntent) call replaces this one, so tapping the
            // body opens MainActivity, while the deep link remains only on the two actions.
            setContentIntent(resultPendingIntent)
            // Sets the count that some launchers show on the app badge, fixed here at 6.
            setNumber(6)
            addAction(translateAction)
            addAction(markAsReadAction)
            // As the summary of group "12345", this notification would collect any other
            // notifications posted to that group beneath it.
            setGroup("12345")
            setGroupSummary(true)

            // Set the launch intent for the notification
            setContentIntent(pendingIntent)

            // Set other properties
            setCategory("msg")
            // Priority 1 is PRIORITY_HIGH; it affects only devices below API 26, where no channel
            // exists.
            setPriority(1)
            setDefaults(Notification.DEFAULT_ALL)
            setSound(
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )
            )
            setVibrate(longArrayOf(0, 500, 1000)) // Set vibration pattern (0 delay, 500ms vibrate, 1000ms pause)
            // The fixed id 40012 means a repeat call replaces the earlier welcome notification
            // instead of adding a second one.
            val notification = build()

            // Show the notification
            notificationManager.notify(40012, notification)
        }
    
        }
    
    // Send welcome message to chat database and show in chat list
    suspend fun sendWelcomeMessage(activity: FragmentActivity, chatIdChecker: ChatIdChecker) {
        // Uses both \n and U+2028 as line separators, so the line breaks shown depend on how the
        // chat view renders each one.
        val welcomeMessage = "Hey! \nWelcome to magic chat feature! \uD83C\uDF89\u2028Thank you for joining our app! \uD83D\uDE0A\n\n" +
                "Our chat feature lets you access and manage\n" +
                "conversations from different social apps all in\n" +
                "one place. Once you receive any message from\n" +
                "your social media  apps, their chats will appear\n" +
                "here, making it super easy to stay connected!\n\n" +
                "If you need any help, just reach out to me by\n" +
                "replying this message.\u2028\n" +
                "Happy chatting! \u2728\n" +
                "Best regards \u2764\uFE0F"
        
        val welcomeSenderName = "Clara Winslow"
        // The splash logo doubles as the sender's profile image. The message is then stamped with
        // System.currentTimeMillis at call time and passed to checkChatId under the hard-coded
        // package, and the id that checkChatId returns is not used.
        val welcomeProfileImage = drawableToBitmap(activity)
        
        // Create a custom ChatMessage with appropriate parameters
        val customChatMessage = ChatMessage(
            0,
            1,
            welcomeMessage,
            "en",
            null,
            null,
            System.currentTimeMillis(),
            false
        )

        // WhatsApp package name for the chat
        val whatsappPackage = "com.whatsapp"
        
        // Use the provided ChatIdChecker to check chat ID and insert message
        chatIdChecker.checkChatId(
            chatMessage = customChatMessage,
            packageName = whatsappPackage,
            sender = welcomeSenderName,
            profileImage = welcomeProfileImage
        )
    }
}
