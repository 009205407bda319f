package app.goals.core.utils;

import android.content.Context;
import android.widget.EditText;

/**
 * Small helpers shared by the screens.
 */
public class AppUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Puts the cursor at the end of the field's text, ready to type on.
     */
    public static void prepareForEditing(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
