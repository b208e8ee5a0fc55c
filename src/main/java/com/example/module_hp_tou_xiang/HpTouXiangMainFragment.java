/*
 * Routed fragment that shows a banner ad and opens the avatar list screen when a category is
 * chosen. The choice arrives through the view model's current type. Each nonzero position is
 * passed on with its title from titleName.
 */
package com.example.module_hp_tou_xiang;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_hp_tou_xiang.activity.HpTouXiangListActivity;
import com.example.module_hp_tou_xiang.databinding.FragmentHpTouXiangMainBinding;
import com.example.module_hp_tou_xiang.utils.CommonRoute;
import com.torvato.lib_ad.AdUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.viewModel.BaseViewModel;

@Route(path = CommonRoute.HP_TOU_XIANG_MAIN_FRAGMENT)
public class HpTouXiangMainFragment extends BaseMvvmFragment<FragmentHpTouXiangMainBinding, BaseViewModel> {

    /**
     * Index 0 is blank because position 0 is the idle value and never opens a screen, so titles
     * start at index 1. A position must lie between 1 and 6 to have an entry here.
     */
    private String[] titleName = {"","精选","个性","亲昵","一左一右","创意","扁平风"};

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_tou_xiang_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The LiveData holds 0 until a category is picked, so this skips the first
                // delivery made when observing starts.
                if (position == 0){
                    return;
                }

                Bundle bundle = new Bundle();
                // The list screen subtracts one from index to pick its JSON category.
                bundle.putInt("index", position);
                bundle.putString("title", titleName[position]);

                navigateToWithBundle(HpTouXiangListActivity.class,bundle);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that initView loaded.
        AdUtils.getInstance().destroyBannerAd();
    }
}
