/*
 * Robolectric test of the quote screen. The screen must show the same quote that getQuote returns
 * for this context. The share button must start a chooser wrapping an ACTION_SEND intent that
 * carries that quote. The download button must write exactly one non-empty PNG to the app's
 * external Pictures folder and name its path in a toast.
 */
package com.test.mylifegoale.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuoteOfTheDayActivityTest {

    @Test
    public void sharesTheQuoteAndSavesTheCard() {
        QuoteOfTheDayActivity activity = Robolectric.buildActivity(QuoteOfTheDayActivity.class).setup().get();
        // Runs work posted during setup before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        String quote = QuoteOfTheDayActivity.getQuote(activity);
        assertEquals(quote, activity.binding.textView.getText().toString());

        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.downloadButton.performClick();
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected, so the Pictures folder must start this test empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(saved[0].getPath()));
    }
}
