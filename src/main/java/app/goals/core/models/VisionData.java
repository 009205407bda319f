package app.goals.core.models;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored vision, in the visionData table; ord is its place in the vision list.
 */
@Entity(tableName = "visionData")
public class VisionData extends BaseObservable {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String title;
    public String category;
    public long createdTime;
    public String description;
    public long endTime;
    public boolean isPending;
    public String name;
    public int ord;
    public String visionProfile;
}
