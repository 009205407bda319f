package app.model.drawer;

/**
 * One drawer menu entry: the menu id that selectMenuItem acts on, its title and its icon.
 */
public class DrawerItem {

    public int id;
    public String title;
    public int icon;

    public DrawerItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
