/*
 * Stores the Backup and Restore button views that a concrete subclass passes in, and forwards the
 * root and the observed-field count to the parent unchanged.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;


/**
 * Base for the backup dialog: Backup and Restore buttons.
 */
public abstract class BackupDialogBinding extends PlainBinding {

    public final TextView btnBackup;
    public final TextView btnRestore;

    public BackupDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnBackup
            , TextView btnRestore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBackup = btnBackup;
        this.btnRestore = btnRestore;
    }
}
