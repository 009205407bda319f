/*
 * mapBindings fills a three-slot array from the root and viewIdMap; the backup and restore views
 * go up to BackupDialogBinding and only the root is kept here.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds the backup dialog. Slot 0 is the root; slots 1 and 2 are found by id.
 */
public class AlertDialogBackupBinding extends BackupDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnBackup, 1);
        viewIdMap.put(R.id.btnRestore, 2);
    }

    public AlertDialogBackupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private AlertDialogBackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnBackup's slot 1 goes before btnRestore's slot 2; both are cast to TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
    }
}
