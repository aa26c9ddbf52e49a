/*
 * Shows every image in MediaStore in a grid, newest first, and lets the user toggle picks up to
 * max. startFolderListActivity turns the caller's current picks into paths and launches this
 * screen for a result. onCreate records those paths as taken, queries the device's paths, then
 * wires up the grid and the buttons. paths, taken and picked are shared by the click handlers and
 * the adapter: toggle changes picked and redraws the grid, and getView marks a cell as chosen when
 * it is either picked or taken.
 */
package com.zaltanex.app.selectorimage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.selectorimage.bean.ImageFolderBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks up to a given number of the pictures on the device. Pictures already in the caller's
 * list show as taken and can't be picked again. "Done" answers RESULT_OK with the picks as an
 * ArrayList of ImageFolderBean under "list"; going back answers nothing.
 */
public class FolderListActivity extends Activity {

    private static final String EXTRA_SELECTED = "selected";
    private static final String EXTRA_MAX = "max";

    /**
     * Filled once by loadPaths, before the adapter exists; each grid position indexes straight
     * into this list.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Taken paths are shown as chosen but never enter picked, so they don't count against max.
     * With max 3 and two taken, three more can still be picked.
     */
    private final Set<String> taken = new HashSet<>();
    /**
     * Keeps the order of picking, which becomes the order of the result list.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private int max;
    private TextView tvDone;
    private BaseAdapter adapter;

    /**
     * selected must not be null. An ImageFolderBean item gives its path; any other item goes
     * through String.valueOf. context is cast to Activity, because the result is delivered back to
     * it.
     */
    public static void startFolderListActivity(Context context, int requestCode, List<?> selected, int max) {
        ArrayList<String> selectedPaths = new ArrayList<>();
        for (Object item : selected) {
            selectedPaths.add(item instanceof ImageFolderBean ? ((ImageFolderBean) item).path : String.valueOf(item));
        }
        Intent intent = new Intent(context, FolderListActivity.class);
        intent.putStringArrayListExtra(EXTRA_SELECTED, selectedPaths);
        intent.putExtra(EXTRA_MAX, max);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_list);
        // Without the extra, the limit is 1.
        max = getIntent().getIntExtra(EXTRA_MAX, 1);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            taken.addAll(selected);
        }
        // Must run before the empty label and the adapter are set up, since both read paths.
        loadPaths();
        tvDone = (TextView) findViewById(R.id.tv_folder_done);
        TextView tvEmpty = (TextView) findViewById(R.id.tv_folder_empty);
        tvEmpty.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_folder_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        GridView grid = (GridView) findViewById(R.id.gv_folder_images);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter serves paths one to one, so position indexes paths directly.
                toggle(paths.get(position));
            }
        });
        // Shows "0 of max" at the start; later updates come from toggle.
        showCount();
    }

    private void loadPaths() {
        // Only the file path column is requested, so getString(0) reads it, and rows are sorted by
        // date added, newest first. A null cursor leaves paths empty, which makes the empty label
        // visible.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
    }

    /** Picks or unpicks a picture; a taken one, or one over the limit, is refused. */
    void toggle(String path) {
        // Taken paths look chosen, but tapping them does nothing.
        if (taken.contains(path)) {
            return;
        }
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() < max) {
            picked.add(path);
        } else {
            android.widget.Toast.makeText(this, getString(R.string.utils_pick_limit, max), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // Redraws every cell so the tapped cell's mark updates.
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        tvDone.setText(getString(R.string.utils_pick_done, picked.size(), max));
    }

    private void done() {
        // Only new picks are returned; taken paths are left out, and isHttpPath and selectPosition
        // keep their default values.
        ArrayList<ImageFolderBean> list = new ArrayList<>();
        for (String path : picked) {
            ImageFolderBean bean = new ImageFolderBean();
            bean.path = path;
            list.add(bean);
        }
        Intent data = new Intent();
        data.putExtra("list", list);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when the grid offers one. The image, text and selected
            // state are all set below, so a previous cell's mark doesn't carry over.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.item_folder_image, parent, false);
            String path = paths.get(position);
            ImageView image = (ImageView) view.findViewById(R.id.iv_folder_image);
            GlideHelper.setImageViewPath(FolderListActivity.this, path, image);
            TextView mark = (TextView) view.findViewById(R.id.tv_folder_check);
            boolean chosen = picked.contains(path) || taken.contains(path);
            mark.setText(chosen ? R.string.utils_picked : R.string.utils_not_picked);
            mark.setSelected(chosen);
            return view;
        }
    }
}
