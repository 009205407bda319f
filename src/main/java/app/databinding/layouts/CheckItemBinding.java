package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;


/**
 * Base for one checklist line in a task preview.
 */
public abstract class CheckItemBinding extends PlainBinding {

    public final TextView checkText;

    public CheckItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView checkText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkText = checkText;
    }
}
