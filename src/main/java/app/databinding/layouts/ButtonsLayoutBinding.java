/*
 * Abstract base that keeps two buttons, an image view, a text view, a relative layout, the linear
 * root and an included toolbar binding. It receives them from a subclass constructor such as
 * DownloadShareBinding, which maps them from its layout.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsLayoutBinding extends ViewDataBinding {

    public final Button downloadButton;
    public final Button shareButton;
    public final ImageView imageView;
    public final ToolbarBinding toolbarBinding;
    public final LinearLayout rootLayout;
    public final RelativeLayout relativeLayout;
    public final TextView textView;

    /**
     * Arguments are assigned by position, so the two Button parameters must arrive in download,
     * share order; swapping them still compiles but wires each field to the other view.
     */
    public ButtonsLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , Button downloadButton
            , Button shareButton
            , ImageView imageView
            , ToolbarBinding toolbarBinding
            , LinearLayout rootLayout
            , RelativeLayout relativeLayout
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.imageView = imageView;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = rootLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
