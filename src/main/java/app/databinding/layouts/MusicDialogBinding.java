/*
 * Stores a list dialog's title, list, extra view and Cancel and Set buttons as a concrete subclass
 * supplies them, and forwards the root and observed-field count to the parent.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Base for a dialog with a title, a list, an optional view and Cancel / Set buttons.
 */
public abstract class MusicDialogBinding extends PlainBinding {

    public final TextView btnCancel;
    public final TextView btnSet;
    /**
     * Typed as plain View, so the subclass may pass any view class here.
     */
    public final View optionalView;
    public final RecyclerView recyclerView;
    public final TextView txtTitle;

    public MusicDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnCancel
            , TextView btnSet
            , View optionalView
            , RecyclerView recyclerView
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSet = btnSet;
        this.optionalView = optionalView;
        this.recyclerView = recyclerView;
        this.txtTitle = txtTitle;
    }
}
