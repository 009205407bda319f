package com.test.mylifegoale.backupRestore;

import java.io.File;

import app.goals.core.drive.DriveBackups;

/**
 * The restore list over the backups on the drive.
 */
public class RestoreDriveListActivity extends RestoreListActivity {

    @Override
    public File backupFolder() {
        return DriveBackups.folder(this);
    }
}
