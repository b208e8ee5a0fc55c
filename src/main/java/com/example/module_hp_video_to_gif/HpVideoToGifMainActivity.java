/*
 * Lets the user pick one local video, preview it muted, choose a start and end second on a double
 * slider, and convert that span to a GIF in the Download folder. Picking a video sets filePath and
 * the slider's upper bound, and the slider writes timeLow and timeBig. The generate button checks
 * filePath and a member check, asks for confirmation, then runs ffmpeg. MyRxFFmpegSubscriber
 * drives the progress dialog opened before the run. On finish, cancel or error it closes that
 * dialog and shows a result with the elapsed time.
 */
package com.example.module_hp_video_to_gif;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobstat.StatService;
import com.example.module_hp_video_to_gif.databinding.ActivityHpVideoToGifMainBinding;
import com.example.module_hp_video_to_gif.utils.MemberUtils;
import com.example.module_hp_video_to_gif.utils.Utils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_ad.UIUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseCommonDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.microshow.rxffmpeg.player.MeasureHelper;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerControllerImpl;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/hpVideoToGif/route/HpVideoToGifMainActivity")
public class HpVideoToGifMainActivity extends BaseMvvmActivity<ActivityHpVideoToGifMainBinding, BaseViewModel> {

    /**
     * Start and end of the chosen span in whole seconds, written only by the slider listener; both
     * stay 0 until the slider first reports a range.
     */
    private int timeLow;
    private int timeBig;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Space-joined form of the ffmpeg arguments, used only as the label of the duration event in
     * showHintDialog; the run itself uses the argument array.
     */
    private String command;
    private ProgressDialog mProgressDialog;
    /**
     * System.nanoTime stamps taken when the progress dialog opens and when the result dialog is
     * shown.
     */
    private long startTime;
    private long endTime;

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Path of the picked video; null until a pick succeeds, which the generate button checks.
     */
    private String filePath;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_to_gif_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, -14002);


        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );

        binding.selectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only from this callback after the gallery permission step; the
                // lambda ends with return null because its functional type returns a value.
                AllowPermissionUseCase.useGallery(HpVideoToGifMainActivity.this, "组合", "请开启权限", () -> {

                    PictureSelector.create(HpVideoToGifMainActivity.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    // setMaxSelectNum(1) limits the result to one item, so only
                                    // index 0 is read.
                                    filePath = result.get(0).getRealPath();

                                    // initVideo runs before play so the player core and controller
                                    // are set when the file is opened.
                                    initVideo();

                                    binding.selectVideoHint.setVisibility(View.GONE);

                                    binding.mPlayerView.play(filePath, false);

                                    // getDuration is in milliseconds; dividing by 1000 and casting
                                    // truncates, e.g. 12,800 gives a slider maximum of 12 seconds.
                                    int duration = (int) (result.get(0).getDuration() / 1000);
                                    binding.doubleslideWithrule.updateBigRange(duration);
                                }

                                @Override
                                public void onCancel() {
                                    // 取消操作
                                }
                            });
                    return null;
                });
            }
        });

        // A second entry point with the same flow as selectVideo: pick, set up the player, play,
        // set the slider range.
        binding.selectVideoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllowPermissionUseCase.useGallery(HpVideoToGifMainActivity.this, "组合", "请开启权限", () -> {

                    PictureSelector.create(HpVideoToGifMainActivity.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .isDisplayCamera(false)
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    filePath = result.get(0).getRealPath();

                                    initVideo();

                                    binding.selectVideoHint.setVisibility(View.GONE);

                                    binding.mPlayerView.play(filePath, false);

                                    int duration = (int) (result.get(0).getDuration() / 1000);
                                    binding.doubleslideWithrule.updateBigRange(duration);
                                }

                                @Override
                                public void onCancel() {
                                    // 取消操作
                                }
                            });
                    return null;
                });
            }
        });


        binding.doubleslideWithrule.setOnRangeListener((low, big) -> {
            // %.0f rounds the slider float to a whole number before parsing, e.g. 4.6 becomes 5
            // and 4.4 becomes 4.
            timeLow = Integer.parseInt(String.format("%.0f", low));
            binding.tvMinRule.setText("开始值："+timeLow+"秒");
            timeBig = Integer.parseInt(String.format("%.0f", big));
            binding.tvMaxRule.setText("结束值："+timeBig+"秒");
        });

        binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: repeat-click guard, then a picked file, then
                // MemberUtils.checkFuncEnable(3). The confirmation dialog appears only when all
                // three pass.
                if (BaseUtils.isFastDoubleClick()){
                    return;
                }

                if (filePath == null) {
                    showToast("请先选择视频文件");
                    return;
                }

                if (MemberUtils.checkFuncEnable(3)){
                    submitDialog();
                }
            }
        });
    }

    private void initVideo() {
        // Sets up a silent, fit-to-width preview on the RxFFmpeg player core, with touch on the
        // texture view turned off.
        binding.mPlayerView.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER);
        binding.mPlayerView.setController(new RxFFmpegPlayerControllerImpl(mContext), MeasureHelper.FitModel.FM_FULL_SCREEN_WIDTH);

        binding.mPlayerView.setVolume(0);

        binding.mPlayerView.setTextureViewEnabledTouch(false);
    }

    private void submitDialog() {
        BaseCommonDialog confirmDialog = new BaseCommonDialog(this);
        confirmDialog.setTitle("提示");
        // A span longer than 15 seconds, e.g. 5 to 25, gets a message warning of a long wait.
        // Otherwise both branches behave the same: Confirm starts the conversion and closes the
        // dialog.
        if (timeBig-timeLow>15){
            confirmDialog.setMessage("Gif时间大于15秒，需耐心等待，是否开始转换并保存到本地文件夹？")
                    .setNegtive("取消").setPositive("确认").setOnClickBottomListener(
                            new BaseCommonDialog.OnClickBottomListener(){
                                @Override
                                public void onPositiveClick() {
                                    runFFmpegRxJava();
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {

                                    confirmDialog.dismiss();
                                }
                            }
                    ).show();
        }else {
            confirmDialog.setMessage("是否开始转换并保存到本地文件夹？")
                    .setNegtive("取消").setPositive("确认").setOnClickBottomListener(
                            new BaseCommonDialog.OnClickBottomListener(){
                                @Override
                                public void onPositiveClick() {
                                    runFFmpegRxJava();
                                    confirmDialog.dismiss();
                                }

                                @Override
                                public void onNegtiveClick() {

                                    confirmDialog.dismiss();
                                }
                            }
                    ).show();
        }
        // Runs after show() in either branch, sizing the dialog to the screen width less 200 with
        // a height that wraps its content.
        confirmDialog.getWindow().setLayout(UIUtils.getScreenWidth(this)-200, ViewGroup.LayoutParams.WRAP_CONTENT);  //这段添加在show方法之后
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //全屏时将全屏按钮变成缩小按钮
        if (binding.mPlayerView.isFullScreenModel()) {
            // Any key pressed while in full screen only leaves full screen and consumes the event,
            // so the activity does not close.
            binding.mPlayerView.switchScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the activity lifecycle: resumed here, paused in onPause, released in
        // onDestroy.
        binding.mPlayerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mPlayerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mPlayerView.release();
        // The subscriber exists only after a conversion has started. The screen is gone, so its
        // callbacks no longer reach it, and a running conversion's progress dialog closes with it.
        if(myRxFFmpegSubscriber!=null){
            myRxFFmpegSubscriber.mWeakReference.clear();
            myRxFFmpegSubscriber.dispose();
        }
        // The null message closes a dialog still on screen without showing a result dialog or
        // sending a stats event.
        cancelProgressDialog(null);
        mCompositeDisposable.clear();

        AdUtils.getInstance().destroyBannerAd();
    }

    private void openProgressDialog() {
        // Taken here so the elapsed time reported in showHintDialog covers the whole run, from
        // opening the dialog to the result.
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    private void cancelProgressDialog(String msg) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        // Only a non-empty message leads to the result dialog; the subscriber callbacks always
        // pass one.
        if (!TextUtils.isEmpty(msg)) {
            showHintDialog(msg);
        }
    }

    private void setProgressDialog(int progress, long timeUs) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // timeUs is in microseconds; it is divided by 1E06 and shown as seconds, e.g. 3,000,000
            // gives 3.0.
            mProgressDialog.setMessage("处理视频第" + (timeUs / 1E06) + "秒");
        }
    }

    private void showHintDialog(final String message) {
        endTime = System.nanoTime();
        // Elapsed nanoseconds divided by 1000 give microseconds for convertUsToTime, and divided
        // by 1,000,000 give milliseconds for the stats event; e.g. 2.5 s is 2,500,000 and 2,500.
        Utils.showDialog(mContext, message, Utils.convertUsToTime((endTime - startTime) / 1000, false));

        StatService.onEventDuration(mContext, "RunFFmpegCommand", command, (endTime - startTime) / 1000000);
    }

    /**
     * 将所选时间段的视频转换为 Gif，保存到 Download 文件夹
     */
    private void runFFmpegRxJava() {
        openProgressDialog();
        // The output frame size comes from the player view's current on-screen size in pixels, not
        // from the source video.
        int width = binding.mPlayerView.getWidth();
        int height = binding.mPlayerView.getHeight();
        // A millisecond timestamp gives each run its own file name.
        String fileName = System.currentTimeMillis() + ".gif";
        File downloadDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download");
        // mkdir creates only the last folder of the path.
        if (!downloadDir.exists()) {
            downloadDir.mkdir();
        }
        String out = Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName;
        // E.g. a span of 3 to 10 gives -ss 3 -t 7: seek 3 s into the input, keep 7 s, and write 5
        // frames per second.
        int duration = timeBig - timeLow;
        command = "ffmpeg -y " +
                "-ss "+timeLow+
                " -t "+duration+
                " -i "+filePath +
                " -r 5 " +
                "-s " + width + "x" + height + " -preset superfast " +out;
        // 逐项传参，路径中含空格时也不会被拆开
        String[] commands = {"ffmpeg", "-y", "-ss", String.valueOf(timeLow), "-t", String.valueOf(duration),
                "-i", filePath, "-r", "5", "-s", width + "x" + height, "-preset", "superfast", out};
        // Kept in a field so onDestroy can clear its activity reference and dispose it.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Resolves a Uri to a file path. With no scheme or the file scheme, it returns the Uri's path.
     * With the content scheme, it reads the DATA column of the first row. Any other scheme, a null
     * cursor, an empty result or a missing column gives null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();

        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed after the read on every path where the query returned a cursor.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Static, so it holds no implicit reference to the activity. Every callback reaches the
     * activity only through the weak reference and does nothing once that reference is cleared or
     * collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<HpVideoToGifMainActivity> mWeakReference;

        public MyRxFFmpegSubscriber(HpVideoToGifMainActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        /**
         * Finish, cancel and error each close the progress dialog and show a result dialog with
         * their own message; progress only updates the open dialog.
         */
        @Override
        public void onFinish() {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("Gif图片已保存到Download文件夹，可从相册或文件管理进行查看");
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                // progressTime is passed on as microseconds and shown as seconds by
                // setProgressDialog.
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }
}
