/*
 * Binds a card row that shows an ItemModel's title and input text. setItem registers the item as
 * observed local field 0, stores it and sets dirty bit 0. A property change on the registered item
 * arrives through onFieldChange and sets the same bit, while invalidateAll sets bit 1.
 * executeBindings takes and clears the flags and, when either bit is set, writes the title and the
 * input into the two text views.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.goals.core.model.ItemModel;

import com.pasha.mylifegoals.R;

public class VoiceItemBinding extends ItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText inputText;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.help, 3);
        viewIdMap.put(R.id.edit, 4);
        viewIdMap.put(R.id.delete, 5);
    }

    public VoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 (card, title, input) come from view tags and slots 3 to 5 from viewIdMap,
        // six in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private VoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons go up in delete, edit, help order, that is slots 5, 4 and 3; localFieldCount 1
        // reserves the one observed field that setItem registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.inputText = (EditText) bindings[2];
        this.inputText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 10 is the variable id for the item; any other id returns false, and a value that is
            // not an ItemModel fails the cast.
            case 10:
                setItem((ItemModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((ItemModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(ItemModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel item = this.item;

        String itemTitle = null;
        String itemInput = null;
        // Example: the constructor leaves the flags at 2, and a setItem before the first pass
        // makes them 3. Since 3 & 0x3 is nonzero, both texts are written; a later pass with flags
        // 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemInput = item.input;
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.inputText, itemInput);
        }
    }

    @Override
    public void setItem(@Nullable ItemModel item) {
        // Registering first moves observation from the previous item to the new one, so changes on
        // the old item no longer mark this row dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
