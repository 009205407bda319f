/*
 * Tracks which EditableAdapter row is being edited. When a row's text field gains focus, it gets
 * the holder as its text watcher, the Change tag and the editing setup, and its active indicator
 * is shown. When the field loses focus, the indicator is hidden.
 */
package app.affirmation.ui;

import android.util.Log;
import android.view.View;

import app.goals.core.utils.AppUtils;

public class FocusChangeListener implements View.OnFocusChangeListener {

    public final EditableAdapter.EditableRowHolder holder;

    public FocusChangeListener(EditableAdapter.EditableRowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // This adapter position becomes focusIndex when the field gains focus.
            int pos = this.holder.adapter.getRowIndex(holder.getAdapterPosition());
            Log.i("onTextChanged", "onFocusChange: " + hasFocus + pos);
            if (hasFocus) {
                this.holder.binding.editText.addTextChangedListener(this.holder);
                this.holder.adapter.focusIndex = pos;
                this.holder.binding.editText.setTag("Change");
                AppUtils.prepareForEditing(this.holder.binding.editText);
                this.holder.binding.activeIndicator.setVisibility(View.VISIBLE);
                return;
            }
            // INVISIBLE keeps the indicator's space, so the row does not change size when focus
            // leaves.
            this.holder.binding.activeIndicator.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
