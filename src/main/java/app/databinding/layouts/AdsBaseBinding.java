/*
 * Abstract base for a layout with a frame container, an included toolbar binding and an ad view.
 * Subclasses such as AdsContainerBinding map these views from their layout and pass them up
 * through the constructor.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdsBaseBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final ToolbarBinding toolbarBinding;
    public final AdView adView;

    public AdsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer
            , ToolbarBinding toolbarBinding
            , AdView adView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        // Links the included toolbar binding to this one as its container, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.adView = adView;
    }
}
