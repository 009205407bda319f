/*
 * Abstract base for item row bindings. It keeps the delete, edit and help icon views passed in by
 * a subclass, plus the current ItemModel, which subclasses store through setItem.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.goals.core.model.ItemModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Starts as null; VoiceItemBinding reads it in executeBindings.
     */
    public ItemModel item;
    public final ImageView deleteIcon;
    public final ImageView editIcon;
    public final ImageView helpIcon;

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView deleteIcon
            , ImageView editIcon
            , ImageView helpIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.helpIcon = helpIcon;
    }

    public abstract void setItem(@Nullable ItemModel item);
}
