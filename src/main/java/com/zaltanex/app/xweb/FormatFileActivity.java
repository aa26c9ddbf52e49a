/*
 * Shows a remote document in a PDF view. initEventAndData reads the title and url extras and, when
 * the url contains "http", sets up a header button and starts downLoadFromNet. The download goes
 * through LoadFileModel.loadPdfFile. onResponse streams the body into a cache file under
 * sample_app on external storage, and displayFile then hands that file to pdf_view and records it
 * in shownFile for the share button. The cache path depends only on the url, which is how both
 * failure paths find the partial file again and delete it.
 */
package com.zaltanex.app.xweb;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.utils.LogUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import butterknife.BindView;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormatFileActivity extends BasePresenterTitleActivity {

    PDFView pdf_view;
    private LoadingDialog loadingDialog;
    private String TAG = "FormatFileActivity";
    /**
     * Last file passed to displayFile; the share click sends this file, so it stays null until a
     * download has been displayed.
     */
    private File shownFile;
    String filePath;
    WebView webview;
    private String title;
    private String path;
    @BindView(R.id.icon_doc)
    ImageView icon_doc;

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
        // Missing extras become empty strings, so the later contains and equals checks need no
        // null guard.
        if (title == null) {
            title = "";
        }
        if (path == null) {
            path = "";
        }
        setTitle(title);
        // Only a url containing "http" starts anything; any other value just sets the title.
        if (path.contains("http")) {
            // The fixed title shows the share icon instead of the right header button; both
            // branches then start the same download.
            if ("下载模板".equals(title)) {
                icon_doc.setVisibility(View.VISIBLE);
                icon_doc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends whatever shownFile holds at click time, not the file at the moment
                        // the listener was set.
                        WeiXinShareUtil.shareWechatFriend(mContext, shownFile);
                    }
                });
            } else {
                mTvRight.setVisibility(View.VISIBLE);
                mTvRight.setText("");
                mTvRight.setBackgroundResource(R.mipmap.icon_invoice_download);
                mTvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showToast("下载成功");
                    }
                });
            }
            downLoadFromNet(path);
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
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    private String getFilePath() {
        return this.filePath;
    }

    private void getFilePathAndShowFile() {


    }

    /**
     * The loading dialog is shown before the request; both callbacks dismiss it, onResponse in its
     * finally block so success and exceptions both close it.
     */
    private void downLoadFromNet(final String url) {
        loadingDialog = new LoadingDialog(FormatFileActivity.this);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();

        // 从网络下载文件，写入本地缓存后展示
        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "下载文件-->onResponse");
                System.out.println("FormatFileActivity------ 下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    // For a non-success response Retrofit's body() is null, so byteStream throws
                    // and the catch reports the failure.
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    // OkHttp returns -1 when the length is unknown; this value feeds only the
                    // logged progress.
                    long total = body.contentLength();
                    // getCacheDir ignores its argument, so every url shares the one sample_app
                    // directory, created with its parents on first use.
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
                    // FileOutputStream truncates an existing file, so an older copy for the same
                    // url is overwritten rather than appended to.
                    fos = new FileOutputStream(cacheFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: with total 4096 and sum 2048 this gives (int)(0.5 * 100) = 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.d(TAG, "写入缓存文件" + cacheFile.getName() + "进度: " + progress);
                        System.out.println("FormatFileActivity------ 写入缓存文件" + cacheFile.getName() + "进度: " + progress);
                    }
                    // Flushing before displayFile makes sure the viewer reads the whole file.
                    fos.flush();
                    Log.d(TAG, "文件下载成功,准备展示文件。");
                    showToast("成功");
                    displayFile(cacheFile);
                } catch (Exception e) {
                    Log.d(TAG, "文件下载异常 = " + e.toString());
                    System.out.println("FormatFileActivity------ 文件下载异常： " + e.toString());
                    ToastUtil.showShortToast("加载失败");
                    // fos is set only once the cache file is open for writing, so failures before
                    // that have no partial file to delete.
                    if (fos != null) {
                        getCacheFile(url).delete();
                    }
                } finally {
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failure: no bytes were written here, but any file already at this
                // url's cache path is removed.
                Log.d(TAG, "文件下载失败==" + t.getMessage());
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                ToastUtil.showShortToast("加载失败");
                System.out.println("FormatFileActivity------ 文件下载失败");

                final File cacheFile = getCacheFile(url);
                if (cacheFile.exists()) {
                    Log.d(TAG, "删除下载失败文件");
                    System.out.println("FormatFileActivity------ 删除下载失败文件");
                    cacheFile.delete();
                }
            }
        });
    }

    /**
     * Rejects a null file before anything else; the TbsReaderTemp directory is made with mkdir,
     * which does not create missing parents, and a failure there is only logged.
     */
    public void displayFile(File cacheFile) {
        if (cacheFile == null || TextUtils.isEmpty(cacheFile.toString())) {
            LogUtil.e("文件路径无效！");
            return;
        }
        shownFile = cacheFile;
        File file = new File("/storage/emulated/0/TbsReaderTemp");
        if (!file.exists()) {
            LogUtil.d("准备创建/storage/emulated/0/TbsReaderTemp！！");
            if (!file.mkdir()) {
                LogUtil.e("创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
            }
        }
        Bundle bundle = new Bundle();
        LogUtil.d(cacheFile.toString());
        bundle.putString("filePath", cacheFile.toString());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
        // cacheFile + "" is the file's path string, so this loads a new File pointing at the same
        // path.
        pdf_view.fromFile(new File(cacheFile + "")).load();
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

    private String getFileType(String url) {
        String str = "";
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "paramString---->null");
            return str;
        }
        Log.d(TAG, "paramString:" + url);
        // Cutting at '?' keeps query dots out of the extension, e.g. "b.pdf?x=1.2" gives "pdf"
        // instead of "2".
        int q = url.indexOf('?');
        String urlPath = q > -1 ? url.substring(0, q) : url;
        int i = urlPath.lastIndexOf('.');
        // No '.' after the last '/' of the path means there is no extension.
        if (i <= -1 || i < urlPath.lastIndexOf('/')) {
            Log.d(TAG, "i <= -1");
            return str;
        }
        str = urlPath.substring(i + 1);
        Log.d(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }
}
