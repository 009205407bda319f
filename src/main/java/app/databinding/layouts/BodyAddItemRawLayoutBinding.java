/*
 * Looks up the views of one checklist line in the editor once, at construction. mapBindings walks
 * the inflated tree with viewIdMap, and the private constructor casts each array slot to its
 * field. The binding observes nothing and sets no values, so callers work with the fields
 * directly.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds one checklist line of the task editor. Slot 0 is the root; the others are found by id.
 */
public class BodyAddItemRawLayoutBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View activeIndicator;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearButton;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activeIndicator, 1);
        viewIdMap.put(R.id.editText, 2);
        viewIdMap.put(R.id.clearButton, 3);
    }

    public BodyAddItemRawLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one past the highest index (3) in viewIdMap; the null argument means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private BodyAddItemRawLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // activeIndicator is cast only to View, so any view class in the layout fits this slot.
        this.activeIndicator = (View) bindings[1];
        this.editText = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
    }
}
