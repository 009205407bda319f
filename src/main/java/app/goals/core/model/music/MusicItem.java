package app.goals.core.model.music;

/**
 * One row of a music dialog: its title, the track's URI (none for the source choices) and
 * whether it is the picked row.
 */
public class MusicItem {
    public String title;
    public String uri;
    public boolean selected;

    public MusicItem(String title) {
        this.title = title;
    }

    public MusicItem(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
