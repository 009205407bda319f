/*
 * Saves the number typed into the auto play interval input dialog under INTERVAL_TIME in the
 * userPref preferences.
 */
package app.goals.core.settings;

import app.goals.core.utils.InputDialogListener;
import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Stores the auto play interval entered in its input dialog.
 */
public class IntervalTimeListener implements InputDialogListener {
    public SettingFragment fragment;

    public IntervalTimeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextEntered(String text) {
        // The dialog hands on trimmed text, and any text other than an optional sign and digits
        // makes parseLong throw NumberFormatException.
        PrefUtils.setIntervalTime(fragment, Long.parseLong(text));
    }
}
