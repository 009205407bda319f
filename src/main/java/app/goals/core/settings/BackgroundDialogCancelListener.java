package app.goals.core.settings;

import android.view.View;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Cancel in the background-music dialog: closes it and stores nothing.
 */
public class BackgroundDialogCancelListener implements View.OnClickListener {
    public SettingFragment fragment;

    public BackgroundDialogCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.backgroundMusicDialog.dismiss();
    }
}
