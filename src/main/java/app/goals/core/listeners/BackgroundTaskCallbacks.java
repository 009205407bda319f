package app.goals.core.listeners;

/**
 * A task run by BackgroundTaskRunner: onPreExecute and onPostExecute on the UI thread,
 * doInBackground off it.
 */
public interface BackgroundTaskCallbacks {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
