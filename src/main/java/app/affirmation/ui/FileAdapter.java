/*
 * Lists the folder and file entries in files, showing a folder or music icon, and lets the user
 * walk into folders or pick a file. Tapping a directory pushes its path onto pathStack and hands a
 * FolderOpenTask for it to the fragment; tapping anything else calls selectListener.selectFile
 * with the position. pathStack is the same Stack object as navigation.paths, which the constructor
 * seeds with 'root'.
 */
package app.affirmation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.FolderSelectListener;
import app.model.FileNavigation;
import app.model.FolderItem;
import app.task.FolderOpenTask;

import com.bumptech.glide.Glide;
import com.pasha.mylifegoals.R;
import com.test.mylifegoale.view.SettingFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

public class FileAdapter extends RecyclerView.Adapter {

    public Context context;
    public SettingFragment fragment;
    /**
     * Not set by the constructor; it must be assigned before the list is shown, because
     * getItemCount and onBindViewHolder read it without a null check.
     */
    public ArrayList<FolderItem> files;
    public FileNavigation navigation = new FileNavigation();
    public Stack<String> pathStack;
    public FolderSelectListener selectListener;

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        final FileAdapter adapter() {
            return FileAdapter.this;
        }

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.filename);
            iconView = itemView.findViewById(R.id.imagetype);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the list changes (the row has no position) is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    // If the stack has been emptied, it is re-aliased to navigation.paths and
                    // reseeded with 'root' before the new path is pushed.
                    if (pathStack.isEmpty()) {
                        pathStack = navigation.paths;
                        pathStack.add("root");
                    }
                    File selected = new File(adapter().files.get(FileViewHolder.this
                            .getAdapterPosition()).path);
                    // isDirectory checks the file system at tap time. A path that no longer exists
                    // reports false and is treated as a file.
                    if
                            (new File(adapter().files.get(FileViewHolder
                            .this.getAdapterPosition()).path)
                            .isDirectory()) {
                        pathStack.push(selected.toString());
                        fragment.runOnUiThread(new FolderOpenTask(fragment, selected.toString()));
                    } else {
                        adapter().selectListener.selectFile(getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        FolderItem file = files.get(position);
        fileViewHolder.nameView.setText(file.name);
        // Uses the same test as the tap handler, so missing paths also get the music icon.
        if (new File(file.path).isDirectory()) {
            Glide.with(context).load(R.drawable.drawer_folder).into(fileViewHolder.iconView);
        } else {
            Glide.with(context).load(R.drawable.music).into(fileViewHolder.iconView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .fileadapter_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public FileAdapter(Context context, SettingFragment fragment, FolderSelectListener
            selectListener) {
        // Seeds the root entry and aliases pathStack to the same Stack, so a push made through
        // either name is seen through both.
        navigation.paths.add("root");
        this.pathStack = navigation.paths;
        this.context = context;
        this.fragment = fragment;
        this.selectListener = selectListener;
    }
}
