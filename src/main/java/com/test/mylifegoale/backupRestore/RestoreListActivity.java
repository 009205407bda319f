/*
 * Reads the files in backupFolder() and lists their names, newest first. Restoring closes the
 * shared Room instance, removes the database's -wal and -shm side files and copies the chosen file
 * over the database path. A subclass changes where backups are looked for only by overriding
 * backupFolder.
 */
package com.test.mylifegoale.backupRestore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.layouts.ActivityRestoreListBinding;

import com.pasha.mylifegoals.R;
import com.test.mylifegoale.base.roomDb.AppDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists the backups of the database, newest first; a tap copies that backup over the database and
 * returns RESULT_OK.
 */
public class RestoreListActivity extends AppCompatActivity {

    public ActivityRestoreListBinding binding;
    /**
     * Filled and sorted in onCreate; the adapter indexes it directly.
     */
    public ArrayList<File> backups = new ArrayList<>();

    /**
     * The app-specific external directory named Backup.
     */
    public static File localBackupFolder(Context context) {
        return context.getExternalFilesDir("Backup");
    }

    /**
     * Copies the whole source in one transferTo call starting at offset 0; FileOutputStream
     * creates or truncates the target. try-with-resources closes both streams, also when an
     * IOException is thrown.
     */
    public static void copyFile(File from, File to) throws IOException {
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            in.getChannel().transferTo(0, in.getChannel().size(), out.getChannel());
        }
    }

    public File backupFolder() {
        return localBackupFolder(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        // listFiles gives null for a missing folder, which leaves the list empty and shows
        // txtEmpty.
        File[] files = backupFolder().listFiles();
        if (files != null) {
            backups.addAll(Arrays.asList(files));
        }
        Collections.sort(backups, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a sorts in descending order: a file modified at 2000 comes
                // before one modified at 1000.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        binding.txtEmpty.setVisibility(backups.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BackupAdapter());
    }

    public void restore(File backup) {
        try {
            // Closing drops the shared instance: the next getInstance opens the restored file.
            AppDatabase.getInstance(this).close();
            File database = getDatabasePath(AppDatabase.DB_NAME);
            // Creates the databases directory in case it does not exist yet, so the copy has
            // somewhere to go.
            database.getParentFile().mkdirs();
            // The -wal and -shm files belong to the old database; SQLite would otherwise pair them
            // with the copied file.
            new File(database.getPath() + "-wal").delete();
            new File(database.getPath() + "-shm").delete();
            copyFile(backup, database);
            Toast.makeText(this, R.string.restore_done, Toast.LENGTH_SHORT).show();
            // RESULT_OK tells the caller that the database file was replaced.
            setResult(RESULT_OK);
            finish();
        } catch (IOException ex) {
            // On failure the activity stays open, so another backup can be picked.
            Toast.makeText(this, R.string.restore_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public class BackupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // simple_list_item_1 has a TextView as its root, which onBindViewHolder casts to.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // Anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(backups.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time rather than the bound position, so
                    // the file matches the row's current place.
                    restore(backups.get(holder.getAdapterPosition()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return backups.size();
        }
    }
}
