/*
 * Shows an invoice's files in a two-column grid and lets the user save or share them. The file
 * names arrive as a string list in the launching intent. initEventAndData puts them into the grid
 * adapter and wires the save and share buttons through setRight. Saving first asks for the storage
 * read and write permissions. A pdf is then streamed through LoadFileModel into a file under
 * external storage named from its URL, and any other file's URL is handed to DonwloadSaveImg.
 * Every relative name is joined to the same fixed host prefix before download or share, and each
 * download replaces the loadingDialog field, which its callbacks dismiss when they finish.
 */
package com.zaltanex.app.my.invoiceservice;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.util.DonwloadSaveImg;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.share.WeiXinShareUtil;
import com.zaltanex.app.share.bean.WeiXinShareBean;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.LoadFileModel;
import com.zaltanex.app.xweb.Md5Tool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class InvoiceDetailsNewActivity extends BasePresenterTitleActivity {
    /**
     * Both bound views are set by the constructor of InvoiceDetailsNewActivity_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.invoice_file)
    ImageView invoice_file_img;
    @BindView(R.id.fapiao_list)
    RecyclerView fapiao_list;
    /**
     * Relative file names from the intent extra, null if the extra is absent; the save and share
     * handlers read its first entry, so they need at least one name by the time they are clicked.
     */
    private List<String> invoice_file;
    private String TAG = "FormatFileActivity";
    private File fileN;
    /**
     * Holds the dialog of the most recent download; each download method creates a new one, and
     * the callbacks dismiss whichever dialog the field holds when they run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created in initEventAndData before setRight runs, so every click handler finds it set.
     */
    private MPermissionHelper permissionHelper;

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_details_new;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("发票明细");
        //接收传递的数据
        invoice_file = getIntent().getStringArrayListExtra("invoice_file");
        permissionHelper = new MPermissionHelper(this);
        setRight();
        // The adapter starts empty and receives the intent's names only after it is attached to
        // the two-column grid.
        adapter = new BrandRecommAdapter(mContext, new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        fapiao_list.setLayoutManager(layoutManager);
        fapiao_list.setAdapter(adapter);
        adapter.addAllData(invoice_file);

    }

    /**
     * Downloads url through LoadFileModel.loadPdfFile and writes the body to getCacheFile(url),
     * creating the cache directory first if it is missing. onResponse copies the stream in
     * 2048-byte chunks, and however the copy ends, its finally block dismisses the dialog and
     * closes both streams.
     */
    private void downLoadFromNet(String url) {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog("正在加载");
        loadingDialog.showDialog();
        LoadFileModel.loadPdfFile(url, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "下载文件-->onResponse");
                System.out.println("FormatFileActivity------ 下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = getCacheDir(url);
                    // The result of mkdirs is not checked; if the folder still does not exist,
                    // createNewFile below throws an IOException that the catch block handles.
                    if (!file.exists()) {
                        file.mkdirs();
                        Log.d(TAG, "创建缓存目录： " + file.toString());
                        System.out.println("FormatFileActivity------ 创建缓存目录： " + file.toString());
                    }
                    File fileN = getCacheFile(url);
                    Log.d(TAG, "创建缓存文件： " + fileN.toString());
                    System.out.println("FormatFileActivity------ 创建缓存文件： " + fileN.toString());
                    // FileOutputStream truncates an existing file, so downloading the same URL
                    // again overwrites the earlier copy.
                    if (!fileN.exists()) {
                        fileN.createNewFile();
                    }
                    fos = new FileOutputStream(fileN);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // With total 8192 and sum 4096 after two full reads, progress is (int)(0.5
                        // * 100) = 50; the value is only logged.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.d(TAG, "写入缓存文件" + fileN.getName() + "进度: " + progress);
                        System.out.println("FormatFileActivity------ 写入缓存文件" + fileN.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    Log.d(TAG, "文件下载成功,准备展示文件。");
                    showToast("下载成功~");
                } catch (Exception e) {
                    Log.d(TAG, "文件下载异常 = " + e.toString());
                    System.out.println("FormatFileActivity------ 文件下载异常： " + e.toString());
                    ToastUtil.showShortToast("加载失败");
                    // fos is set only once the output file has been opened, so a partly written
                    // file is removed, while a failure before that point skips the delete.
                    if (fos != null) {
                        getCacheFile(url).delete();
                    }
                } finally {
                    // Runs on success and on failure alike, so the dialog does not stay open after
                    // a response arrives.
                    if (loadingDialog != null) {
                        loadingDialog.dismissDialog();
                    }
                    // Each stream is closed in its own try, so an error closing the input still
                    // lets the output close.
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
                Log.d(TAG, "文件下载失败==" + t.getMessage());
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                ToastUtil.showShortToast("加载失败");
                System.out.println("FormatFileActivity------ 文件下载失败");
                File file2 = getCacheFile(url);
                if (!file2.exists()) {
                    Log.d(TAG, "删除下载失败文件");
                    System.out.println("FormatFileActivity------ 删除下载失败文件");
                    file2.delete();
                }
            }

        });
    }

    /**
     * Ignores url and returns one fixed folder under external storage; getCacheFile builds its
     * paths on the same folder string, so the two must stay in step.
     */
    private File getCacheDir(String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/示例商城_app/");//目录
    }

    /**
     * 下载pdf文件
     */
    protected void downPdf(String pdf_url) {
        // Same download and write steps as downLoadFromNet, but the dialog text comes from a
        // string resource, and an exception while writing is only printed, with no toast and no
        // delete.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setTvLoadDialog(mContext.getString(R.string.loading));
        loadingDialog.showDialog();
        LoadFileModel.loadPdfFile(pdf_url, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("wpb", "下载文件-->onResponse");
                System.out.println("FormatFileActivity------ 下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = getCacheDir(pdf_url);
                    if (!file.exists()) {
                        file.mkdirs();
                        Log.d("wpb", "创建缓存目录： " + file.toString());
                        System.out.println("FormatFileActivity------ 创建缓存目录： " + file.toString());
                    }

                    File savePathFile = getCacheFile(pdf_url);
                    System.out.println("FormatFileActivity------ 创建缓存文件： " + savePathFile.toString());
                    if (!savePathFile.exists()) {
                        savePathFile.createNewFile();
                    }
                    fos = new FileOutputStream(savePathFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        //下载进度
                        System.out.println("FormatFileActivity------ 写入缓存文件" + savePathFile.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    showToast("下载成功");
                } catch (Exception e) {
                    System.out.println("FormatFileActivity------ 文件下载异常： " + e.toString());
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
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                ToastUtil.showShortToast("加载失败");
                System.out.println("FormatFileActivity------ 文件下载失败");
                File file2 = getCacheFile(pdf_url);
                if (!file2.exists()) {
                    Log.d(TAG, "删除下载失败文件");
                    System.out.println("FormatFileActivity------ 删除下载失败文件");
                    file2.delete();
                }
            }

        });
    }

    /**
     * 根据url目录 返回缓存文件
     */
    private File getCacheFile(String url) {
        // The file sits in the folder given by getCacheDir, and its name depends only on url
        // through getFileName.
        File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/示例商城_app/" + getFileName(url));
        Log.d(TAG, "缓存文件 = " + cacheFile.toString());
        return cacheFile;
    }

    /**
     * 获取url文件名称
     */
    private String getFileName(String url) {
        // When getFileType finds no extension it returns an empty string, so the name ends in a
        // bare dot.
        return Md5Tool.hashKey(url) + "." + (getFileType(url));
    }

    /**
     * 获取url文件类型
     */
    private String getFileType(String url) {
        // TextUtils.isEmpty covers both null and an empty string, and both give an empty type.
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "paramString---->null");
            return "";
        }
        Log.d(TAG, "paramString:" + url);
        // Only the last dot of the path's last segment counts: "a.b.pdf" gives "pdf". A query is
        // left out.
        int q = url.indexOf('?');
        String urlPath = q > -1 ? url.substring(0, q) : url;
        int i = urlPath.lastIndexOf('.');
        if (i > -1 && i > urlPath.lastIndexOf('/')) {
            String fileType = urlPath.substring(i + 1);//获取文件后缀
            Log.d(TAG, "paramString.substring(i + 1)------>" + fileType);
            return fileType;
        }
        Log.d(TAG, "i <= -1");
        return "";
    }


    /**
     * Wires two buttons: save_btn downloads only the first name in invoice_file, and the inherited
     * mTvRight shares a link to that same first file. Both read the list at click time, not when
     * it is wired.
     */
    private void setRight() {

        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts only from permissionRegisterSuccess; on refusal the error
                // callback does nothing, so the user sees no message.
                permissionHelper.requestPermission(
                        new MPermissionHelper.PermissionCallBack() {


                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                String file = invoice_file.get(0);
                                // The test is case-sensitive and looks only at the end of the
                                // name: "a.pdf" goes to downLoadFromNet, while "a.PDF" goes to
                                // DonwloadSaveImg.
                                if (file.endsWith("pdf")) {
                                    downLoadFromNet("https://files.example/" + file);
                                } else {
                                    DonwloadSaveImg.donwloadImgInvo(mContext, "https://files.example/" + file);
                                }
                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeiXinShareBean weiXinShareBean = new WeiXinShareBean();
                weiXinShareBean.desc = "买配件，就选示例省钱更省心";
                // The shared link always points at the first file, whatever its type.
                weiXinShareBean.url = "https://files.example/" + invoice_file.get(0);
                weiXinShareBean.title = "示例电子发票";
                weiXinShareBean.wxSceneSession = WeiXinShareUtil.Type_WXSceneSession;

                // The share thumbnail is always the icon_fapiao drawable, turned into a Bitmap
                // because shareUrlToWxBitmap takes one.
                Drawable resIdDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_fapiao);
                final Bitmap bitmap = drawableToBitmap(resIdDrawable);
                WeiXinShareUtil.shareUrlToWxBitmap(weiXinShareBean, bitmap);
            }
        });
    }

    /**
     * A BitmapDrawable gives back its own bitmap directly. Any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size, which must be positive for Bitmap.createBitmap to
     * accept it; setBounds makes the drawing fill that canvas.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Created once in initEventAndData and not replaced afterwards.
     */
    private BrandRecommAdapter adapter;

    /**
     * An inner, non-static class, so its click handlers can reach the activity's permissionHelper
     * and downLoadFromNet. Each item is a relative file name. Pdf names show a fixed placeholder
     * image, and other names are loaded through GlideHelper. Tapping brand_img downloads that item
     * once the storage permissions are granted.
     */
    public class BrandRecommAdapter extends BaseRecyclerAdapter<String> {

        public BrandRecommAdapter(Context context, List<String> data) {
            super(context, data);
        }

        @Override
        public int getItemLayoutId(int layoutType) {
            return R.layout.item_fapiao_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, String item) {
            if (item.endsWith("pdf")) {
                holder.setImgResource(R.id.fap, R.mipmap.imagefapiao_tips);
            } else {
                GlideHelper.showImageView(mContext, item, holder.getImageView(R.id.fap));
            }
            // The listener captures item, so each cell downloads its own file, unlike the save
            // button, which always takes the first.
            holder.setClickListener(R.id.brand_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same case-sensitive suffix test as the thumbnail choice above, so a
                    // cell's image and its tap action always agree.
                    if (item.endsWith("pdf")) {
                        permissionHelper.requestPermission(
                                new MPermissionHelper.PermissionCallBack() {


                                    @Override
                                    public void permissionRegisterSuccess(String... permission) {

                                        downLoadFromNet("https://files.example/" + item);
                                    }

                                    @Override
                                    public void permissionRegisterError(String... permission) {

                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    } else {
                        permissionHelper.requestPermission(
                                new MPermissionHelper.PermissionCallBack() {


                                    @Override
                                    public void permissionRegisterSuccess(String... permission) {
                                        DonwloadSaveImg.donwloadImgInvo(mContext, "https://files.example/" + item);
                                    }

                                    @Override
                                    public void permissionRegisterError(String... permission) {

                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                }
            });
        }

    }
}
