/*
 * Binds a list of strings to image cells: position 0 always shows the bundled
 * module_hp_img_add_word_img8 image and ignores its string, while every later position loads
 * ConstantUtil.HTTPS_URL_PREFIX plus the string through Glide.
 */
package com.example.module_hp_img_add_word.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_img_add_word.R;
import com.example.module_hp_img_add_word.utils.ConstantUtil;

public class HpImgAddWordImg1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpImgAddWordImg1Adapter() {
        super(R.layout.item_hp_img_add_word_list_img1);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The check uses the layout position, so whatever string is first in the data is never
        // loaded, and an empty string elsewhere still requests the bare prefix.
        if (holder.getLayoutPosition() == 0) {
            holder.setImageResource(R.id.item_chunk_img, R.mipmap.module_hp_img_add_word_img8);
        } else {
            ImageView imageView=holder.getView(R.id.item_chunk_img);
            Glide.with(imageView.getContext()).load(ConstantUtil.HTTPS_URL_PREFIX + item).into(imageView);
        }
    }
}
