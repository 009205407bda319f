/*
 * Discards a recording from the recorder dialog. It ends the recorder through
 * RecorderStopListener.stopRecording, deletes the file at filePath and closes the dialog, and it
 * leaves the stored voice file path as it was.
 */
package app.goals.core.settings;

import android.app.Dialog;
import android.view.View;

import app.databinding.layouts.RecorderDialogBinding;

import com.test.mylifegoale.view.SettingFragment;

import java.io.File;

/**
 * Cancel in the recorder dialog: ends the recording, deletes its file and closes the dialog.
 */
public class RecorderCancelListener implements View.OnClickListener {
    public SettingFragment fragment;
    public RecorderDialogBinding binding;
    public String filePath;
    public Dialog dialog;

    public RecorderCancelListener(SettingFragment fragment, RecorderDialogBinding binding, String filePath, Dialog dialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.filePath = filePath;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The recorder is released before the delete, so it no longer writes to that file;
        // stopRecording returns at once if the recording has already ended.
        RecorderStopListener.stopRecording(fragment, binding);
        new File(filePath).delete();
        dialog.dismiss();
    }
}
