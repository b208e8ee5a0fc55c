/*
 * Reuses the emoji grid loading with the category page's cell layout; the path prefix stays the
 * same.
 */
package com.example.module_hp_biao_qing_bao.adapter;

import com.example.module_hp_biao_qing_bao.R;

/**
 * 表情分类页的图片网格，与首页的图片网格相同，只是布局不同。
 */
public class HpBiaoQingBaoListImg1Adapter extends HpBiaoQingBaoImg1Adapter {

    public HpBiaoQingBaoListImg1Adapter() {
        super(R.layout.item_hp_biao_qing_bao_list1_img1);
    }
}
