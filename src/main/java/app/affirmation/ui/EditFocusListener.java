/*
 * Reacts to focus changes on a line row's EditText. Gaining focus attaches the row holder as its
 * text watcher, prepares the field for editing and shows the clear button; losing focus hides the
 * button, and either way the field is tagged 'Change'.
 */
package app.affirmation.ui;

import android.util.Log;
import android.view.View;

import app.goals.core.utils.AppUtils;

public class EditFocusListener implements View.OnFocusChangeListener {
    public final EditableAdapter.EditableRowHolder holder;

    public EditFocusListener(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            Log.i("onTextChanged", "onFocusChange: " + hasFocus + holder.adapter.getRowIndex(holder
                    .getAdapterPosition()));
            if (hasFocus) {
                holder.binding.editText.addTextChangedListener(holder);
                AppUtils.prepareForEditing(holder.binding.editText);
                holder.binding.clearButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's layout space, so the row does not shift as focus
                // moves.
                holder.binding.clearButton.setVisibility(View.INVISIBLE);
            }
            holder.binding.editText.setTag("Change");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
