package app.goals.core.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.goals.core.settings.RecordedFileListener;

import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes the result of a media pick: copies the picked file(s) into the given folder (by default
 * the app's voice folder) and hands each copy to the listener; without copying it hands on the
 * URI itself.
 */
public class MediaPickerHelper {
    public Activity activity;

    public MediaPickerHelper(Activity activity) {
        this.activity = activity;
    }

    public File getVoiceFolder() {
        return new File(activity.getDatabasePath(AppDatabase.DB_NAME).getParent() + "/Affirmation Background Voice");
    }

    public void handleResult(Intent data, boolean copy, boolean multiple, String folder,
                             FileChooserHelper chooser, RecordedFileListener listener) {
        if (data == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (multiple && clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        File target = (folder != null) ? new File(folder) : getVoiceFolder();
        for (Uri uri : uris) {
            String path = copy ? chooser.copyToFolder(uri, target) : uri.toString();
            if (path != null) {
                listener.onFileReady(path);
            }
        }
    }
}
