/*
 * Gives an EditableAdapter row's text field focus, prepares it for editing and asks for the soft
 * keyboard. If the field refuses focus, it does nothing more.
 */
package app.affirmation.ui;

import android.view.inputmethod.InputMethodManager;

import app.goals.core.utils.AppUtils;

public class FocusRequestRunnable implements Runnable {

    public final EditableAdapter.EditableRowHolder holder;

    public FocusRequestRunnable(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        try {
            if (!holder.binding.editText.requestFocus()) {
                return;
            }
            AppUtils.prepareForEditing(holder.binding.editText);
            // SHOW_IMPLICIT marks the request as not made directly by the user.
            holder.adapter.inputMethodManager.showSoftInput(holder.binding.editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
