package app.goals.core.model;

/**
 * A titled row of an icon list.
 */
public class IconItem {

    public String title;
}
