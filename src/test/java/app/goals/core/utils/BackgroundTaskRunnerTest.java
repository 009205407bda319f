package app.goals.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.goals.core.listeners.BackgroundTaskCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskRunnerTest {

    @Test
    public void workRunsOffTheUiThreadAndPostFollowsOnItEvenWhenWorkThrows() throws InterruptedException {
        final List<String> steps = Collections.synchronizedList(new ArrayList<String>());
        BackgroundTaskRunner.execute(new BackgroundTaskCallbacks() {
            @Override
            public void onPreExecute() {
                steps.add("pre " + Looper.getMainLooper().isCurrentThread());
            }

            @Override
            public void doInBackground() {
                steps.add("work " + Looper.getMainLooper().isCurrentThread());
                throw new IllegalStateException("read failed");
            }

            @Override
            public void onPostExecute() {
                steps.add("post " + Looper.getMainLooper().isCurrentThread());
            }
        });
        for (int i = 0; i < 500 && steps.size() < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[pre true, work false, post true]", steps.toString());
    }
}
