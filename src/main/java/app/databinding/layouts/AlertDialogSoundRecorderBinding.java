/*
 * Turns the inflated sound recorder dialog into typed view fields. mapBindings fills a seven-slot
 * array using the static id table, the private constructor hands six slots to the parent
 * constructor, and it keeps the root itself. Nothing is observed or bound.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pasha.mylifegoals.R;

/**
 * Binds the sound recorder dialog. Slot 0 is the root; slots 1 to 6 are found by id.
 */
public class AlertDialogSoundRecorderBinding extends RecorderDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Filled once when the class loads; each entry sends the view with that id to the array
        // slot given as its value.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.chronometer, 2);
        viewIdMap.put(R.id.imgPause, 3);
        viewIdMap.put(R.id.imgStop, 4);
        viewIdMap.put(R.id.btnCancel, 5);
        viewIdMap.put(R.id.btnSave, 6);
    }

    public AlertDialogSoundRecorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest index in viewIdMap (6); the null argument means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private AlertDialogSoundRecorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent in the order 5, 6, 2, 3, 4, 1, which by the id table is
        // btnCancel, btnSave, chronometer, imgPause, imgStop, txtTitle; that order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (Chronometer) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
    }
}
