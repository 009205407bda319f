/*
 * Hands only the root and a zero count to PlainBinding; this class stores no view fields.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds add_category_dialog: only its root. */
public class AddCategoryDialogBinding extends PlainBinding {

    public AddCategoryDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
