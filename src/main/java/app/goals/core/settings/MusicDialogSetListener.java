package app.goals.core.settings;

import android.Manifest;
import android.view.View;

import app.goals.core.model.music.MusicItem;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.view.SettingFragment;

/**
 * Set in the music source dialog. The app's source opens the background-music dialog over the
 * tracks in res/raw; the phone's source asks the storage permission (1051), whose grant opens the
 * folder chooser.
 */
public class MusicDialogSetListener implements View.OnClickListener {
    public static final int[] TRACKS = {R.raw.bg_music_calm, R.raw.bg_music_bright};
    public static final int[] TITLES = {R.string.bg_music_calm, R.string.bg_music_bright};

    public SettingFragment fragment;

    public MusicDialogSetListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectMusicDialog.dismiss();
        if (fragment.selectionIndex == 0) {
            if (fragment.backgroundMusicList.isEmpty()) {
                for (int i = 0; i < TRACKS.length; i++) {
                    fragment.backgroundMusicList.add(new MusicItem(fragment.getString(TITLES[i]),
                            "android.resource://" + fragment.getPackageName() + "/" + TRACKS[i]));
                }
                fragment.backgroundMusicBinding.recyclerView.getAdapter().notifyDataSetChanged();
                fragment.backgroundMusicBinding.btnSet.setEnabled(false);
            }
            fragment.backgroundMusicDialog.show();
        } else {
            fragment.askPermissions(fragment.getString(R.string.rationale_storage), 1051,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
