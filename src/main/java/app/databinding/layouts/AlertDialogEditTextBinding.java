/*
 * mapBindings returns a four-slot array from the root, and the private constructor casts it into
 * the root layout, title, input field and button; viewIdMap gives each id its slot.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds the text input dialog: title, input and its button. Slot 0 is the root; the others are found by id.
 */
public class AlertDialogEditTextBinding extends PlainBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView btnSet;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.editText, 2);
        // btnSet is typed as TextView, so any TextView subclass in the layout casts fine.
        viewIdMap.put(R.id.btnSet, 3);
    }

    public AlertDialogEditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private AlertDialogEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout uses an unrelated view type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.txtTitle = (TextView) bindings[1];
        this.editText = (EditText) bindings[2];
        this.btnSet = (TextView) bindings[3];
    }
}
