/*
 * Opens the privacy policy page with an ACTION_VIEW intent started from the held context.
 */
package app.goals.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the privacy policy page in a browser.
 */
public class PrivacyLinkListener implements View.OnClickListener {
    public Context context;

    public PrivacyLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // When no installed app can open the link, startActivity throws ActivityNotFoundException,
        // and the catch shows its message in a toast instead of letting the app crash.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://terms.example/privacy/index.html")));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
