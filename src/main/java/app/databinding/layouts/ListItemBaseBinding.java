package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.goals.core.model.IconItem;

/**
 * Base for icon list rows with add and delete icons and a title text. item is not final:
 * subclasses store it in setItem and read it when binding.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {

    public IconItem item;
    public final ImageView addIcon;
    public final ImageView deleteIcon;
    public final TextView textView;

    public ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView addIcon
            , ImageView deleteIcon
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.deleteIcon = deleteIcon;
        this.textView = textView;
    }

    /**
     * The item may be null. Subclasses decide what the row shows in that case.
     */
    public abstract void setItem(@Nullable IconItem item);
}
