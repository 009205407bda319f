package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ToDoItem;

import com.pasha.mylifegoals.R;

/**
 * Binds one task row: the month header (shown when the item's separator is View.VISIBLE, hidden at View.GONE), the title, and either
 * the text or the checklist preview. The item is observed, so update() shows at the next binding pass.
 */
public class DiaryDataRowLayoutBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView txtMonth;
    @NonNull
    public final LinearLayout addButton;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final TextView txtBody;
    @NonNull
    public final FrameLayout checkAction;
    @NonNull
    public final RecyclerView checkRecycler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtMonth, 1);
        viewIdMap.put(R.id.addButton, 2);
        viewIdMap.put(R.id.selectedIcon, 3);
        viewIdMap.put(R.id.txtTitle, 4);
        viewIdMap.put(R.id.textLayout, 5);
        viewIdMap.put(R.id.txtBody, 6);
        viewIdMap.put(R.id.checkAction, 7);
        viewIdMap.put(R.id.checkRecycler, 8);
    }

    public DiaryDataRowLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 holds the root and indexes 1 to 8 come from viewIdMap; null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DiaryDataRowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.txtMonth = (TextView) bindings[1];
        this.addButton = (LinearLayout) bindings[2];
        this.selectedIcon = (ImageView) bindings[3];
        this.txtTitle = (TextView) bindings[4];
        this.textLayout = (LinearLayout) bindings[5];
        this.txtBody = (TextView) bindings[6];
        this.checkAction = (FrameLayout) bindings[7];
        this.checkRecycler = (RecyclerView) bindings[8];
        // Inside this constructor, root names the View argument and this.root names the field cast
        // from slot 0; the field's tag is cleared and the argument receives the binding tag.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public ToDoItem item;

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
        // No variable can be set by id; the item reaches this binding only through bind().
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change the observed model reports marks it dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change reported during the pass
        // sets a fresh bit rather than being wiped out with the ones being handled.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToDoItem item = this.item;
        // Example: bind(item) on a fresh row leaves 2 | 1 = 3, and 3 & 3 is nonzero, so all four
        // writes run; a null item skips them and the views keep what they showed.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // dueMillis is rendered as the full month name followed by the four-digit year, using
            // the device's default time zone.
            txtMonth.setText(android.text.format.DateFormat.format("MMMM yyyy", item.dueMillis));
            // separator goes straight to setVisibility, so it must hold one of the View visibility
            // constants.
            txtMonth.setVisibility(item.separator);
            txtTitle.setText(item.title);
            txtBody.setText(item.text);
        }
    }

    public void bind(@Nullable ToDoItem item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
