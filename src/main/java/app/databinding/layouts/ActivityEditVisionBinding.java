/*
 * Passes the root to PlainBinding with a zero count; no view inside the layout is looked up or
 * stored.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_edit_vision: only its root. */
public class ActivityEditVisionBinding extends PlainBinding {

    public ActivityEditVisionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
