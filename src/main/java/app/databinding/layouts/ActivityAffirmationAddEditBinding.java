/*
 * Only the root and a zero count go to PlainBinding; this class keeps no fields and looks up no
 * children.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_affirmation_add_edit: only its root. */
public class ActivityAffirmationAddEditBinding extends PlainBinding {

    public ActivityAffirmationAddEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
