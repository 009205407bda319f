/*
 * mapBindings fills a six-slot array from the root and viewIdMap; the five mapped views go up to
 * MusicDialogBinding and the root is kept here.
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
 * Binds the list dialog. Slot 0 is the root; slots 1 to 5 are found by id.
 */
public class AlertDialogRecyclerListBinding extends MusicDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.optionalView, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.btnCancel, 4);
        viewIdMap.put(R.id.btnSet, 5);
    }

    public AlertDialogRecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AlertDialogRecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments come in a different order than the slots: 4 (btnCancel), 5 (btnSet),
        // 2 (optionalView), 3 (recyclerView), 1 (txtTitle), so renumbering viewIdMap means
        // changing this list too; optionalView is only cast to View, so any view type works there.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
    }
}
