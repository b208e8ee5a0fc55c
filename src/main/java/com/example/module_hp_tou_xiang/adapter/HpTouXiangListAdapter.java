/*
 * Shows avatar images in a list. Glide loads each item as a complete address, with no prefix
 * added, into the cell's image view with id pic.
 */
package com.example.module_hp_tou_xiang.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_tou_xiang.R;

/**
 * 头像列表：每项是一张头像的完整地址。
 */
public class HpTouXiangListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HpTouXiangListAdapter() {
        super(R.layout.item_hp_tou_xiang_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).into((android.widget.ImageView) holder.getView(R.id.pic));
    }
}
