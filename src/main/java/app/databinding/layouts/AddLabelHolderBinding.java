/*
 * Passes the root and a count of zero to PlainBinding and looks up no child views.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds add_label_holder: only its root. */
public class AddLabelHolderBinding extends PlainBinding {

    public AddLabelHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
