/*
 * Binds a drawer layout whose slot 1 is an app_bar_main include typed as AdsBaseBinding. Beside it
 * are a top linear layout, an image, a text view and a recycler view, all passed to
 * MainDrawerBinding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flags and then act on the inherited appBar binding. The binding accepts no
 * variables, and only changes reported on local field 0 are tracked.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pasha.mylifegoals.R;

public class DrawerMainBinding extends MainDrawerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The app_bar_main include inside slot 0 is inflated from R.layout.app_bar_main into slot
        // 1; the size 6 matches the slot count used by mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                0, new String[]{"app_bar_main"},
                new int[]{1}, new int[]{R.layout.app_bar_main});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linDrawerTop, 2);
        viewIdMap.put(R.id.img, 3);
        viewIdMap.put(R.id.textQuoteOfTheDay, 4);
        viewIdMap.put(R.id.recyclerDrawer, 5);
    }

    public DrawerMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include in slot 1 is cast to AdsBaseBinding, so R.layout.app_bar_main must produce a
        // binding of that type, or construction throws.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (AdsBaseBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the app bar as well makes the next pass redo both layouts, not only this
        // one.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarMain((AdsBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0; executeBindings does not test the bits and runs the app bar's
     * pending bindings on every pass.
     */
    private boolean onChangeAppBarMain(AdsBaseBinding appBarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
