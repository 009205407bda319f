/*
 * Looks up a preview checklist line's root and its text view at construction. mapBindings fills a
 * two-slot array from viewIdMap; slot 1 goes to the parent as checkText and slot 0 stays here as
 * rootLayout. Nothing is observed or bound.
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

/**
 * Binds one checklist line of a task preview. Slot 0 is the root; slot 1 is found by id.
 */
public class DiaryDataBodyCheckLayoutBinding extends CheckItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.checkText, 1);
    }

    public DiaryDataBodyCheckLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one past the single index 1 in viewIdMap; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private DiaryDataBodyCheckLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
    }
}
