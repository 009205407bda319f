package app.databinding.layouts;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;


/**
 * Base for the sound recorder dialog: title, elapsed time, pause and stop icons, Save and Cancel.
 */
public abstract class RecorderDialogBinding extends PlainBinding {

    public final TextView btnCancel;
    public final TextView btnSave;
    public final Chronometer chronometer;
    public final ImageView imgPause;
    public final ImageView imgStop;
    public final TextView txtTitle;

    public RecorderDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnCancel
            , TextView btnSave
            , Chronometer chronometer
            , ImageView imgPause
            , ImageView imgStop
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.chronometer = chronometer;
        this.imgPause = imgPause;
        this.imgStop = imgStop;
        this.txtTitle = txtTitle;
    }
}
