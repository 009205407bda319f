/*
 * Abstract holder for the views of a toolbar layout and a DrawerState model. A subclass
 * constructor supplies fifteen views, which are kept in final fields, and the subclass implements
 * setModel. AdsBaseBinding and ButtonsLayoutBinding each hold one as a contained binding. Their
 * subclasses invalidate it, query its pending state and run its bindings alongside their own.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.goals.core.model.state.DrawerState;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Non-final and null until assigned; no code here writes it, so its value depends on the
     * subclass's setModel.
     */
    public DrawerState model;
    public final EditText searchEdit;
    public final ImageView backIcon;
    public final ImageView filterIcon;
    public final ImageView sortIcon;
    public final ImageView addIcon;
    public final ImageView moreIcon;
    public final ImageView closeIcon;
    public final LinearLayout bottomBar;
    public final FrameLayout container;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final SearchView searchView;
    public final Spinner spinner;
    public final TextView titleView;
    public final Toolbar toolbar;

    /**
     * Views are assigned by position, and six ImageView parameters come in a row, so a subclass
     * that passes them out of order compiles but wires icons to the wrong fields.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , EditText searchEdit
            , ImageView backIcon
            , ImageView filterIcon
            , ImageView sortIcon
            , ImageView addIcon
            , ImageView moreIcon
            , ImageView closeIcon
            , LinearLayout bottomBar
            , FrameLayout container
            , LinearLayout contentLayout
            , ProgressBar progressBar
            , SearchView searchView
            , Spinner spinner
            , TextView titleView
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.addIcon = addIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.searchView = searchView;
        this.spinner = spinner;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable DrawerState model);
}
