package app.goals.core.settings;

import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Takes a media file copied into the app's voice folder and stores it as the voice file.
 */
public class RecordedFileListener {
    public SettingFragment fragment;

    public RecordedFileListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onFileReady(String path) {
        PrefUtils.setVoiceFilePath(fragment, path);
        fragment.updateVoiceButtons();
    }
}
