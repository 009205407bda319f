/*
 * Hands PlainBinding the root and zero as its count; no view beneath the root is looked up or kept
 * here.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_folder_affirmation_list: only its root. */
public class ActivityFolderAffirmationListBinding extends PlainBinding {

    public ActivityFolderAffirmationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
