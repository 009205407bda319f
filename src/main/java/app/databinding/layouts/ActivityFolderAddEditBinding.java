/*
 * Gives PlainBinding the root and a count of zero; this class looks up no child views and stores
 * none.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_folder_add_edit: only its root. */
public class ActivityFolderAddEditBinding extends PlainBinding {

    public ActivityFolderAddEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
