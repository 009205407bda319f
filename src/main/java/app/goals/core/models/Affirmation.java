package app.goals.core.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A stored affirmation: its text and its place in the home list (order) and in the editor
 * (editOrder).
 */
@Entity
public class Affirmation {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String text;
    public int order;
    public int editOrder;

    public Affirmation() {
    }

    @Ignore
    public Affirmation(Affirmation other) {
        this.id = other.id;
        this.text = other.text;
        this.order = other.order;
        this.editOrder = other.editOrder;
    }
}
