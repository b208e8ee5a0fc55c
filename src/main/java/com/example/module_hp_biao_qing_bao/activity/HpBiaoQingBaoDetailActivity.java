/*
 * Shows one image, loaded by Glide from a URL passed in the launching intent, and lets the user
 * save it to the Download folder. initView reads the extras, builds imgUrl and wires the toolbar
 * and save button. The save button passes a membership check and a gallery permission request, and
 * then DownFileThread downloads imgUrl off the main thread. imgUrl is the only state shared
 * between setup and the download.
 */
package com.example.module_hp_biao_qing_bao.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.module_hp_biao_qing_bao.R;
import com.example.module_hp_biao_qing_bao.databinding.ActivityHpBiaoQingBaoDetailBinding;
import com.example.module_hp_biao_qing_bao.utils.HpBiaoQingBaoUtil;
import com.example.module_hp_biao_qing_bao.utils.HttpDownloader;
import com.example.module_hp_video_to_gif.utils.MemberUtils;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;
import com.torvato.lib_base.viewModel.BaseViewModel;

@Route(path = "/hpBiaoQingBao/route/HpBiaoQingBaoDetailActivity")
public class HpBiaoQingBaoDetailActivity extends BaseMvvmActivity<ActivityHpBiaoQingBaoDetailBinding, BaseViewModel> {
    /**
     * Stays empty, and model stays 1, if reading the extras throws, for example when the intent
     * carries no extras.
     */
    private String imgUrl = "";
    private int model = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_biao_qing_bao_detail;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        try {
            Bundle bundle = getIntent().getExtras();
            // Model 1 treats imgUrl as a path and prefixes HTTPS_URL_PREFIX to it. Model 2 takes
            // it as a full URL and retitles the toolbar, so the prefixed value set just before is
            // overwritten.
            model = bundle.getInt("model");
            imgUrl = HpBiaoQingBaoUtil.HTTPS_URL_PREFIX + bundle.getString("imgUrl");
            if (model == 2) {
                imgUrl = bundle.getString("imgUrl");
                binding.customsTbTitle.setText("头像详情");
            }
        } catch (Exception e) {
        }

        BaseUtils.setStatusBar(this, -14002);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);


        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Glide.with(this).load(imgUrl).into(binding.detailImg);

        binding.detailSaveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MemberUtils.checkFuncEnable(1) must return true before the permission prompt is
                // shown at all.
                if (MemberUtils.checkFuncEnable(1)){
                    getPermission();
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
                        new DownFileThread().start();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    return null;
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }

    class DownFileThread extends Thread {
        @Override
        public void run() {
            //下载器
            HttpDownloader httpDownloader = new HttpDownloader();
            String urlPath = imgUrl;
            // The extension is everything from the last dot. For example, a URL ending in /a/b.gif
            // yields .gif and a file name of the current millis plus .gif, so each save gets a
            // fresh name.
            String changePostfix = urlPath.substring(urlPath.lastIndexOf("."));
            String dir = "Download/";
            String fileName = System.currentTimeMillis() + changePostfix;

            // A downFile result of 0 is reported as saved and 1 as already existing; any other
            // value is reported as a failure.
            int flag = httpDownloader.downFile(imgUrl, dir, fileName);
            String msg = flag == 0 ? "下载成功，可从相册或者文件管理进入Download文件夹查看" :
                    flag == 1 ? "文件已存在" : "文件下载失败";
            ToastUtils.showLong(msg);


        }
    }
}
