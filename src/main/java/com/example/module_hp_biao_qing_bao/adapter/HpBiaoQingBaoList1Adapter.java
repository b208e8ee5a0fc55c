/*
 * Reuses the category tab logic, including the selected highlight, with the list cell layout.
 */
package com.example.module_hp_biao_qing_bao.adapter;

import com.example.module_hp_biao_qing_bao.R;

/**
 * 表情分类页左侧的分类列表，与首页的分类标签相同，只是布局不同。
 */
public class HpBiaoQingBaoList1Adapter extends HpBiaoQingBaoType1Adapter {

    public HpBiaoQingBaoList1Adapter() {
        super(R.layout.item_hp_biao_qing_bao_list1);
    }
}
