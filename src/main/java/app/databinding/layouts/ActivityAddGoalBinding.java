/*
 * Passes the root to PlainBinding with a count of zero and looks up no child views of its own.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_add_goal: only its root. */
public class ActivityAddGoalBinding extends PlainBinding {

    public ActivityAddGoalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
