package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the drawer screen: the drawer panel (its button, quote of the day and menu list) and the
 * included app bar, which holds the toolbar and the fragment container.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView drawerButton;
    public final AdsBaseBinding appBar;
    public final LinearLayout linDrawerTop;
    public final RecyclerView recyclerDrawer;
    public final TextView textQuoteOfTheDay;

    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , ImageView drawerButton
            , AdsBaseBinding appBar
            , LinearLayout linDrawerTop
            , RecyclerView recyclerDrawer
            , TextView textQuoteOfTheDay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.drawerButton = drawerButton;
        this.appBar = appBar;
        // Marks the app bar as contained here, so its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.linDrawerTop = linDrawerTop;
        this.recyclerDrawer = recyclerDrawer;
        this.textQuoteOfTheDay = textQuoteOfTheDay;
    }
}
