/*
 * Moves focus to a row's EditText. Only if the field accepts focus does it prepare the field for
 * editing and ask the adapter's InputMethodManager to show the soft keyboard with SHOW_IMPLICIT.
 */
package app.affirmation.ui;

import android.view.inputmethod.InputMethodManager;

import app.goals.core.utils.AppUtils;

public class ShowKeyboardRunnable implements Runnable {
    public final EditableAdapter.EditableRowHolder holder;

    public ShowKeyboardRunnable(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.binding.editText.requestFocus()) {
            AppUtils.prepareForEditing(holder.binding.editText);
            holder.adapter.inputMethodManager.showSoftInput(holder.binding.editText,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
