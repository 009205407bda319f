/*
 * Closes the fragment's music source dialog when its cancel button is tapped, and touches neither
 * the picked source nor the stored music.
 */
package app.goals.core.settings;

import android.view.View;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Cancel in the music source dialog: closes it.
 */
public class MusicDialogCancelListener implements View.OnClickListener {
    public SettingFragment fragment;

    public MusicDialogCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectMusicDialog.dismiss();
    }
}
