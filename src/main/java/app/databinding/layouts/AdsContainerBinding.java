/*
 * Binds a layout whose linear root is slot 0, with a toolbar include at slot 1, a frame container
 * at slot 2 and an ad view at slot 3. The constructor maps the views, hands them to
 * AdsBaseBinding, tags the root and calls invalidateAll, which marks this binding and the toolbar
 * dirty and schedules a pass. executeBindings then clears the flags and runs the toolbar's pending
 * bindings. No variables are accepted.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.pasha.mylifegoals.R;

public class AdsContainerBinding extends AdsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        // The size 4 matches the slot count given to mapBindings; the toolbar_binding include
        // inside slot 0 is inflated from R.layout.toolbar_binding and stored at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
                0, new String[]{"toolbar_binding"},
                new int[]{1}, new int[]{R.layout.toolbar_binding});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frameContainer, 2);
        viewIdMap.put(R.id.llads, 3);
    }

    public AdsContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private AdsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 leaves room for local field 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (AdView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full refresh; bit 0 is kept for toolbar changes reported through
            // onFieldChange.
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
        // Runs the toolbar's pending bindings inside this pass, so the included layout refreshes
        // together with its parent.
        executeBindingsOn(toolbarBinding);
    }
}
