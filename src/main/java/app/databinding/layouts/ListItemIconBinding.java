/*
 * Binds a list row that shows an IconItem's title in a text view, with add and delete icons found
 * by id. setItem stores the item, sets dirty bit 0 and schedules a pass; invalidateAll sets bit 1.
 * executeBindings takes and clears the flags, then writes the title when either bit is set. The
 * item is not observed, so a title change reaches the screen only through another setItem or
 * invalidateAll.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.goals.core.model.IconItem;

import com.pasha.mylifegoals.R;

public class ListItemIconBinding extends ListItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.addIcon, 2);
        viewIdMap.put(R.id.deleteIcon, 3);
    }

    public ListItemIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1, the root and the text view, are not in viewIdMap; mapBindings locates
        // them from view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ListItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With localFieldCount 0 no observable is registered, which is why onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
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
            // Variable id 3 is the only one this layout accepts; the cast throws if the value is
            // not an IconItem.
            case 3:
                setItem((IconItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setItem during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconItem item = this.item;

        String itemTitle = null;
        // Mask 0x3 covers bit 0 from setItem and bit 1 from invalidateAll. After construction the
        // flags are 2, and 2 & 3 is nonzero, so a first pass with no item still writes a null
        // title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }

    @Override
    public void setItem(@Nullable IconItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
