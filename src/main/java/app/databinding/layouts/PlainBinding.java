package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pasha.mylifegoals.R;

/**
 * Base for the bindings that declare no variables: they find their views once, when they are made,
 * and have nothing to observe or apply afterwards.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The layout tag has done its work once the mapper matched it.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
