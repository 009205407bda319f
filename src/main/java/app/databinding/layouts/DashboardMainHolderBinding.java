/*
 * Wraps the inflated dashboard holder view in a binding that keeps only the root, looks up no
 * child views and observes nothing.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds dashboard_main_holder: only its root. */
public class DashboardMainHolderBinding extends PlainBinding {

    public DashboardMainHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
