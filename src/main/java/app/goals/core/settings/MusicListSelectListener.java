package app.goals.core.settings;

import app.affirmation.ui.MusicListAdapter;

import com.test.mylifegoale.view.SettingFragment;

/**
 * A track picked in the background-music dialog (the adapter marks it) enables Set, which stores it.
 */
public class MusicListSelectListener implements MusicListAdapter.SelectListener {
    public SettingFragment fragment;

    public MusicListSelectListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMusicSelected(int position) {
        fragment.backgroundMusicBinding.btnSet.setEnabled(true);
    }
}
