/*
 * Robolectric tests of the settings screen's audio features: background music picked from bundled
 * tracks or from a folder browser on storage, recording, saving, playing and deleting a voice
 * file, and copying a picked media file into the voice folder. start grants the given permissions
 * to the application before building the screen, so permission checks made during the test see
 * them. tapRow idles the looper and lays out a list so the wanted row has a view holder before it
 * is clicked, and rowOf finds a file-browser row by name or fails. record opens the recording
 * dialog and writes three bytes to the recorder's output path, so a file exists there for cancel
 * and delete to act on.
 */
package com.test.mylifegoale.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;

import androidx.recyclerview.widget.RecyclerView;

import app.goals.core.utils.PrefUtils;

import com.pasha.mylifegoals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingMediaTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With no arguments nothing is granted, which is how the permission-request path is reached.
     */
    private SettingFragment start(String... granted) {
        shadowOf((Application) context).grantPermissions(granted);
        return Robolectric.buildActivity(SettingFragment.class).setup().get();
    }

    private static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A 500 by 2000 layout is tall enough for the rows these tests tap to be bound.
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Linear search over the adapter's files; a missing name fails with an AssertionError that
     * names it.
     */
    private static int rowOf(SettingFragment screen, String name) {
        for (int i = 0; i < screen.fileAdapter.files.size(); i++) {
            if (screen.fileAdapter.files.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void appTrackIsStoredOnSetAndNothingOnCancel() throws Exception {
        SettingFragment screen = start();
        screen.binding.linBackgroundMusic.performClick();
        assertTrue(screen.selectMusicDialog.isShowing());
        // The music dialog offers two sources; row 0 leads to the bundled tracks and row 1 to the
        // phone's storage.
        assertEquals(2, screen.selectMusicBinding.recyclerView.getAdapter().getItemCount());

        tapRow(screen.selectMusicBinding.recyclerView, 0);
        screen.selectMusicBinding.btnSet.performClick();
        assertFalse(screen.selectMusicDialog.isShowing());
        assertTrue(screen.backgroundMusicDialog.isShowing());
        // The track list's Set button stays disabled until a track is tapped.
        assertFalse(screen.backgroundMusicBinding.btnSet.isEnabled());
        tapRow(screen.backgroundMusicBinding.recyclerView, 0);
        screen.backgroundMusicBinding.btnCancel.performClick();
        assertFalse(screen.backgroundMusicDialog.isShowing());
        // Cancel after picking a track stores nothing.
        assertEquals("", PrefUtils.getBackgroundMusic(context));

        screen.binding.linBackgroundMusic.performClick();
        screen.selectMusicBinding.btnSet.performClick();
        // Opened again, the dialog lists two bundled tracks.
        assertEquals(2, screen.backgroundMusicList.size());
        tapRow(screen.backgroundMusicBinding.recyclerView, 1);
        screen.backgroundMusicBinding.btnSet.performClick();

        String stored = PrefUtils.getBackgroundMusic(context);
        // A bundled track is stored as an android.resource URI naming its raw resource, and the
        // content resolver must be able to open it.
        assertEquals("android.resource://" + context.getPackageName() + "/" + R.raw.bg_music_bright, stored);
        assertNotNull(context.getContentResolver().openInputStream(Uri.parse(stored)));
        assertFalse(screen.backgroundMusicDialog.isShowing());
    }

    @Test
    public void phoneSourceAsksStoragePermissionWith1051() {
        SettingFragment screen = start();
        screen.binding.linBackgroundMusic.performClick();
        tapRow(screen.selectMusicBinding.recyclerView, 1);
        screen.selectMusicBinding.btnSet.performClick();

        // Without storage permission the phone source requests it with code 1051 and creates no
        // file dialog.
        assertEquals(1051, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(null, screen.fileDialog);
    }

    @Test
    public void folderChooserOpensFoldersGoesBackAndStoresTappedFile() throws Exception {
        // The folder and file are created before start so the browser finds them when listing
        // sdCardPath.
        File folder = new File(SettingFragment.sdCardPath, "Tunes");
        folder.mkdirs();
        File tune = new File(folder, "tune.mp3");
        tune.createNewFile();
        SettingFragment screen = start(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.binding.linBackgroundMusic.performClick();
        tapRow(screen.selectMusicBinding.recyclerView, 1);
        screen.selectMusicBinding.btnSet.performClick();
        assertTrue(screen.fileDialog.isShowing());
        // The first row at the root is the root path itself, and the back bar is hidden at the
        // root.
        assertEquals(SettingFragment.sdCardPath, screen.fileAdapter.files.get(0).path);
        assertEquals(View.GONE, screen.backLayout.getVisibility());

        tapRow(screen.fileList, 0);
        // A second tap on the same row, while the folder opens, is dropped.
        screen.fileList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, screen.backLayout.getVisibility());
        tapRow(screen.fileList, rowOf(screen, "Tunes"));
        // Inside Tunes the only entry is tune.mp3.
        assertEquals(1, screen.fileAdapter.files.size());
        assertEquals(tune.getAbsolutePath(), screen.fileAdapter.files.get(0).path);

        screen.backButton.performClick();
        // One back press returns to the level that lists Tunes, where rowOf must find it again.
        rowOf(screen, "Tunes");
        screen.backButton.performClick();
        // A second back press returns to the root and hides the back bar once more.
        assertEquals(SettingFragment.sdCardPath, screen.fileAdapter.files.get(0).path);
        assertEquals(View.GONE, screen.backLayout.getVisibility());

        tapRow(screen.fileList, 0);
        tapRow(screen.fileList, rowOf(screen, "Tunes"));
        tapRow(screen.fileList, 0);
        // Tapping a file stores its absolute path and closes the browser.
        assertEquals(tune.getAbsolutePath(), PrefUtils.getBackgroundMusic(context));
        assertFalse(screen.fileDialog.isShowing());
    }

    private Dialog record(SettingFragment screen) throws Exception {
        screen.binding.imgAddVoice.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String path = shadowOf(screen.mediaRecorder).getOutputPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{1, 2, 3});
        }
        return dialog;
    }

    @Test
    public void recordingCancelDeletesSaveStoresAndPlaybackFlipsIcon() throws Exception {
        SettingFragment screen = start(Manifest.permission.RECORD_AUDIO);

        Dialog dialog = record(screen);
        // The first recording's path is kept to check that cancel deletes it.
        File cancelled = new File(shadowOf(screen.mediaRecorder).getOutputPath());
        // 3 s recorded, 4 s paused: on resume the timer goes on from the time shown at pause.
        Chronometer timer = dialog.findViewById(R.id.chronometer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The time shown at pause, about three seconds.
        long shown = SystemClock.elapsedRealtime() - timer.getBase();
        dialog.findViewById(R.id.imgPause).performClick();
        assertTrue(screen.isRecordingPaused);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        dialog.findViewById(R.id.imgPause).performClick();
        assertFalse(screen.isRecordingPaused);
        // After four paused seconds the shown time must still match, within 100 ms, so resuming
        // moves the timer base forward by the paused span.
        assertEquals(shown, SystemClock.elapsedRealtime() - timer.getBase(), 100);
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(cancelled.exists());
        assertFalse(dialog.isShowing());
        // Cancel also releases the recorder field and shows the no-voice row.
        assertEquals(null, screen.mediaRecorder);
        assertEquals(View.VISIBLE, screen.binding.linNoVoiceFile.getVisibility());

        dialog = record(screen);
        String path = shadowOf(screen.mediaRecorder).getOutputPath();
        // Recordings are written into the "Affirmation Background Voice" folder.
        assertTrue(path.contains("Affirmation Background Voice"));
        dialog.findViewById(R.id.imgStop).performClick();
        dialog.findViewById(R.id.btnSave).performClick();
        // Stop then Save stores the recording's path and swaps the no-voice row for the voice row.
        assertEquals(path, PrefUtils.getVoiceFilePath(context));
        assertEquals(View.VISIBLE, screen.binding.linVoiceFile.getVisibility());
        assertEquals(View.GONE, screen.binding.linNoVoiceFile.getVisibility());

        // Every source reports a 100 ms duration and no preparation delay, so the shadow player
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        screen.binding.imgVoice.performClick();
        assertTrue(screen.isVoicePlaying);
        assertEquals(R.drawable.pause, shadowOf(screen.binding.imgVoice.getDrawable()).getCreatedFromResId());
        // Completion must reset the playing flag and return the icon to play.
        shadowOf(screen.mediaPlayer).invokeCompletionListener();
        assertFalse(screen.isVoicePlaying);
        assertEquals(R.drawable.play, shadowOf(screen.binding.imgVoice.getDrawable()).getCreatedFromResId());

        // The up arrow and the back key both leave Settings and stop the playing voice.
        screen.binding.imgVoice.performClick();
        // The reference is kept because leaving the screen sets the field to null.
        MediaPlayer player = screen.mediaPlayer;
        ArrayList<View> up = new ArrayList<>();
        // The up arrow is found by its "Navigate up" content description.
        screen.getWindow().getDecorView().findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(screen.isFinishing());
        // Leaving moves the player to END, so it is released and not merely paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(screen.mediaPlayer);
        screen = start();
        screen.binding.imgVoice.performClick();
        player = screen.mediaPlayer;
        // Back goes through a key down and a key up on a new screen, which must stop playback the
        // same way.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(screen.mediaPlayer);

        // Delete, on that finished screen, removes the saved file and shows the no-voice row
        // again.
        screen.binding.imgDeleteVoice.performClick();
        assertFalse(new File(path).exists());
        assertEquals(View.VISIBLE, screen.binding.linNoVoiceFile.getVisibility());
    }

    @Test
    public void pickedMediaIsCopiedIntoVoiceFolderAndUnreadableOneLeavesNothing() throws Exception {
        SettingFragment screen = start();
        Uri picked = Uri.parse("content://media/external/audio/media/picked.m4a");
        // The resolver returns bytes 4, 5, 6 for this URI.
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{4, 5, 6}));

        // Result 1005 copies the picked file into the voice folder beside myAffirmation.db,
        // keeping the URI's last segment as the file name.
        screen.onActivityResult(1005, Activity.RESULT_OK, new Intent().setData(picked));

        File copy = new File(PrefUtils.getVoiceFilePath(context));
        assertEquals(new File(context.getDatabasePath("myAffirmation.db").getParent(), "Affirmation Background Voice/picked.m4a"), copy);
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(copy.toPath()));
        assertEquals(View.VISIBLE, screen.binding.linVoiceFile.getVisibility());

        // No stream is registered for this URI, so it cannot be read; the stored path must stay on
        // the earlier copy and no gone.m4a may be left behind.
        screen.onActivityResult(1005, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/audio/media/gone.m4a")));
        assertEquals(copy.getPath(), PrefUtils.getVoiceFilePath(context));
        assertFalse(new File(copy.getParentFile(), "gone.m4a").exists());
    }
}
