/*
 * Displays a document through SuperFileView2, with a WebView for image types. initEventAndData
 * stores the url extra as filePath and copies the bundled text.xml asset into the cache path
 * derived from that url. It then shows that copy, registers a listener whose callback is
 * getFilePathAndShowFile, and calls show(). The callback chooses between the cached copy, another
 * asset copy and the raw local path. Cache directory and file naming are computed the same way as
 * in FormatFileActivity, so a given url maps to the same sample_app file in both screens.
 */
package com.zaltanex.app.xweb;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.utils.WebViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FormatoLcalFileActivity extends BasePresenterTitleActivity {

    SuperFileView2 mSuperFileView;
    private LoadingDialog loadingDialog;
    private String TAG = "FormatoLcalFileActivity";
    String filePath;
    WebView webview;
    private String title;
    private String path;

    @Override
    protected int getLayout() {
        return R.layout.activity_format_file;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("url");
        if (title == null) {
            title = "";
        }
        if (path == null) {
            path = "";
        }

        setTitle(title);
        // An empty path leaves filePath null, so downLoadFromNet gets null here and
        // getFilePathAndShowFile returns early later.
        if (!TextUtils.isEmpty(path)) {
            setFilePath(path);
        }
        downLoadFromNet(getFilePath());

        // 监听文件路径
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                // Runs each time SuperFileView2 invokes this listener.
                getFilePathAndShowFile();
            }
        });
        //调用展示
        mSuperFileView.show();
        System.out.println("FormatFileActivity------path=" + path);

    }

    private void getFilePathAndShowFile() {
        if (TextUtils.isEmpty(getFilePath())) {
            return;
        }
        // The same url gives the same cache file, so the copy written in initEventAndData is found
        // here.
        final File cacheFile = getCacheFile(getFilePath());
        if (cacheFile.exists()) {
            // 获取本地文件，直接显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSuperFileView.displayFile(cacheFile);
                    // For jpeg, jpg and png the file view is hidden and the original path is
                    // loaded in the WebView; the type is the cache name's extension, which
                    // getFileName copied from the url.
                    if ("jpeg".equals(SuperFileView2.getFileType(cacheFile
                            + "")) || "jpg".equals(SuperFileView2.getFileType(cacheFile
                            + "")) || "png".equals(SuperFileView2.getFileType(cacheFile
                            + ""))) {
                        mSuperFileView.setVisibility(View.GONE);
                        webview.setVisibility(View.VISIBLE);
                        WebViewUtil.initWebView(webview, path);
                    }
                }
            });
        } else {

            // Without a cache file, an "http" path repeats the asset copy; anything else is shown
            // directly as a local file path.
            if (getFilePath().contains("http")) {

                downLoadFromNet(getFilePath());
                System.out.println("FormatFileActivity------ 网络加载");
            } else {
                // 本地文件目录，显示文件
                mSuperFileView.displayFile(new File(getFilePath()));
                System.out.println("FormatFileActivity------ 非网络加载");
            }
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStopDisplay is static and is called in both branches, whether or not the view field is
        // set.
        if (mSuperFileView != null) {
            SuperFileView2.onStopDisplay();
        } else {

            SuperFileView2.onStopDisplay();
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String getFilePath() {
        return this.filePath;
    }

    // 从 assets 中的 text.xml 复制到本地缓存文件后展示
    private void downLoadFromNet(final String url) {
        Log.d(TAG, "下载文件-->onResponse");
        System.out.println("FormatFileActivity------ 下载文件-->onResponse");
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = getResources().getAssets().open("text.xml");
            // The url only names the cache file; the bytes always come from text.xml.
            File cacheDir = getCacheDir(url);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
                Log.d(TAG, "创建缓存目录： " + cacheDir.toString());
                System.out.println("FormatFileActivity------ 创建缓存目录： " + cacheDir.toString());
            }
            File cacheFile = getCacheFile(url);
            Log.d(TAG, "创建缓存文件： " + cacheFile.toString());
            System.out.println("FormatFileActivity------ 创建缓存文件： " + cacheFile.toString());
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            // Opening the stream truncates any older copy, so the file holds exactly the asset's
            // bytes.
            fos = new FileOutputStream(cacheFile);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            Log.d(TAG, "文件下载成功,准备展示文件。");

            // Reached only after a complete copy; any exception skips the display and is only
            // logged.
            mSuperFileView.displayFile(cacheFile);
        } catch (Exception e) {
            Log.d(TAG, "文件下载异常 = " + e.toString());
            System.out.println("FormatFileActivity------ 文件下载异常： " + e.toString());
        } finally {
            // Dismisses a dialog only if the field was set; streams are then closed quietly, each
            // in its own try.
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    private File getCacheDir(String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sample_app/");
    }

    private File getCacheFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sample_app/" + getFileName(url));
        Log.d(TAG, "缓存文件 = " + file.toString());
        return file;
    }

    private String getFileName(String url) {
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }

    /**
     * Everything after the last '.' of the path's last segment, before any '?', becomes the
     * extension. Example: "/a/b.docx" gives "docx". Null, empty or dot-less input gives "".
     */
    private String getFileType(String url) {
        String str = "";
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "paramString---->null");
            return str;
        }
        Log.d(TAG, "paramString:" + url);
        int q = url.indexOf('?');
        String urlPath = q > -1 ? url.substring(0, q) : url;
        int i = urlPath.lastIndexOf('.');
        if (i <= -1 || i < urlPath.lastIndexOf('/')) {
            Log.d(TAG, "i <= -1");
            return str;
        }
        str = urlPath.substring(i + 1);
        Log.d(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }
}
