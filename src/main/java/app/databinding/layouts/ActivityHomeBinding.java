/*
 * Passes only the root and a zero count to PlainBinding, keeping no child view references.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_home: only its root. */
public class ActivityHomeBinding extends PlainBinding {

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
