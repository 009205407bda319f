/*
 * Lists the folder at path as FolderItem rows and puts them into the settings fragment's file
 * adapter, also showing the fragment's back row.
 */
package app.task;

import android.view.View;

import app.model.FolderItem;

import com.test.mylifegoale.view.SettingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the entries of one folder, folders and files, in the settings screen's folder chooser.
 */
public class FolderOpenTask implements Runnable {
    public SettingFragment fragment;
    public String path;

    public FolderOpenTask(SettingFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void run() {
        ArrayList<FolderItem> items = new ArrayList<>();
        // listFiles gives null when path is not a readable directory; the list then stays empty,
        // so the adapter shows nothing rather than the previous folder.
        File[] entries = new File(path).listFiles();
        if (entries != null) {
            // File's natural order compares pathnames, so entries come out by name, with folders
            // and files mixed together.
            Arrays.sort(entries);
            for (File entry : entries) {
                items.add(new FolderItem(entry.getName(), entry.getAbsolutePath()));
            }
        }
        // These calls touch the fragment's views, so run must execute on the UI thread.
        fragment.backLayout.setVisibility(View.VISIBLE);
        fragment.fileAdapter.files = items;
        fragment.fileAdapter.notifyDataSetChanged();
    }
}
