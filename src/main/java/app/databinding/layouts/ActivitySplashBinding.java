/*
 * Passes the root to PlainBinding with a count of zero and looks up no child views.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds activity_splash: only its root. */
public class ActivitySplashBinding extends PlainBinding {

    public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
