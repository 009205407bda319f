/*
 * Passes the root and a count of zero to PlainBinding and keeps no references to views inside it.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_affirm_player: only its root. */
public class ActivityAffirmPlayerBinding extends PlainBinding {

    public ActivityAffirmPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
