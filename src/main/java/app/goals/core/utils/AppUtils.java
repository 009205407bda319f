/*
 * Shared helpers for converting dp to pixels, formatting times and parsing URIs. It also builds a
 * one-line input dialog whose trimmed result goes to an InputDialogListener such as the interval
 * and sleep timer listeners.
 */
package app.goals.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.databinding.layouts.AlertDialogEditTextBinding;

import com.pasha.mylifegoals.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {

    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel: on a screen of density 2.75, 10 dp is 27.5,
        // which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Puts the cursor at the end of the field's text, ready to type on.
     */
    public static void prepareForEditing(EditText editText) {
        editText.setSelection(editText.getText().length());
    }

    public static String formatTimestamp(long millis, String pattern) {
        // Locale.US keeps the digits ASCII whatever the device language, so names built with
        // fileNameFormat are stable. A new formatter on each call means SimpleDateFormat, which is
        // not thread-safe, is never shared.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    public static Uri toUri(String path) {
        return Uri.parse(path);
    }

    /**
     * Shows the one-line input dialog with the current value; its button hands the entered text
     * (trimmed) to the listener and closes. Empty text is handed on only when allowEmpty.
     */
    public static void showInputDialog(Context context, boolean cancelable, boolean numeric, boolean allowEmpty,
                                       int maxLength, String title, String hint, String value, String button,
                                       final InputDialogListener listener) {
        final AlertDialogEditTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_edit_text, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // The width is set to fill the screen, so the field is not squeezed to the width of its
        // text.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.txtTitle.setText(title);
        binding.editText.setHint(hint);
        binding.editText.setInputType(numeric ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        // TextView.setText applies the filters as well, so a preset value longer than maxLength is
        // cut when it is set below.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.editText.setText(value);
        // This runs after setText, because before it the field is empty and the cursor would stay
        // at position 0.
        prepareForEditing(binding.editText);
        binding.btnSet.setText(button);
        binding.btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.editText.getText().toString().trim();
                // When allowEmpty is false, an empty or all-space entry is dropped and nothing is
                // stored, but the dialog still closes.
                if (allowEmpty || text.length() > 0) {
                    listener.onTextEntered(text);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
