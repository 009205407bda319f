/*
 * Backs up the Room database from the backup dialog. A full WAL checkpoint first writes all
 * committed changes into the main database file. That file is then copied into the local backup
 * folder under a name that holds the current time. A toast reports success or an IOException, and
 * the dialog is closed either way.
 */
package app.goals.core.settings;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import app.goals.core.utils.AppUtils;
import app.goals.core.utils.DateFormats;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.backupRestore.RestoreListActivity;
import com.test.mylifegoale.base.roomDb.AppDatabase;
import com.test.mylifegoale.view.SettingFragment;

import java.io.File;
import java.io.IOException;

/**
 * Backup of the backup dialog: copies the database file into the backup folder and closes.
 */
public class BackupClickListener implements View.OnClickListener {
    public SettingFragment fragment;

    public BackupClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            // Opens the database if need be and moves every committed change into its file.
            Cursor checkpoint = AppDatabase.getInstance(fragment).getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)");
            checkpoint.moveToFirst();
            checkpoint.close();
            // DateFormats.fileNameFormat puts the time after the myAffirmation_ prefix, so later
            // backups sort after earlier ones.
            File backup = new File(RestoreListActivity.localBackupFolder(fragment), "myAffirmation_"
                    + AppUtils.formatTimestamp(System.currentTimeMillis(), DateFormats.fileNameFormat) + ".db");
            RestoreListActivity.copyFile(fragment.getDatabasePath(AppDatabase.DB_NAME), backup);
            Toast.makeText(fragment, R.string.backup_saved, Toast.LENGTH_SHORT).show();
        } catch (IOException ex) {
            Toast.makeText(fragment, R.string.backup_failed, Toast.LENGTH_SHORT).show();
        }
        // This is outside the try, so a failed copy still closes the dialog.
        fragment.backupDialog.dismiss();
    }
}
