/*
 * Shows a VisionData's title and description in a dashboard row and keeps them current. bind()
 * registers the vision as observed field 0 and marks it dirty. onFieldChange marks it dirty again
 * when the vision reports a change. executeBindings, run by the rebind that requestRebind
 * schedules, copies the two strings into the text views. dirtyFlags is read and written under the
 * binding's lock: bit 0x1 means the vision changed and bit 0x2 means a full redraw.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goals.core.models.VisionData;

import com.pasha.mylifegoals.R;

/**
 * Binds one dashboard row and shows its vision's title and description. The vision is observed.
 */
public class DashboardHolderBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtDescription;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 2 before
     * any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtDescription, 2);
    }

    public DashboardHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DashboardHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which bind() fills through updateRegistration; a higher slot
        // number would fall outside this count.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.txtTitle = (TextView) bindings[1];
        this.txtDescription = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public VisionData vision;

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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisionData vision = this.vision;
        // Example: after bind(v) on a fresh row, dirtyFlags is 2 | 1 = 3, and 3 & 3 is nonzero, so
        // both texts are set; with a null vision nothing is written and the views keep their
        // previous text.
        if ((dirtyFlags & 0x3L) != 0 && vision != null) {
            txtTitle.setText(vision.title);
            txtDescription.setText(vision.description);
        }
    }

    public void bind(@Nullable VisionData vision) {
        updateRegistration(0, vision);
        this.vision = vision;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
