/*
 * Wraps the private "userPref" SharedPreferences. Each getter reads one key with its own default,
 * each setter writes one key with apply, and every call reaches the file through prefs. The
 * permission helpers pass their arguments straight on to EasyPermissions, and
 * handlePermissionResult feeds the system's answer back so the receiver's callbacks fire.
 */
package app.goals.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The "userPref" settings that the settings screen writes, and the permission calls it hands on
 * to EasyPermissions.
 */
public class PrefUtils {

    public static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app, and Android caches the instance per name, so
        // looking it up on every get and set does not reopen the file.
        return context.getSharedPreferences("userPref", Context.MODE_PRIVATE);
    }

    public static boolean isDailyReminderEnabled(Context context) {
        // Every boolean flag in this class defaults to false, so a fresh install starts with all
        // of these features off.
        return prefs(context).getBoolean("IS_DAILY_REMINDER", false);
    }

    public static boolean isBackgroundMusicEnabled(Context context) {
        return prefs(context).getBoolean("ENABLE_BACKGROUND_MUSIC", false);
    }

    public static boolean isAutoPlayIntervalEnabled(Context context) {
        return prefs(context).getBoolean("ENABLE_AUTO_PLAY_INTERVAL", false);
    }

    public static boolean isLoopPlaying(Context context) {
        return prefs(context).getBoolean("LOOP_PLAYING", false);
    }

    public static boolean isPlayVoiceFile(Context context) {
        return prefs(context).getBoolean("PLAY_VOICE_FILE", false);
    }

    public static boolean isPlayAllInFolder(Context context) {
        return prefs(context).getBoolean("PLAY_ALL_IN_FOLDER", false);
    }

    public static boolean isPlayInRandomOrder(Context context) {
        return prefs(context).getBoolean("PLAY_IN_RANDOM_ORDER", false);
    }

    public static boolean isScreenControlsEnabled(Context context) {
        return prefs(context).getBoolean("SCREEN_CONTROLS", false);
    }

    public static boolean isShowDownloadButton(Context context) {
        return prefs(context).getBoolean("SHOW_DOWNLOAD_BUTTON", false);
    }

    public static boolean isBackgroundVoiceEnabled(Context context) {
        return prefs(context).getBoolean("ENABLE_BACKGROUND_VOICE", false);
    }

    public static boolean isAdsRemoved(Context context) {
        return prefs(context).getBoolean("IS_ADS_REMOVED", false);
    }

    /** The stored reminder time; 8:00 today until one is picked. */
    public static long getReminderTimeMillis(Context context) {
        // Only hour and minute are set, so the default keeps today's date and the current seconds
        // and milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        // The default is built on each call but is returned only while REMINDER_TIME has never
        // been written.
        return prefs(context).getLong("REMINDER_TIME", calendar.getTimeInMillis());
    }

    public static void setReminderTimeMillis(Context context, long millis) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putLong("REMINDER_TIME", millis).apply();
    }

    public static long getIntervalTime(Context context) {
        // Without a stored value this returns 10; IntervalTimeListener writes whatever number was
        // entered in its dialog.
        return prefs(context).getLong("INTERVAL_TIME", 10);
    }

    public static void setIntervalTime(Context context, long seconds) {
        prefs(context).edit().putLong("INTERVAL_TIME", seconds).apply();
    }

    public static long getSleepTimerMinutes(Context context) {
        // Without a stored value this returns 30; SleepTimerListener writes the entered number.
        return prefs(context).getLong("SLEEP_TIMER", 30);
    }

    public static void setSleepTimerMinutes(Context context, long minutes) {
        prefs(context).edit().putLong("SLEEP_TIMER", minutes).apply();
    }

    public static String getVoiceFilePath(Context context) {
        return prefs(context).getString("VOICE_FILE_PATH", "");
    }

    public static void setVoiceFilePath(Context context, String path) {
        // RecorderSaveListener and RecordedFileListener write this and then refresh the fragment's
        // voice buttons.
        prefs(context).edit().putString("VOICE_FILE_PATH", path).apply();
    }

    public static String getBackgroundMusic(Context context) {
        return prefs(context).getString("BACKGROUND_MUSIC", "");
    }

    public static void setBackgroundMusic(Context context, String uri) {
        prefs(context).edit().putString("BACKGROUND_MUSIC", uri).apply();
    }

    public static boolean hasPermission(Context context, String... permissions) {
        // EasyPermissions reports true only when every listed permission is granted.
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        // EasyPermissions shows the rationale first when the system asks for one. The requestCode
        // comes back unchanged with the result, which lets the caller tell its requests apart.
        EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);
    }

    /** True when some of the permissions was denied for good, so only the app settings can grant it. */
    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        return EasyPermissions.somePermissionPermanentlyDenied(activity, permissions);
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object receiver) {
        // The system's result is handed to EasyPermissions, which splits the permissions into
        // granted and denied lists and calls the receiver's callbacks with the same requestCode.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver);
    }
}
