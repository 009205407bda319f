/*
 * Stores the four views of a two-button dialog that a concrete subclass passes in, and forwards
 * the root and field count to ViewDataBinding. The abstract binding methods are not implemented
 * here, so that subclass must implement them.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for two-button dialogs: a title, a description, Cancel and OK.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {

    public final TextView btnCancel;
    public final TextView btnOk;
    public final TextView txtDec;
    public final TextView txtTitle;

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnCancel
            , TextView btnOk
            , TextView txtDec
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }
}
