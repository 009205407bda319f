package app.goals.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.goals.core.listeners.BackgroundTaskCallbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task's pre step on the calling (UI) thread, its work on one background thread, and its
 * post step on the UI thread, also when the work throws.
 */
public class BackgroundTaskRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(final BackgroundTaskCallbacks task) {
        task.onPreExecute();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.doInBackground();
                } catch (RuntimeException e) {
                    Log.e("BackgroundAsync", "doInBackground failed", e);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute();
                    }
                });
            }
        });
    }
}
