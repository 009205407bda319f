package app.goals.core.settings;

import app.affirmation.ui.MusicListAdapter;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Keeps the music source picked in the source dialog (0 the app's tracks, 1 the phone).
 */
public class MusicSelectListener implements MusicListAdapter.SelectListener {
    public SettingFragment fragment;

    public MusicSelectListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMusicSelected(int position) {
        fragment.selectionIndex = position;
    }
}
