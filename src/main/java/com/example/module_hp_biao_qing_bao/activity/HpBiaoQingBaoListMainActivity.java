/*
 * Shows sticker categories in a vertical list and the images of the selected category in a
 * three-column grid, both built from the bundled bqb.json asset. initDataJson parses the asset
 * once into jsonArray, fills the category list and shows JSON entry 0. Tapping a category rebuilds
 * the grid from its JSON entry. Tapping a grid image opens HpBiaoQingBaoDetailActivity in model 1
 * with that image's path. jsonArray is the state both click handlers depend on.
 */
package com.example.module_hp_biao_qing_bao.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_biao_qing_bao.R;
import com.example.module_hp_biao_qing_bao.adapter.HpBiaoQingBaoList1Adapter;
import com.example.module_hp_biao_qing_bao.adapter.HpBiaoQingBaoListImg1Adapter;
import com.example.module_hp_biao_qing_bao.databinding.ActivityHpBiaoQingBaoListMainBinding;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpBiaoQingBaoListMainActivity extends BaseMvvmActivity<ActivityHpBiaoQingBaoListMainBinding, BaseViewModel> {

    private HpBiaoQingBaoList1Adapter hpBiaoQingBaoList1Adapter;
    private HpBiaoQingBaoListImg1Adapter hpBiaoQingBaoListImg1Adapter;

    private String[] listName = new String[]{"搞笑表情"
            , "文字表情", "可爱表情", "聊天表情", "微信表情",
            "搞怪表情", "经典表情", "原创表情", "卖萌表情",
            "节日表情", "动漫表情"};
    /**
     * Maps each row of listName to an index in the JSON array, so rows from 微信表情 onward are
     * shifted by one: row 4 reads entry 5. Both arrays must keep the same length, because a row
     * position indexes this array.
     */
    private int[] listPosition = new int[]{0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11};
    private List<String> mDataList1, mDataList2;

    private JSONArray jsonArray;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_biao_qing_bao_list_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, -14002);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);


        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        hpBiaoQingBaoList1Adapter = new HpBiaoQingBaoList1Adapter();
        binding.listRv1.setLayoutManager(new LinearLayoutManager(mContext));
        binding.listRv1.setAdapter(hpBiaoQingBaoList1Adapter);

        hpBiaoQingBaoList1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // jsonArray stays null when the asset fails to parse, so taps then only show a
                // wait message.
                if (jsonArray == null) {
                    ToastUtils.showLong("网络资源加载未完成，请稍等...");
                    return;
                }
                // Stores the selected row in the adapter and redraws the whole list, then rebuilds
                // the grid and scrolls it back to the top.
                hpBiaoQingBaoList1Adapter.position = position;
                hpBiaoQingBaoList1Adapter.notifyDataSetChanged();
                initData2(listPosition[position]);
                binding.listRv2.scrollToPosition(0);
            }
        });

        hpBiaoQingBaoListImg1Adapter = new HpBiaoQingBaoListImg1Adapter();
        binding.listRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.listRv2.setAdapter(hpBiaoQingBaoListImg1Adapter);
        hpBiaoQingBaoListImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The entry is passed as is; with model 1 the detail screen prepends
                // HTTPS_URL_PREFIX to it.
                bundle.putString("imgUrl", mDataList2.get(position));
                bundle.putInt("model", 1);
                navigateToWithBundle(HpBiaoQingBaoDetailActivity.class, bundle);
            }
        });

        initDataJson();
    }

    private void initDataJson() {
        try {
            // jsonArray must be assigned before initData1 and initData2 run, since initData2 reads
            // it.
            jsonArray = new JSONArray(BaseUtils.getJson("bqb.json", mContext));
            initData1();
            initData2(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData1() {
        mDataList1 = Arrays.asList(listName);
        hpBiaoQingBaoList1Adapter.setNewData(mDataList1);
    }

    /**
     * Flattens two levels of sub arrays, jsonArray[position].sub[i].sub[j], into one list of
     * strings; two groups of 3 and 4 entries give 7 images. If parsing fails midway, the strings
     * gathered so far are still shown. The list is shuffled, so the grid order changes on every
     * tap. mDataList2 is replaced rather than edited, so the grid click handler reads the same
     * order the grid displays.
     */
    private void initData2(int position) {
        mDataList2 = new ArrayList<>();
        try {
            JSONArray jsonArray1 = ((JSONObject) jsonArray.get(position)).getJSONArray("sub");
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONArray jsonArray2 = jsonArray1.getJSONObject(i).getJSONArray("sub");
                for (int j = 0; j < jsonArray2.length(); j++) {
                    mDataList2.add(jsonArray2.getString(j));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Collections.shuffle(mDataList2);
        hpBiaoQingBaoListImg1Adapter.setNewData(mDataList2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
