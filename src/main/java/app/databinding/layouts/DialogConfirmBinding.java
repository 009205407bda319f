/*
 * Binds a dialog layout with a linear root at slot 0 and four views found by id at slots 1 to 4,
 * which are handed to DialogBaseBinding as TextViews. It has no variables, includes or observed
 * fields, so invalidateAll only sets a single dirty bit and schedules a pass, and executeBindings
 * only clears that bit.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

public class DialogConfirmBinding extends DialogBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtDec, 2);
        viewIdMap.put(R.id.btnCancel, 3);
        viewIdMap.put(R.id.btnOk, 4);
    }

    public DialogConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is the root plus the four mapped ids, and no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 4, 2 and 1 (btnCancel, btnOk, txtDec, txtTitle) in that
        // order, which must match its parameter list; each of these views must be a TextView, or
        // the cast fails during construction.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
