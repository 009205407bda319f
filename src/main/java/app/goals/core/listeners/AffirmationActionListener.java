package app.goals.core.listeners;

public interface AffirmationActionListener {
    void onItemAction(int position, int action);
}
