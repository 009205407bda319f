/*
 * Looks up the editor's title row root and its EditText once, at construction. mapBindings reads
 * viewIdMap to fill a two-slot array, and the private constructor casts each slot to its field. It
 * observes nothing and binds no values.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds the title row of the task editor. Slot 0 is the root; slot 1 is found by id.
 */
public class EditAddTitleHolderBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText editText;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.editText, 1);
    }

    public EditAddTitleHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and editText at 1, the only entry in viewIdMap; null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private EditAddTitleHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.editText = (EditText) bindings[1];
    }
}
