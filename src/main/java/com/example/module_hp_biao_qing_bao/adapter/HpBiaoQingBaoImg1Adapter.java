/*
 * Fills a grid of emoji images. Each item is a relative path, and convert loads the prefix from
 * HpBiaoQingBaoUtil plus that path into the cell's image with Glide.
 */
package com.example.module_hp_biao_qing_bao.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_biao_qing_bao.R;
import com.example.module_hp_biao_qing_bao.utils.HpBiaoQingBaoUtil;

/**
 * 表情首页的图片网格：每项是表情图片的相对路径。
 */
public class HpBiaoQingBaoImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HpBiaoQingBaoImg1Adapter() {
        this(R.layout.item_hp_biao_qing_bao_img1);
    }

    /**
     * Lets subclasses reuse the same loading with another cell layout. That layout must still hold
     * an ImageView with id item_chunk_img.
     */
    protected HpBiaoQingBaoImg1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(HpBiaoQingBaoUtil.HTTPS_URL_PREFIX + item).into((ImageView) holder.getView(R.id.item_chunk_img));
    }
}
