/*
 * Wraps the inflated delete dialog in a binding that keeps only the root, finds no child views and
 * observes nothing.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds delete_dialog: only its root. */
public class DeleteDialogBinding extends PlainBinding {

    public DeleteDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
