package app.goals.core.utils;

/**
 * Receives the text entered in AppUtils.showInputDialog.
 */
public interface InputDialogListener {
    void onTextEntered(String text);
}
