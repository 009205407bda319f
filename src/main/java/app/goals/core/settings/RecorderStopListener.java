package app.goals.core.settings;

import android.view.View;

import app.databinding.layouts.RecorderDialogBinding;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Stop in the recorder dialog: ends the recording, so the file is complete, and releases the
 * recorder. Save and Cancel end it the same way when it still runs.
 */
public class RecorderStopListener implements View.OnClickListener {
    public SettingFragment fragment;
    public RecorderDialogBinding binding;
    public String filePath;

    public RecorderStopListener(SettingFragment fragment, RecorderDialogBinding binding, String filePath) {
        this.fragment = fragment;
        this.binding = binding;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View v) {
        stopRecording(fragment, binding);
    }

    public static void stopRecording(SettingFragment fragment, RecorderDialogBinding binding) {
        if (fragment.mediaRecorder == null) {
            return;
        }
        fragment.pauseRecorder(binding);
        fragment.mediaRecorder.release();
        fragment.mediaRecorder = null;
        binding.imgPause.setEnabled(false);
        binding.imgStop.setEnabled(false);
    }
}
