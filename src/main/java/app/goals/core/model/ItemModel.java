package app.goals.core.model;

import androidx.databinding.BaseObservable;

/**
 * An item card's title and the text entered for it; bound as an observable.
 */
public class ItemModel extends BaseObservable {

    public String title;
    public String input;
}
