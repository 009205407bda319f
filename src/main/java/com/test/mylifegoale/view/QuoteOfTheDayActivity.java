/*
 * getQuote picks one quote per calendar day, so this screen and the drawer header show the same
 * quote on the same day. The screen titles its toolbar through a DrawerState model. One click
 * handler tells share, download and back apart by comparing the clicked view.
 */
package com.test.mylifegoale.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.layouts.ButtonsLayoutBinding;
import app.goals.core.model.state.DrawerState;

import com.pasha.mylifegoals.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/** Shows the quote of the day; Share sends its text, Download saves the quote card as a PNG. */
public class QuoteOfTheDayActivity extends AppCompatActivity implements View.OnClickListener {

    public ButtonsLayoutBinding binding;

    /**
     * Index is DAY_OF_YEAR modulo the array length. With 30 quotes, day 45 gives index 15. The
     * array must not be empty, since modulo by zero throws ArithmeticException.
     */
    public static String getQuote(Context context) {
        String[] quotes = context.getResources().getStringArray(R.array.quotesOfTheDay);
        return quotes[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % quotes.length];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quote_of_the_day);
        // The title reaches the toolbar through the bound DrawerState rather than through
        // setTitle.
        DrawerState state = new DrawerState();
        state.setTitle(getString(R.string.drawerTitleQuote));
        binding.toolbarBinding.setModel(state);
        binding.textView.setText(getQuote(this));
        binding.toolbarBinding.backIcon.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.downloadButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; any other clicked view, here the back icon, finishes the
        // screen.
        if (v == binding.shareButton) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, binding.textView.getText().toString());
            startActivity(Intent.createChooser(intent, getString(R.string.quoteShare)));
        } else if (v == binding.downloadButton) {
            View card = binding.relativeLayout;
            // Uses the card's current laid-out size; createBitmap rejects a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            // The current millis in the name makes each save a new file in the app's Pictures
            // directory.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "quote_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                Toast.makeText(this, getString(R.string.quoteSaved, file.getPath()), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Any failure while opening or writing the file shows the not-saved message
                // instead of crashing.
                Toast.makeText(this, R.string.quoteNotSaved, Toast.LENGTH_LONG).show();
            }
        } else {
            finish();
        }
    }
}
