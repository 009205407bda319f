/*
 * mapBindings returns an array of the root's bound views, and the private constructor casts its
 * three slots into rootLayout, txtEmpty and recyclerView. viewIdMap fixes which slot each id
 * fills, so its numbers must match the indexes read below.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds activity_vision: its list. Slot 0 is the root; the others are found by id.
 */
public class ActivityVisionBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtEmpty;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtEmpty, 1);
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public ActivityVisionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is slot 0 plus the two ids mapped in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ActivityVisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the layout places another view type at any of these slots.
        this.rootLayout = (LinearLayout) bindings[0];
        this.txtEmpty = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
    }
}
