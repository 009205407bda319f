package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.goals.core.model.state.DrawerState;

import com.pasha.mylifegoals.R;

/**
 * Binds the shared toolbar and shows its DrawerState: the title, and the search, filter, sort and add icons as the
 * state's flags say. The state is observed, so every change shows at the next binding pass.
 */
public class ToolbarBinding2 extends ToolbarBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchEdit, 1);
        viewIdMap.put(R.id.imgBack, 2);
        viewIdMap.put(R.id.filterIcon, 3);
        viewIdMap.put(R.id.sortIcon, 4);
        viewIdMap.put(R.id.addIcon, 5);
        viewIdMap.put(R.id.moreIcon, 6);
        viewIdMap.put(R.id.closeIcon, 7);
        viewIdMap.put(R.id.bottomBar, 8);
        viewIdMap.put(R.id.container, 9);
        viewIdMap.put(R.id.progressBar, 10);
        viewIdMap.put(R.id.searchView, 11);
        viewIdMap.put(R.id.spinner, 12);
        viewIdMap.put(R.id.titleView, 13);
        viewIdMap.put(R.id.toolbar, 14);
    }

    public ToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[10]
                , (SearchView) bindings[11]
                , (Spinner) bindings[12]
                , (TextView) bindings[13]
                , (Toolbar) bindings[14]
        );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // Any change the observed model reports marks it dirty.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerState model = this.model;
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            titleView.setText(model.title);
            searchView.setVisibility(model.showSearch ? View.VISIBLE : View.GONE);
            filterIcon.setVisibility(model.showFilter ? View.VISIBLE : View.GONE);
            sortIcon.setVisibility(model.showSort ? View.VISIBLE : View.GONE);
            addIcon.setVisibility(model.showAdd ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setModel(@Nullable DrawerState model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
