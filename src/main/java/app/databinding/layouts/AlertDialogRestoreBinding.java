/*
 * Wraps the inflated restore dialog in a binding that keeps just its root view, looks up no child
 * views and passes zero observed fields.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds alert_dialog_restore: only its root. */
public class AlertDialogRestoreBinding extends PlainBinding {

    public AlertDialogRestoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
