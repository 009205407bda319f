package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import app.goals.core.models.Affirmation;

import androidx.databinding.ViewDataBinding;

/**
 * Base for one affirmation row: its text, drag handle, and the edit layout with its check frame. model is left for
 * the subclass's setModel to assign.
 */
public abstract class AffirmationRowBinding extends ViewDataBinding {

    public Affirmation model;
    public final ImageView dragHandle;
    public final LinearLayout editLayout;
    public final FrameLayout frameCheck;
    public final LinearLayout rowContainer;
    public final TextView textAffirmation;

    public AffirmationRowBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView dragHandle
            , LinearLayout editLayout
            , FrameLayout frameCheck
            , LinearLayout rowContainer
            , TextView textAffirmation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dragHandle = dragHandle;
        this.editLayout = editLayout;
        this.frameCheck = frameCheck;
        this.rowContainer = rowContainer;
        this.textAffirmation = textAffirmation;
    }

    /**
     * The model may be null; the row then keeps what it showed.
     */
    public abstract void setModel(@Nullable Affirmation model);
}
