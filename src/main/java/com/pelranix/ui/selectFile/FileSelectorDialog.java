/*
 * A dialog fragment that browses folders and selects files. open fills mEntries, the adapter's
 * backing list, from a directory, dropping hidden files unless allowed and keeping folders plus
 * files that pass accepts. Row taps open folders or toggle paths in mSelected. The up button
 * climbs until rootPath. The positive button hands a copy of mSelected to OnSelectFinish.
 * Selections are kept while moving between folders, so multi mode can gather files from several
 * folders.
 */
package com.pelranix.ui.selectFile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelranix.R;
import com.pelranix.comm.config.FileConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses the device's folders from the FileConfig's start path (passed as "fileConfig") and picks
 * files; a tap on a folder opens it, a tap on a file selects it (one, or several in multiModel),
 * and confirming hands the chosen paths to OnSelectFinish.
 */
public class FileSelectorDialog extends DialogFragment {

    private FileConfig mConfig;
    private File mDir;
    /**
     * Backing list of mAdapter; open replaces its contents and then notifies the adapter.
     */
    private final List<File> mEntries = new ArrayList<>();
    /**
     * Absolute paths of the chosen files; rows compare against it to draw their highlight.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private OnSelectFinish mOnSelectFinish;
    private ArrayAdapter<File> mAdapter;
    private TextView mPathView;

    public interface OnSelectFinish {
        void onSelectFinish(ArrayList<String> selectFileList);
    }

    public void setOnSelectFinish(OnSelectFinish onSelectFinish) {
        mOnSelectFinish = onSelectFinish;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, or without a "fileConfig" entry, a default FileConfig is used.
        mConfig = args != null && args.getSerializable(FileConfig.FILE_CONFIG) != null
                ? (FileConfig) args.getSerializable(FileConfig.FILE_CONFIG) : new FileConfig();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_file_selector, null);
        mPathView = view.findViewById(R.id.tv_file_path);
        ListView list = view.findViewById(R.id.lv_files);
        mAdapter = new ArrayAdapter<File>(getContext(), R.layout.item_file_entry, R.id.tv_file_entry, mEntries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                File file = getItem(position);
                TextView text = row.findViewById(R.id.tv_file_entry);
                // A trailing "/" marks folders, since folders and files share the same row layout.
                text.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
                row.setSelected(mSelected.contains(file.getAbsolutePath()));
                row.setBackgroundResource(mSelected.contains(file.getAbsolutePath())
                        ? R.color.file_selected_bg : android.R.color.transparent);
                return row;
            }
        };
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                File file = mEntries.get(position);
                if (file.isDirectory()) {
                    open(file);
                } else {
                    String path = file.getAbsolutePath();
                    if (mSelected.contains(path)) {
                        // A second tap on a selected file deselects it.
                        mSelected.remove(path);
                    } else {
                        // In single mode the previous pick is dropped, so at most one path stays
                        // selected.
                        if (!mConfig.multiModel) {
                            mSelected.clear();
                        }
                        mSelected.add(path);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        view.findViewById(R.id.btn_file_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File root = new File(mConfig.rootPath);
                // getParentFile is null at the filesystem root, so the button does nothing there.
                File parent = mDir.getParentFile();
                // The button also stops at rootPath, even when that folder has a parent.
                if (parent != null && !mDir.getAbsolutePath().equals(root.getAbsolutePath())) {
                    open(parent);
                }
            }
        });
        open(new File(mConfig.startPath));
        return new AlertDialog.Builder(getContext())
                .setTitle(mConfig.title)
                .setView(view)
                .setNegativeButton(R.string.date_picker_cancel, null)
                .setPositiveButton(R.string.date_picker_ok, (dialog, which) -> {
                    // With nothing selected, confirming closes the dialog without calling the
                    // listener.
                    if (mOnSelectFinish != null && !mSelected.isEmpty()) {
                        mOnSelectFinish.onSelectFinish(new ArrayList<>(mSelected));
                    }
                })
                .create();
    }

    private void open(File dir) {
        mDir = dir;
        mPathView.setText(dir.getAbsolutePath());
        mEntries.clear();
        // listFiles returns null when the folder cannot be read, which leaves the list empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!mConfig.showHiddenFiles && file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory() || accepts(file.getName())) {
                    mEntries.add(file);
                }
            }
        }
        // Folders come first, then names in case-insensitive order: [b.txt, Docs/, a.pdf] becomes
        // [Docs/, a.pdf, b.txt].
        mEntries.sort((a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * With a filter of extensions, a file passes when its extension is listed (positiveFiter) or
     * when it is not (otherwise).
     */
    private boolean accepts(String name) {
        if (mConfig.filter == null || mConfig.filter.length == 0) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        // Example: "Report.PDF" gives "pdf"; a name with no dot gives "" and matches only an empty
        // filter entry.
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        boolean listed = false;
        for (String f : Arrays.asList(mConfig.filter)) {
            // Dots in a filter entry are removed, so ".pdf" and "pdf" both match.
            if (f != null && f.replace(".", "").equalsIgnoreCase(ext)) {
                listed = true;
                break;
            }
        }
        // Example: with filter {"pdf"}, positiveFiter true shows only PDFs and false shows
        // everything except PDFs.
        return listed == mConfig.positiveFiter;
    }
}
