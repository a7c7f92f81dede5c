/*
 * Checks the server for a newer app version, prompts the user, downloads the package with the
 * system DownloadManager and installs it if it matches the running app. getVersion must run first:
 * it creates the loading dialog and fills the version fields that DownloadManagerTool reads. It
 * also decides between an optional prompt, a forced prompt or going straight on through the
 * listener. The optional prompt can be snoozed through the "isversion" and "index" keys in the
 * version preferences file. A broadcast receiver then reacts to download completion, checks
 * package name and signature, and starts installation off the main thread.
 */
package com.dratanix.zhishu.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.dratanix.zhishu.R;
import com.dratanix.zhishu.app.NavyHttp;
import com.dratanix.zhishu.bean.TheVersonGson;
import com.galmevik.subscribers.SubscriberOnNextListener;

import java.io.File;
import java.util.Arrays;

public class DownLoadingManager  {
    private DownloadManager downloadManager;
    private Context mContext;
    private File file;
    /**
     * Id returned by enqueue; checkDownloadStatus queries only this id.
     */
    long mTaskId;
    /**
     * Loading dialog created in getVersion; DownloadManagerTool and checkDownloadStatus use it, so
     * it must exist before either runs.
     */
    private Dialog upDialog;
    /**
     * true means an optional update that can be postponed; false means a forced update, set when
     * the server's isUpdating is "1".
     */
    boolean updateStyle=true;
    int STYLE_WELCOM=0;//欢迎页面
    int STYLE_SETTING=1;//设置页面
    /**
     * Chooses the flow: STYLE_SETTING always prompts or shows a toast, while STYLE_WELCOM may skip
     * the prompt and move on through the listener.
     */
    int style = STYLE_WELCOM;//所显示界面
    public jumpActivityClick listener;//回调接口
    /**
     * Read by DownloadManagerTool to decide whether to show the loading dialog while the download
     * runs.
     */
    boolean showDio = false;//是否已经显示了dialog
    SubscriberOnNextListener<TheVersonGson> sub;
    /**
     * Filled by getVersion from the server response; m_appNameStr is the file name the package is
     * saved under.
     */
    String m_newVerName, m_appNameStr,m_newVerPath;
    int m_newVerCode;

    public boolean isShowDio() {
        return showDio;
    }
    public void setShowDio(boolean showDio) {
        this.showDio = showDio;
    }
    public DownLoadingManager(Context context, int style) {
        mContext = context;
        sp = mContext.getSharedPreferences(MySharedPreferences.USER, 0);
        spVersion = mContext.getSharedPreferences(MySharedPreferences.Version, 0);
        this.style = style;
    }
    public SharedPreferences sp;
    private SharedPreferences spVersion;

    /**
     * The listener must be set before the response arrives, since every branch that moves on calls
     * it without a null check.
     */
    public void getVersion() {
        upDialog = Utils.createLoadingDialog(mContext, "正在努力下载中，请耐心等待……");
        sub = new SubscriberOnNextListener<TheVersonGson>() {
            @Override
            public void onNext(TheVersonGson gson) {
                if (gson.isSuccess()) {
                    // A versionCode that is not an integer throws NumberFormatException here.
                    m_newVerCode = Integer.valueOf(gson.getData().getVersionCode());
                    m_newVerName = gson.getData().getVersionName();
                    m_newVerPath = gson.getData().getVersionPath();
                    if ("1".equals(gson.getData().getIsUpdating())) {
                        updateStyle = false;
                    } else {
                        updateStyle = true;
                    }
                    int vercode = Utils.getVerCode(mContext);
                    if (m_newVerCode > vercode) {//有新版本
                        // Drops the first 11 characters of the server path to get the file name: a
                        // path of 11 characters followed by "app.apk" gives "app.apk". A path
                        // shorter than 11 characters throws.
                        m_appNameStr = m_newVerPath.substring(11, m_newVerPath.length());
                        Log.e("agt", "m_appNameStr====" + m_appNameStr);
                        //标记存在apk
                        spVersion.edit().putString("apk_name", m_appNameStr).commit();
                        spVersion.edit().putBoolean("hasApk", true).commit();

                        if (updateStyle) {
                            if (style == STYLE_SETTING) {
                                showUpdataDialog(true);
                            } else if (spVersion.getBoolean("isversion", true)) {
                                showUpdataDialog(true);
                            } else {//每次启动次数++
                                // Snoozed state: each launch bumps "index". After a cancel sets it
                                // to 1, launches raise it to 2 through 10, and at 10 it resets to
                                // 0 with "isversion" true, so the next launch prompts again.
                                int index = spVersion.getInt("index", 0);
                                SharedPreferences.Editor editor = spVersion.edit();
                                editor.putInt("index", ++index);
                                if (index >= 10) {//大于10次重置为初始值,"isversion"为true
                                    editor.putInt("index", 0);
                                    editor.putBoolean("isversion", true);
                                }
                                editor.commit();
                                listener.jumpActivity();
                            }
                        } else {
                            //强制更新
                            showUpdataDialog(false);
                        }
                    } else {
                        //无新版本
                        spVersion.edit().putBoolean("hasApk", false).commit();
                        if (style == STYLE_SETTING) {
                            Utils.showToast(mContext,"当前为最新版本");
                        } else {
                            listener.jumpActivity();
                        }
                    }
                }
            }
        };
        NavyHttp.getVerson(sub,mContext);
    }

    /**
     * Relies on getVersion having set m_newVerPath, m_appNameStr and upDialog. Each call enqueues
     * a new download and registers the receiver again.
     */
    public void DownloadManagerTool() {
        //判断下载器是否正在显示
        showDio = isShowDio();
        if(showDio) {
            upDialog.show();
        }
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        // The full URL is the fixed server prefix plus the server's version path, passed through
        // ServerSetting.url before parsing.
        DownloadManager.Request down = new DownloadManager.Request(
                Uri.parse(com.galmevik.http.ServerSetting.url("http://203.0.113.10:8090/" + m_newVerPath)));
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        // 通知栏在下载中及下载完成后都显示
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 下载中显示通知
        down.setShowRunningNotification(true);
        // 设置显示在下载界面
        down.setVisibleInDownloadsUi(true);
        // 设置通知栏标题
        String title = "智薯APP";
        down.setTitle(title);
        down.setDescription(title+"版本更新");
        // 设置下载后文件存放的位置
        down.setDestinationInExternalPublicDir("daniudownload",m_appNameStr);
        // Points at the same public directory and file name the request saves to, so the
        // completion handler checks and installs the downloaded file.
        file = new File(Environment
                .getExternalStoragePublicDirectory("daniudownload")
                , m_appNameStr);
        //启动下载
        mTaskId = downloadManager.enqueue(down);
        //注册广播接收者，监听下载状态
        mContext.registerReceiver(receiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    //更新与强制更新
    protected void showUpdataDialog(final boolean style) {
        // The style parameter shadows the field and only picks the title and message; the buttons
        // branch on the updateStyle field instead.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        if (style) {
            builder.setTitle("版本升级");
            builder.setMessage("发现最新版,建议立即更新使用");
        } else {
            builder.setTitle("强制更新");
            builder.setMessage("发现最新版本,请立即更新");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (updateStyle) {
                    // Only the optional flow asks the listener to show the floating progress bar.
                    // Both flows then mark the loading dialog for display and start the download.
                    listener.showBar();
                    Utils.showToast(mContext,"安装包正在下载，请稍等..");
                    setShowDio(true);
                    DownloadManagerTool();
                } else {
                    Utils.showToast(mContext,"安装包正在下载，请稍等..");
                    setShowDio(true);
                    DownloadManagerTool();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel on an optional update snoozes the prompt and moves on; on a forced update
                // it asks the listener to finish the screen.
                if (updateStyle) {
                    //标记isversion为false，暂不再弹出更新提示，index从1开始计数
                    SharedPreferences.Editor editor = spVersion.edit();
                    editor.putInt("index", 1);
                    editor.putBoolean("isversion", false);
                    editor.commit();
                    listener.jumpActivity();
                    setShowDio(false);
                } else {
                    listener.finishActivity();
                    setShowDio(false);
                }
            }
        });

        final AlertDialog dialog = builder.create();
        if(mContext!=null){
            dialog.show();
        }

    }
    public void setJumpActivityClickListener(jumpActivityClick listener) {
        this.listener = listener;
    }
    public interface jumpActivityClick {
        void jumpActivity();//跳转回调
        void finishActivity();//结束界面回调
        void showBar();//显示悬浮下载进度条
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };
    //检查下载状态
    private void checkDownloadStatus() {
        // Queries only the task this instance enqueued. The paused, pending and running states
        // leave everything unchanged.
        DownloadManager.Query query = new DownloadManager.Query();
        //筛选下载任务，传入任务ID，可变参数
        query.setFilterById(mTaskId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    //正在下载，不做任何事情
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //完成
                    if(upDialog.isShowing()){
                        upDialog.dismiss();
                    }
                    // Verification and installation run on a new thread so reading the archive
                    // stays off the thread that delivers the broadcast.
                    new Thread() {
                        public void run() {
                            Log.e("agt","APP下载成功了的");
                            // A package that fails the name or signature check is deleted and
                            // never handed to the installer.
                            if (!isSameAppAndSigner(file)) {
                                Log.e("agt", "安装包签名或包名不一致，不予安装");
                                file.delete();
                                return;
                            }
                            // Passes the file and the app_authority string resource to
                            // MyAppUtils.installApp.
                            MyAppUtils.installApp(file, mContext.getString(R.string.app_authority));
                        }
                    }.start();
                    break;
                case DownloadManager.STATUS_FAILED:
                    if(upDialog.isShowing()){
                        upDialog.dismiss();
                    }
                    Utils.showToast(mContext,"安装包下载失败");
                    break;
            }
        }
    }

    /**
     * 根据下载管理中下载ID获取该ID对应的下载状态。
     *
     * @param downloadApkId - 下载管理中下载ID。
     */
    private int getDownloadStatus(long downloadApkId) {

        // Returns the status column for the given id, or -1 when the cursor is null, has no row or
        // reading it throws. The cursor is closed in every case where it exists.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadApkId);
        Cursor c = downloadManager.query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    return c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        } else {
            Log.d("c", "c is null");
        }
        return -1;

    }

    /**
     * 根据下载管理中下载ID获得手机中apk文件的uri。
     *
     * @param downloadApkId
     *            -下载管理中下载ID。
     */
    private Uri getDownloadUri(long downloadApkId) {
        return downloadManager.getUriForDownloadedFile(downloadApkId);
    }

    /**
     * 校验下载的apk与当前应用包名及签名一致
     */
    private boolean isSameAppAndSigner(File apk) {
        // Returns true only when the file exists, parses as a package with the same package name
        // as this app, carries at least one signature, and its signature array equals the
        // installed app's element by element in the same order.
        if (apk == null || !apk.isFile()) {
            return false;
        }
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Newer means strictly greater: an archive with versionCode 5 against installed 5 gives false.
     * A null apkInfo also gives false.
     */
    private boolean compare(PackageInfo apkInfo) {
        boolean isNewer = false;
        if (apkInfo != null) {
            int presentVersionCode;
            int apkVersionCode;
            presentVersionCode = getCurrentVersionCode(mContext);
            apkVersionCode = apkInfo.versionCode;

            if (apkVersionCode >  presentVersionCode) {
                isNewer = true;
            }
        }
        return isNewer;
    }
    /**
     * Returns 0 when the package info cannot be read, so any archive with a positive versionCode
     * would then count as newer.
     */
    public static int getCurrentVersionCode(Context context) {
        int versionCode = 0;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    /**
     * 根据apk文件路径获得包信息
     *
     * @param path
     * @return
     */
    private PackageInfo getApkInfo(String path) {
        PackageManager packageManager = mContext.getPackageManager();
        // Parses the archive at path with its activities. The result is null when the file cannot
        // be parsed as a package.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {
            return null;
        }
        return packageInfo;
    }
}
