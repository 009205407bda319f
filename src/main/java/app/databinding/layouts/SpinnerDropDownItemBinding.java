package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/** Binds spinner_drop_down_item: only its root. */
public class SpinnerDropDownItemBinding extends PlainBinding {

    public SpinnerDropDownItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }
}
