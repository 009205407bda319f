package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.drawer.DrawerItem;

import com.pasha.mylifegoals.R;

/**
 * Binds one drawer row and shows its item's icon and title. Slot 0 is the root, the row itself.
 */
public class RowDrawerItemBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rowView;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtTitle;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgIcon, 1);
        viewIdMap.put(R.id.txtTitle, 2);
    }

    public RowDrawerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RowDrawerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rowView = (LinearLayout) bindings[0];
        this.imgIcon = (ImageView) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        this.rowView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public DrawerItem item;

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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            imgIcon.setImageResource(item.icon);
            txtTitle.setText(item.title);
        }
    }

    public void bind(@Nullable DrawerItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
