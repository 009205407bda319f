package app.model;

import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A stored task: its title and text, or (type 1) its checklist lines, and its due time. separator
 * is worked out by the list for display: View.VISIBLE shows the month header, View.GONE hides it.
 */
@Entity
@TypeConverters(ToDoItem.class)
public class ToDoItem extends BaseObservable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String text;
    public long dueMillis;
    public int type;
    public ArrayList<String> checks;
    @Ignore
    public int separator;

    /**
     * Tells the bound row that a field changed.
     */
    public void update() {
        notifyChange();
    }

    @TypeConverter
    public static String fromChecks(ArrayList<String> checks) {
        return checks == null ? null : String.join("\n", checks);
    }

    @TypeConverter
    public static ArrayList<String> toChecks(String value) {
        return value == null ? null : value.isEmpty() ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(value.split("\n", -1)));
    }
}
