/*
 * Lets the user pick a gallery image to upload, type a line of text, have a server render an image
 * from that text, view the result and save it as a JPEG. Every action arrives as an Integer from
 * viewModel.getCurrentType(): 1 opens the picker, 2 starts generation, 3 saves and 0 does nothing.
 * Both network calls run through OkHttp asynchronously, so their callbacks run on worker threads
 * and the generated image is drawn through runOnUiThread. The upload stores its result in imgPath,
 * and generation stores its bitmap in saveBitmap, which gates the save action.
 */
package com.example.module_hp_biao_qing_bao.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.module_hp_biao_qing_bao.BR;
import com.example.module_hp_biao_qing_bao.R;
import com.example.module_hp_biao_qing_bao.databinding.ActivityHpQuTuType2Binding;
import com.example.module_hp_biao_qing_bao.utils.HpBiaoQingBaoUtil;
import com.example.module_hp_video_to_gif.utils.MemberUtils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseLoadProgressDialog;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.DownBitmap;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/hpQuTu/route/HpQuTuType2Activity")
public class HpQuTuType2Activity extends BaseMvvmActivity<ActivityHpQuTuType2Binding, BaseViewModel> {

    private String imgPath;

    private OkHttpClient mOkHttpClient;

    private BaseLoadProgressDialog loadDialog;

    private Bitmap saveBitmap;
    private Bitmap bitmapImg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_qu_tu_type2;
    }

    @Override
    protected int initBR() {
        // BR.data is the generated id of the layout's data variable, whereas the other screens in
        // this module return 0.
        return BR.data;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, -14002);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {

                // Type 2 is dropped on a fast repeated tap or when function 5 is not enabled for
                // the member. Type 3 needs a bitmap from a successful generation; otherwise only a
                // toast is shown.
                switch (type) {
                    case 0:

                        break;
                    case 1:
                        selectImg();
                        break;
                    case 2:
                        if (!BaseUtils.isFastDoubleClick()
                                && MemberUtils.checkFuncEnable(5)){
                            startTask();
                        }
                        break;
                    case 3:
                        if (saveBitmap != null) {
                            getPermission();
                        } else {
                            showToastSync("请先生成转换后的图片");
                        }
                        break;
                }
            }
        });


    }

    private void getPermission() {
        //使用权限使用用例
        AllowPermissionUseCase.useGallery(this,
                "媒体库",
                "请开启必要权限",
                () -> {
                    try {
                        // Writes saveBitmap with a .jpg suffix; an IOException is rethrown
                        // unchecked from inside the permission callback.
                        DownBitmap.saveBitmap2File(mContext, saveBitmap, null, ".jpg");
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    return null;
                }
        );
    }

    /**
     * Posts the base64 text as a form field. On code 200 it stores the returned data string in
     * imgPath without its first character, so /up/a.png becomes up/a.png. Any other code, a
     * non-JSON body or a network error only shows a retry toast and leaves imgPath as it was.
     */
    private void uploadImg(String imgBase64) {
        String url = HpBiaoQingBaoUtil.HTTP_SERVER_URL + "/api/Upload/base64_img_save";

        // A new OkHttpClient is created for each request and replaces the previous one in
        // mOkHttpClient.
        mOkHttpClient = new OkHttpClient();
        okhttp3.RequestBody requestBody = new FormBody.Builder()
                .add("base64", imgBase64)
                .build();
        //创建一个请求对象
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(requestBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                showToastSync("图片上传失败，请重试");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // body().string() reads the whole response into memory and can be consumed only
                // once.
                String responseText = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseText);

                    if (jsonObject.getInt("code") == 200) {
                        String data = jsonObject.getString("data");
                        imgPath = data.substring(1);
                        showToastSync("图片上传成功");
                    } else {
                        showToastSync("图片上传失败，请重试");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showToastSync("图片上传失败，请重试");
                }
            }
        });
    }

    /**
     * Sends the typed text to the generation endpoint and shows the returned image. The dialog
     * opened here must be dismissed on every outcome. Each failure path in the callback dismisses
     * it, and success dismisses it on the UI thread after Glide is given the bitmap.
     */
    private void startTask() {
        String et1 = String.valueOf(binding.quTuEt1.getText());
        // An empty field returns before the dialog is created, so no request is sent.
        if (et1.isEmpty()) {
            showToastSync("文字不能为空");
            return;
        }
        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");
        loadDialog.show();

        String url = HpBiaoQingBaoUtil.HTTP_SERVER_URL + "/api/Core/write_poetry35";

        // et1 goes into the JSON text as a quoted, escaped string, so a quote or backslash in the
        // input stays part of the text.
        String arrJson = "[{\"type\":\"2\",\"status\":\"1\",\"name\":\"第一行：\",\"place\":\"例：文字：\",\"time\":\"0\",\"val\":" + JSONObject.quote(et1) + ",\"color\":\"\",\"font_url\":\"\",\"order\":\"1\",\"time_add\":\"\",\"arr\":[{\"sort\":\"1\",\"angle\":\"1\",\"angle_tb\":\"1\",\"angle_lr\":\"1\",\"color\":\"1\",\"size\":\"1\",\"nose\":\"1\",\"locate\":\"1\",\"top\":\"1\",\"left\":\"1\",\"weight\":\"1\",\"font_url\":\"static/font/pingfang.ttf\",\"money_type\":\"1\",\"english\":\"1\",\"text\":\"\",\"text_size\":\"\",\"text_color\":\"\",\"text_font_url\":\"\",\"text_px\":\"\",\"text_tb_px\":\"\",\"text_angle\":\"\",\"text2\":\"\",\"text2_size\":\"\",\"text2_color\":\"\",\"text2_font_url\":\"\",\"text2_px\":\"\",\"text2_tb_px\":\"\",\"text2_angle\":\"\"}],\"text_id\":\"\",\"input_limit\":\"\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"2\",\"name\":\"第二行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"2\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"3\",\"name\":\"第三行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"3\"},{\"type\":\"3\",\"img_type\":\"2\",\"status\":\"3\",\"sort\":\"4\",\"name\":\"第四行：\",\"cate_1_id\":\"4\",\"cate_2_id\":\"188\",\"val\":[{\"id\":3653,\"title\":\"不填\",\"cate_id\":188,\"val\":\"不填\",\"show_img\":\"\",\"create_time\":null,\"update_time\":null,\"sort\":null}],\"order\":\"4\"}]";

        // The form carries core_id and con. con is a four-entry JSON array whose first entry holds
        // the typed text; the other three entries are fixed.
        mOkHttpClient = new OkHttpClient();
        //创建一个请求体，添加请求参数
        okhttp3.RequestBody requestBody = new FormBody.Builder()
                .add("core_id", "687")
                .add("con", arrJson)
                .build();
        //创建一个请求对象
        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(requestBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                loadDialog.dismiss();
                ToastUtils.showLong("生成图片失败，请重试");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                String responseText = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseText);

                    if (jsonObject.getInt("code") == 200) {
                        // The regex \\\\ matches one literal backslash, so every backslash is
                        // removed; data:image\/png;base64,... becomes data:image/png;base64,...
                        // before the prefix checks.
                        String base64Text = jsonObject.getString("data").replaceAll("\\\\", "");


                        // An indexOf greater than 0 means the marker appears after the start. The
                        // whole data-URI prefix is then removed, leaving only the base64 payload
                        // for decoding. Other image types keep their prefix.
                        if (base64Text.indexOf("/png;") > 0) {
                            base64Text = base64Text.replace("data:image/png;base64,", "");
                        }

                        if (base64Text.indexOf("/jpeg;") > 0) {
                            base64Text = base64Text.replace("data:image/jpeg;base64,", "");
                        }

                        Bitmap bitmap = HpBiaoQingBaoUtil.base64ToBitmap(base64Text);

                        // Assigned on the callback thread; from here on, save requests go to the
                        // permission flow instead of asking for a generation first.
                        saveBitmap = bitmap;
                        // Glide and the dialog are touched only on the UI thread, since this
                        // callback runs on an OkHttp worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(mContext).load(bitmap).into(binding.quTuIv1);
                                loadDialog.dismiss();
                            }
                        });
                        ToastUtils.showLong("生成图片成功，可保存到本地");
                    } else {
                        loadDialog.dismiss();
                        ToastUtils.showLong("生成图片失败，请重试");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    ToastUtils.showLong("生成图片失败，请重试");
                }
            }
        });
    }

    /**
     * After gallery permission is granted, opens the image picker and uploads the first chosen
     * image; cancelling the picker does nothing.
     */
    private void selectImg() {
        AllowPermissionUseCase.useGallery(this,
                "媒体库",
                "请开启必要权限",
                () -> {
                    Toaster.show("媒体库权限申请成功");
                    // 进入相册
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    Toaster.show("选择了" + result.size() + "张图片");
                                    // Only the first selected item is used; its path string is
                                    // parsed as a URI and opened through the content resolver.
                                    Uri uri = Uri.parse(result.get(0).getPath());

                                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                                        // Decodes the full-size bitmap in memory before encoding
                                        // it to base64; the stream is closed afterwards. If the
                                        // file cannot be opened, the error is only logged and
                                        // nothing is uploaded.
                                        String base64 = HpBiaoQingBaoUtil.bitmapToBase64(BitmapFactory.decodeStream(in));
                                        uploadImg(base64);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    return null;
                }
        );


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
