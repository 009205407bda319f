/*
 * Saves the number entered in the sleep timer input dialog under SLEEP_TIMER in the userPref
 * preferences.
 */
package app.goals.core.settings;

import app.goals.core.utils.InputDialogListener;
import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Stores the sleep timer minutes entered in its input dialog.
 */
public class SleepTimerListener implements InputDialogListener {
    public SettingFragment fragment;

    public SleepTimerListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(String text) {
        // The trimmed text is parsed as a long, and any text other than an optional sign and
        // digits throws NumberFormatException.
        PrefUtils.setSleepTimerMinutes(fragment, Long.parseLong(text));
    }
}
