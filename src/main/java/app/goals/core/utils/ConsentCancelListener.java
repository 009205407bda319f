package app.goals.core.utils;

import android.app.Dialog;
import android.view.View;

import app.goals.core.settings.ConsentDialogListener;

/**
 * Cancel of the ad consent dialog: closes it and keeps the stored status.
 */
public class ConsentCancelListener implements View.OnClickListener {
    public Dialog dialog;
    public ConsentDialogListener listener;

    public ConsentCancelListener(Dialog dialog, ConsentDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        listener.onConsentResult(null);
    }
}
