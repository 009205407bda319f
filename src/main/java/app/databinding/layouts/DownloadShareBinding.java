/*
 * Concrete binding that maps 7 slots: a linear root, a toolbar include, a relative layout, an
 * image, a text, and download and share buttons. It feeds these views to ButtonsLayoutBinding.
 * Construction clears the root's tag, tags the root view with this binding and invalidates, which
 * also invalidates the toolbar. Toolbar changes arrive through onFieldChange as local field 0 and
 * set bit 0. executeBindings clears the flags and runs the toolbar's pending bindings.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pasha.mylifegoals.R;

public class DownloadShareBinding extends ButtonsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The size 7 matches the slot count, and the include is stored at slot 1 as a
        // toolbar_binding layout.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0, new String[]{"toolbar_binding"},
                new int[]{1}, new int[]{R.layout.toolbar_binding});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relData, 2);
        viewIdMap.put(R.id.img, 3);
        viewIdMap.put(R.id.text, 4);
        viewIdMap.put(R.id.btnDownload, 5);
        viewIdMap.put(R.id.btnShare, 6);
    }

    public DownloadShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private DownloadShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the linear root, goes into the superclass's rootLayout parameter, which is why
        // the following line can clear its tag through the inherited field.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (ImageView) bindings[3]
                , (ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work even when this binding's own flags are zero,
        // so both are checked.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the id data binding uses for a change to all properties, sets bit 0; any
     * other id is reported as unhandled.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
