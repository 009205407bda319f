/*
 * Reads the consent dialog's radio group when OK is tapped and reports PERSONALIZED or
 * NON_PERSONALIZED to the ConsentDialogListener, which stores the status through
 * ConsentInformation.
 */
package app.goals.core.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import app.goals.core.settings.ConsentDialogListener;

import com.google.ads.consent.ConsentStatus;
import com.pasha.mylifegoals.R;

/**
 * OK of the ad consent dialog: hands on the picked status and closes; with nothing picked the
 * dialog stays.
 */
public class ConsentSaveListener implements View.OnClickListener {
    public RadioGroup radioGroup;
    public ConsentDialogListener listener;
    public Dialog dialog;

    public ConsentSaveListener(RadioGroup radioGroup, ConsentDialogListener listener, Dialog dialog) {
        this.radioGroup = radioGroup;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns View.NO_ID when no button in the group is checked.
        if (checkedId == View.NO_ID) {
            return;
        }
        // Any checked button other than radioPersonalized counts as non-personalized.
        listener.onConsentResult(checkedId == R.id.radioPersonalized
                ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
        // The dialog is dismissed after the status is reported.
        dialog.dismiss();
    }
}
