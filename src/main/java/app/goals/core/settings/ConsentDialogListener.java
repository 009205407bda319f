package app.goals.core.settings;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.test.mylifegoale.view.SettingFragment;

/**
 * Hears how the ad consent dialog closed: the picked status is stored, null (cancelled) keeps the
 * stored one.
 */
public class ConsentDialogListener {
    public SettingFragment fragment;

    public ConsentDialogListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    public void onConsentResult(ConsentStatus status) {
        if (status != null) {
            ConsentInformation.getInstance(fragment).setConsentStatus(status);
        }
    }
}
