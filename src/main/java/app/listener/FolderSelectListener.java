package app.listener;

/**
 * Told which row of the folder chooser was tapped when that row is a file.
 */
public interface FolderSelectListener {
    void selectFile(int position);
}
