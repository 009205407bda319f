package app.model;

/**
 * One row of the folder chooser: the shown name and the full path.
 */
public class FolderItem {
    public String name;
    public String path;

    public FolderItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
