/*
 * Robolectric tests of the settings screen, which is built here as an activity: a toggle and the
 * row that depends on it, the daily reminder, the auto-play interval dialog, permission results,
 * ad consent, and backup with restore. Each test builds a fresh screen with start and reads
 * results back through PrefUtils, the consent library, the Room DAO, and Robolectric shadows of
 * alarms, notifications, dialogs and started activities. After each test dropDatabase closes the
 * AppDatabase singleton and clears its static instance field through reflection, so no later test
 * is handed this test's closed or restored instance.
 */
package com.test.mylifegoale.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.goals.core.models.Affirmation;
import app.goals.core.reminder.ReminderReceiver;
import app.goals.core.utils.PrefUtils;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.pasha.mylifegoals.R;
import com.test.mylifegoale.backupRestore.RestoreListActivity;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * Application context used both for preferences and for system services, so it sees the same
     * state as the screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingFragment start() {
        return Robolectric.buildActivity(SettingFragment.class).setup().get();
    }

    @After
    public void dropDatabase() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Tests that never opened the database leave the field null, and then there is nothing to
        // close.
        if (instance.get(null) != null) {
            ((AppDatabase) instance.get(null)).close();
            instance.set(null, null);
        }
    }

    @Test
    public void toggleStoresPrefFlipsIconAndEnablesDependentRow() {
        SettingFragment screen = start();
        // With screen controls off, which is the starting state, the dependent row is disabled.
        assertFalse(screen.binding.linShowDownloadButton.isEnabled());

        screen.binding.linScreenControls.performClick();

        assertTrue(PrefUtils.isScreenControlsEnabled(context));
        assertEquals(R.drawable.switch_on, shadowOf(screen.binding.imgScreenControls.getDrawable()).getCreatedFromResId());
        // A second screen reads the stored preference when it is created, so its dependent row
        // starts enabled.
        assertTrue(start().binding.linShowDownloadButton.isEnabled());
    }

    @Test
    public void reminderIsScheduledAtStoredTimeAndPickedTimeIsStored() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 23);
        time.set(Calendar.MINUTE, 59);
        // The 23:59 time is stored before start so the screen picks it up when it is created.
        PrefUtils.setReminderTimeMillis(context, time.getTimeInMillis());
        SettingFragment screen = start();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        // Turning the reminder on schedules a repeating alarm at the stored hour and minute with a
        // one-day interval.
        screen.binding.linReminder.performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(23, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, trigger.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        // The receiver, called directly with an empty intent, must post exactly one notification.
        new ReminderReceiver().onReceive(context, new Intent());
        assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        screen.binding.linReminderTime.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 7:30 and confirming both stores the new time and schedules a new alarm at hour
        // 7.
        picker.updateTime(7, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(PrefUtils.getReminderTimeMillis(context));
        assertEquals(7, stored.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, stored.get(Calendar.MINUTE));
        trigger.setTimeInMillis(alarms.getNextScheduledAlarm().triggerAtTime);
        assertEquals(7, trigger.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void intervalEntryIsStoredAndEmptyEntryKeepsOldValue() {
        SettingFragment screen = start();

        screen.binding.linAutoPlayInterval.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.editText);
        // The dialog opens prefilled with the current interval, 10.
        assertEquals("10", input.getText().toString());
        input.setText("25");
        dialog.findViewById(R.id.btnSet).performClick();
        assertEquals(25, PrefUtils.getIntervalTime(context));

        screen.binding.linAutoPlayInterval.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("");
        dialog.findViewById(R.id.btnSet).performClick();
        assertEquals(25, PrefUtils.getIntervalTime(context));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void grantedPermissionsOpenTheirDialogsAndPermanentDenialOpensAppSettings() {
        SettingFragment screen = start();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        int[] granted = {PackageManager.PERMISSION_GRANTED};

        // Request code 1055 leads to the backup dialog and 1051 to the file dialog when the
        // permission is granted.
        screen.onRequestPermissionsResult(1055, storage, granted);
        assertTrue(screen.backupDialog.isShowing());

        screen.onRequestPermissionsResult(1051, storage, granted);
        assertTrue(screen.fileDialog.isShowing());

        // A denial for 1055 must instead start an activity for result with request code 16061.
        screen.onRequestPermissionsResult(1055, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(16061, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void consentOkStoresPickedStatusAndIsPreselectedNextTime() {
        SettingFragment screen = start();

        screen.binding.cardAdsPollicy.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.radioPersonalized)).setChecked(true);
        dialog.findViewById(R.id.btnOk).performClick();

        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertFalse(dialog.isShowing());
        screen.binding.cardAdsPollicy.performClick();
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.radioPersonalized)).isChecked());
    }

    @Test
    public void backupThenRestoreBringsBackTheDatabaseAndPassesOnRESULT_OK() {
        // With storage permissions granted up front, the backup row opens its dialog directly.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDatabase.getInstance(context).affirmationDao().insert(new Affirmation());
        SettingFragment screen = start();

        screen.binding.takeBackup.performClick();
        assertTrue(screen.backupDialog.isShowing());
        screen.backupBinding.btnBackup.performClick();
        // A second row is added after the backup so the live database differs from the backup: 2
        // rows now against 1 saved.
        AppDatabase.getInstance(context).affirmationDao().insert(new Affirmation());
        assertEquals(2, AppDatabase.getInstance(context).affirmationDao().getAll().size());

        screen.backupBinding.btnRestore.performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RestoreListActivity.class.getName(), started.getComponent().getClassName());
        // The restore list is built from the intent the settings screen started, so it gets
        // whatever extras that intent carries.
        RestoreListActivity restore = Robolectric.buildActivity(RestoreListActivity.class, started).setup().get();
        RecyclerView list = restore.binding.recyclerView;
        list.measure(0, 0);
        // Layout is needed before getChildAt(0) returns a row; tapping it restores that backup.
        list.layout(0, 0, 100, 1000);
        list.getChildAt(0).performClick();

        assertTrue(restore.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(restore).getResultCode());
        // The restore finishes with RESULT_OK and brings the row count back to 1, the count at
        // backup time.
        assertEquals(1, AppDatabase.getInstance(context).affirmationDao().getAll().size());
        AppDatabase.getInstance(context).affirmationDao().insert(new Affirmation());
        // The database reached through getInstance still accepts inserts after the restore.
        assertEquals(2, AppDatabase.getInstance(context).affirmationDao().getAll().size());
        // Given request 1002 with RESULT_OK, the settings screen passes RESULT_OK on to its own
        // caller.
        screen.onActivityResult(1002, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
