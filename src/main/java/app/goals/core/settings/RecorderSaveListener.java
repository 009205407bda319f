package app.goals.core.settings;

import android.app.Dialog;
import android.view.View;

import app.databinding.layouts.RecorderDialogBinding;
import app.goals.core.utils.PrefUtils;

import com.test.mylifegoale.view.SettingFragment;

/**
 * Save in the recorder dialog: ends the recording, stores the file as the voice file, shows the
 * play and delete buttons and closes the dialog.
 */
public class RecorderSaveListener implements View.OnClickListener {
    public SettingFragment fragment;
    public RecorderDialogBinding binding;
    public String filePath;
    public Dialog dialog;

    public RecorderSaveListener(SettingFragment fragment, RecorderDialogBinding binding, String filePath, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RecorderStopListener.stopRecording(fragment, binding);
        PrefUtils.setVoiceFilePath(fragment, filePath);
        fragment.updateVoiceButtons();
        dialog.dismiss();
    }
}
