// Stand-in for the cloud drive that holds the app's backups (no cloud service here): a local
// folder, files/drive_backups, plays the drive's backup folder.
package app.goals.core.drive;

import android.content.Context;

import java.io.File;

public class DriveBackups {

    public static File folder(Context context) {
        File folder = new File(context.getFilesDir(), "drive_backups");
        folder.mkdirs();
        return folder;
    }
}
