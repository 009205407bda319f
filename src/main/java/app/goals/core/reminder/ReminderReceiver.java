/*
 * Arms a repeating daily alarm at the hour and minute of the stored reminder time, and posts a
 * notification on each broadcast that opens the affirmation screen. scheduleDailyReminder must be
 * called to arm the alarm, while onReceive checks the on/off preference only when the alarm fires.
 */
package app.goals.core.reminder;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.goals.core.utils.PrefUtils;

import com.pasha.mylifegoals.R;

import java.util.Calendar;

/**
 * The daily reminder: an alarm at the stored reminder time, every day, whose broadcast posts a
 * notification while the reminder is switched on.
 */
public class ReminderReceiver extends BroadcastReceiver {

    public static void scheduleDailyReminder(Context context) {
        Calendar reminder = Calendar.getInstance();
        // Only the hour and minute of the stored time are used; its date is ignored.
        reminder.setTimeInMillis(PrefUtils.getReminderTimeMillis(context));
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, reminder.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, reminder.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // For example, with a stored time of 08:30 and a current time of 09:00, today's 08:30 has
        // passed, so the alarm goes to 08:30 tomorrow; an exact match is also moved forward.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The request code and intent are the same on every call, so rescheduling replaces the
        // earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Switching the reminder off leaves the alarm armed; it is silenced here.
        if (!PrefUtils.isDailyReminderEnabled(context)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no duplicate, so this can run on
            // every broadcast.
            manager.createNotificationChannel(new NotificationChannel("daily_reminder",
                    context.getString(R.string.daily_reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent openApp = PendingIntent.getActivity(context, 0,
                new Intent().setClassName(context, "com.test.mylifegoale.view.AffirmationActivity"), PendingIntent.FLAG_IMMUTABLE);
        // With the fixed id 1, a new reminder replaces one still shown instead of stacking.
        manager.notify(1, new NotificationCompat.Builder(context, "daily_reminder")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(openApp)
                .setAutoCancel(true)
                .build());
    }
}
