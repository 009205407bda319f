package app.goals.core.settings;

import android.view.View;

import app.goals.core.model.music.MusicItem;
import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Set in the background-music dialog: stores the picked track's URI as the background music and
 * closes the dialog.
 */
public class BackgroundDialogSetListener implements View.OnClickListener {
    public SettingFragment fragment;

    public BackgroundDialogSetListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        for (MusicItem item : fragment.backgroundMusicList) {
            if (item.selected) {
                PrefUtils.setBackgroundMusic(fragment, item.uri);
            }
        }
        fragment.backgroundMusicDialog.dismiss();
    }
}
