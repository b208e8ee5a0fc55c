/*
 * Binds integers to swatch cells by building a drawable name from each integer and setting that
 * drawable as the cell's background.
 */
package com.example.module_hp_img_add_word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_img_add_word.R;

public class HpImgAddWordTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HpImgAddWordTextColorAdapter() {
        super(R.layout.item_hp_img_add_word_text_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // The drawable is found by name at run time, so item 3 resolves
        // hp_img_add_word_yuanjiao_3; a number with no such drawable gives id 0, which clears the
        // background.
        int shapeId = getContext().getResources().getIdentifier("hp_img_add_word_yuanjiao_" + item, "drawable", getContext().getPackageName());
        holder.setBackgroundResource(R.id.item_tv, shapeId);
    }
}
