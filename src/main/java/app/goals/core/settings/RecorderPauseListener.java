package app.goals.core.settings;

import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import app.databinding.layouts.RecorderDialogBinding;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.view.SettingFragment;

/**
 * Pause in the recorder dialog: pauses the running recording, or resumes a paused one. Before
 * Android 7 a recorder cannot pause, so there it ends the recording like Stop.
 */
public class RecorderPauseListener implements View.OnClickListener {
    public SettingFragment fragment;
    public RecorderDialogBinding binding;
    public long pausedAt;

    public RecorderPauseListener(SettingFragment fragment, RecorderDialogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mediaRecorder == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            RecorderStopListener.stopRecording(fragment, binding);
            return;
        }
        try {
            if (fragment.isRecordingPaused) {
                fragment.mediaRecorder.resume();
                fragment.isRecordingPaused = false;
                // The timer goes on from the time shown at pause.
                binding.chronometer.setBase(binding.chronometer.getBase() + SystemClock.elapsedRealtime() - pausedAt);
                binding.chronometer.start();
                binding.imgPause.setImageResource(R.drawable.pause);
            } else {
                fragment.mediaRecorder.pause();
                fragment.isRecordingPaused = true;
                pausedAt = SystemClock.elapsedRealtime();
                binding.chronometer.stop();
                binding.imgPause.setImageResource(R.drawable.play);
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }
}
