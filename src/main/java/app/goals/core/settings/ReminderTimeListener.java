/*
 * Applies a time picked in the time picker to the fragment's reminderTime calendar and stores it
 * in milliseconds. While the daily reminder is on, the reminder is scheduled again so the new time
 * takes effect.
 */
package app.goals.core.settings;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.goals.core.reminder.ReminderReceiver;
import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

import java.util.Calendar;

/**
 * Stores the picked reminder time, and reschedules the reminder while it is on.
 */
public class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
    public SettingFragment fragment;

    public ReminderTimeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.reminderTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        fragment.reminderTime.set(Calendar.MINUTE, minute);
        // Only hour and minute are replaced, so the calendar's date, seconds and milliseconds stay
        // as they were and go into the stored value.
        PrefUtils.setReminderTimeMillis(fragment, fragment.reminderTime.getTimeInMillis());
        if (PrefUtils.isDailyReminderEnabled(fragment)) {
            ReminderReceiver.scheduleDailyReminder(fragment);
        }
    }
}
