package app.goals.core.settings;

import android.media.MediaPlayer;

import com.test.mylifegoale.view.SettingFragment;

/**
 * The stored voice played to its end: frees the player and shows the play icon again.
 */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public SettingFragment fragment;

    public PlaybackCompletionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.stopVoicePlayback();
    }
}
