/*
 * Wraps the inflated modified-date view in a binding that keeps only the root, looks up no child
 * views and observes nothing.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds modified_date_layout: only its root. */
public class ModifiedDateLayoutBinding extends PlainBinding {

    public ModifiedDateLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
