/*
 * Shows one avatar category as a four-column grid split into two pages, with a banner ad and a
 * back button. The index and title come from the launching extras. The full JSON is then fetched
 * in the background and parsed on the main thread. Once parsing succeeds, setting current type to
 * 1 makes the observer show the first page; later values pick a page, and a tapped cell opens the
 * detail route with that cell's URL.
 */
package com.example.module_hp_tou_xiang.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_tou_xiang.BR;
import com.example.module_hp_tou_xiang.R;
import com.example.module_hp_tou_xiang.adapter.HpTouXiangListAdapter;
import com.example.module_hp_tou_xiang.databinding.ActivityHpTouXiangListBinding;
import com.example.module_hp_tou_xiang.utils.HpTouXiangUtil;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HpTouXiangListActivity extends BaseMvvmActivity<ActivityHpTouXiangListBinding, BaseViewModel> {

    private HpTouXiangListAdapter hpTouXiangListAdapter;
    private List<String> mDataList;
    // Maps the selected category (index) to its position in the downloaded JSON array
    private int[] positionArr = new int[]{2,0,6,1,7,3};
    /**
     * Zero-based category, for example position 3 from the main fragment gives index 2, which
     * reads JSON element positionArr[2], that is 6.
     */
    private int index;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_tou_xiang_list;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }


    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, -14002);

        // If the extras are missing, the NullPointerException is swallowed and index keeps its
        // default of 0.
        try {
            Bundle bundle = getIntent().getExtras();
            index = bundle.getInt("index") - 1;
            String title = bundle.getString("title");
            binding.customsTbTitle.setText(title);
        }catch (Exception e){

        }
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Value 1 shows the first page and any other nonzero value the rest. Until the download
        // has been parsed, mDataList is null and the user is asked to wait.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position == 0){
                    return;
                }
                if (mDataList==null){
                    ToastUtils.showLong("网络资源加载未完成，请稍等...");
                    return;
                }
                setDataFun(position);
            }
        });

        hpTouXiangListAdapter = new HpTouXiangListAdapter();
        // Four avatars per row.
        binding.touXiangRv.setLayoutManager(new GridLayoutManager(this,4));
        binding.touXiangRv.setAdapter(hpTouXiangListAdapter);
        hpTouXiangListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the avatar shown in the tapped cell, on either page.
                ARouter.getInstance().build("/hpBiaoQingBao/route/HpBiaoQingBaoDetailActivity")
                        .withInt("model", 2)
                        .withString("imgUrl", hpTouXiangListAdapter.getItem(position))
                        .navigation();
            }
        });

        // The handler is bound to the main looper, so initTxJson and its view updates run on the
        // UI thread. Only messages with what equal to 1 are used, and they carry the response body
        // under the key msg.
        new HttpService(HpTouXiangUtil.TX_DATA_URL,new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1){
                    Bundle bundle = msg.getData();
                    String jsonStr = bundle.getString("msg");
                    initTxJson(jsonStr);
                }
            }
        }).start();
    }

    private void initTxJson(String jsonStr){
        // Assigned before parsing, so later page switches no longer show the loading toast even if
        // parsing fails.
        mDataList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            // Takes the category's entry from the top-level array and reads its list field as an
            // array of image URL strings.
            JSONArray listJsonArray = jsonArray.getJSONObject(positionArr[index]).getJSONArray("list");
            for (int i = 0 ; i < listJsonArray.length() ; i++){
                mDataList.add(listJsonArray.getString(i));
            }
            // Skipped when parsing throws, so the grid stays empty, though mDataList is already
            // set to an empty list; the user is told the data could not be read.
            viewModel.setCurrentType(1);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showLong("网络资源加载失败");
        }
    }

    private void setDataFun(int position){
        List<String> newData = new ArrayList<>();
        if (position == 1){
            // The first 60 entries, or all of them when there are fewer.
            for (int i = 0 ; i < Math.min(60, mDataList.size()) ; i++){
                newData.add(mDataList.get(i));
            }
        }else {
            // Everything after the first 60. For example, 150 entries give 60 on page one and 90
            // here, while 40 entries leave this page empty.
            for (int i = 60 ; i < mDataList.size() ; i++){
                newData.add(mDataList.get(i));
            }
        }
        // Replaces the grid's contents, and the scroll keeps the new page from opening at the old
        // offset.
        hpTouXiangListAdapter.setNewData(newData);
        binding.touXiangRv.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
