/*
 * Emoticon browser screen: a horizontal row of seven category names above a three-column image
 * grid. initView loads the banner, applies the feature flag, routes menu choices from the view
 * model, builds both adapters and then calls initDataJson. That method parses bqb.json, flattens
 * the nested "sub" arrays of its fifth element into one URL list and shows the first category.
 * Tapping a category shuffles that category's 99-URL slice into the grid. Tapping an image opens
 * the detail screen with its URL. jsonArray also serves as the "data loaded" flag.
 */
package com.example.module_hp_biao_qing_bao;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_hp_biao_qing_bao.activity.HpBiaoQingBaoDetailActivity;
import com.example.module_hp_biao_qing_bao.activity.HpBiaoQingBaoListMainActivity;
import com.example.module_hp_biao_qing_bao.adapter.HpBiaoQingBaoImg1Adapter;
import com.example.module_hp_biao_qing_bao.adapter.HpBiaoQingBaoType1Adapter;
import com.example.module_hp_biao_qing_bao.databinding.FragmentHpBiaoQingBaoMainBinding;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.constant.BaseConfig;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.BaseUtils;
import com.torvato.lib_base.viewModel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter can build this fragment from the path string, without a direct class reference.
 */
@Route(path = "/hpBiaoQingBao/route/HpBiaoQingBaoMainFragment")
public class HpBiaoQingBaoMainFragment extends BaseMvvmFragment<FragmentHpBiaoQingBaoMainBinding, BaseViewModel> {
    /**
     * The position of each name is the category index, and index i selects URLs from i *
     * listLength onward.
     */
    private String[] listName = {"趣味表情", "欢乐表情", "热门动图", "斗图神器", "魔性表情", "搞怪表情", "经典表情"};
    private List<String> mDataList1, mDataList2, newDataList2;
    private HpBiaoQingBaoImg1Adapter hpBiaoQingBaoImg1Adapter;
    private HpBiaoQingBaoType1Adapter hpBiaoQingBaoType1Adapter;
    private int listLength = 99;
    /**
     * It stays null if parsing fails, and the category click handler checks it before slicing.
     */
    private JSONArray jsonArray;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_biao_qing_bao_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //加载banner广告
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer);
        //需要隐藏的view在此进行隐藏
        binding.funcView.setVisibility(View.GONE);
        //加载个别功能或内容是否显示
        if (BaseConfig.FUNC.size() > 0) {
            // The size check keeps an empty FUNC list from throwing; only its first flag is read.
            if (BaseConfig.FUNC.get(0)) {
                binding.funcView.setVisibility(View.VISIBLE);
            }
        }
        //菜单点击监听
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Case 0 and unknown values do nothing. Case 1 opens this module's list screen,
                // and cases 2 to 4 open other modules' screens by route path.
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        navigateTo(HpBiaoQingBaoListMainActivity.class);
                        break;
                    case 2:
                        ARouter.getInstance().build("/hpImgAddWord/route/HpImgAddWordMainActivity").navigation();
                        break;
                    case 3:
                        ARouter.getInstance().build("/hpVideoToGif/route/HpVideoToGifMainActivity").navigation();
                        break;
                    case 4:
                        ARouter.getInstance().build("/hpQuTu/route/HpQuTuType2Activity").navigation();
                        break;
                    default:
                        break;
                }
            }
        });

        hpBiaoQingBaoType1Adapter = new HpBiaoQingBaoType1Adapter();
        binding.mainRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.mainRv1.setAdapter(hpBiaoQingBaoType1Adapter);
        hpBiaoQingBaoType1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (jsonArray == null) {
                    ToastUtils.showLong("网络资源加载未完成，请稍等...");
                    return;
                }
                // The selected index is stored in the adapter and every row is redrawn, so the
                // adapter can show the new selection.
                hpBiaoQingBaoType1Adapter.position = position;
                hpBiaoQingBaoType1Adapter.notifyDataSetChanged();
                initData2(position);
                // 图片列表返回到顶部
                binding.mainRv2.scrollToPosition(0);
            }
        });

        hpBiaoQingBaoImg1Adapter = new HpBiaoQingBaoImg1Adapter();
        binding.mainRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.mainRv2.setAdapter(hpBiaoQingBaoImg1Adapter);
        hpBiaoQingBaoImg1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // newDataList2 holds the shuffled order shown in the grid, so position matches the
                // tapped cell.
                bundle.putString("imgUrl", newDataList2.get(position));
                bundle.putInt("model", 1);
                navigateToWithBundle(HpBiaoQingBaoDetailActivity.class, bundle);
            }
        });

        // This must run after both adapters exist, because it calls setNewData on each.
        initDataJson();
    }

    /**
     * 初始化json
     */
    private void initDataJson() {
        try {
            String jsonStr = BaseUtils.getJson("bqb.json", mContext);
            jsonArray = new JSONArray(jsonStr);

            mDataList2 = new ArrayList<>();
            try {
                // The fifth top-level element holds a "sub" array whose entries each have their
                // own "sub" array of URL strings. These are appended in order. If any part is
                // missing, the exception is caught and the list keeps only what was gathered.
                JSONArray subJsonArray = ((JSONObject) jsonArray.get(4)).getJSONArray("sub");
                for (int i = 0; i < subJsonArray.length(); i++) {
                    JSONArray subArray = subJsonArray.getJSONObject(i).getJSONArray("sub");
                    for (int j = 0; j < subArray.length(); j++) {
                        String url = subArray.getString(j);
                        mDataList2.add(url);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // These still run after an inner parse error. If the text is not a JSON array, the
            // outer catch skips them and jsonArray stays null.
            initData1();
            initData2(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData1() {
        // Arrays.asList gives a fixed-size list backed by listName.
        mDataList1 = Arrays.asList(listName);
        hpBiaoQingBaoType1Adapter.setNewData(mDataList1);
    }

    private void initData2(int position) {
        newDataList2 = new ArrayList<>();
        // For position 2 this copies indices 198 to 296. mDataList2 must hold at least 99 *
        // (position + 1) URLs, 693 for all seven categories, or get throws.
        for (int i = listLength * position; i < listLength * position + listLength; i++) {
            newDataList2.add(mDataList2.get(i));
        }
        // Reselecting a category shows its images in a new random order each time.
        Collections.shuffle(newDataList2);
        hpBiaoQingBaoImg1Adapter.setNewData(newDataList2);
    }
    @Override
    public void onDestroy() {
        // Releases the banner loaded in initView.
        super.onDestroy();
        //销毁时调用
        AdUtils.getInstance().destroyBannerAd();
    }
}
