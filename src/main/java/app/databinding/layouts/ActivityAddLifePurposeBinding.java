/*
 * Hands only the root and a zero count to PlainBinding; no child view is looked up or kept here.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_add_life_purpose: only its root. */
public class ActivityAddLifePurposeBinding extends PlainBinding {

    public ActivityAddLifePurposeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
