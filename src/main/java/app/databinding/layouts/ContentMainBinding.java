/*
 * Wraps the inflated main content view in a binding that keeps only the root, finds no child views
 * and observes nothing.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds content_main: only its root. */
public class ContentMainBinding extends PlainBinding {

    public ContentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
