package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.goals.core.models.Affirmation;

import com.pasha.mylifegoals.R;

/**
 * Binds one affirmation row and shows its model's text. Slot 0 is the root; the others are found by id.
 */
public class RowAffirmationBinding extends AffirmationRowBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rowContainer, 1);
        viewIdMap.put(R.id.textAffirmation, 2);
        viewIdMap.put(R.id.editLayout, 3);
        viewIdMap.put(R.id.frameCheck, 4);
        viewIdMap.put(R.id.dragHandle, 5);
    }

    public RowAffirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private RowAffirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        Affirmation model = this.model;
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            textAffirmation.setText(model.text);
        }
    }

    @Override
    public void setModel(@Nullable Affirmation model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
