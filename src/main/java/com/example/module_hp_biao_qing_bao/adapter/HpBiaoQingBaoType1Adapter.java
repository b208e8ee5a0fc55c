/*
 * Shows category names and marks the one whose adapter position equals the public position field,
 * giving it an orange title and a visible underline. Callers change position and refresh the list
 * to move the mark.
 */
package com.example.module_hp_biao_qing_bao.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_biao_qing_bao.R;

/**
 * 表情首页的分类标签：选中的一项（position）显示标记线并换字色。
 */
public class HpBiaoQingBaoType1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the selected tab; it starts at the first item.
     */
    public int position = 0;

    public HpBiaoQingBaoType1Adapter() {
        this(R.layout.item_hp_biao_qing_bao_type1);
    }

    protected HpBiaoQingBaoType1Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean chosen = holder.getAdapterPosition() == position;
        holder.setText(R.id.item_chunk_title, item)
                .setTextColor(R.id.item_chunk_title, chosen ? 0xFFFF6D00 : 0xFF555555);
        // INVISIBLE rather than GONE keeps the line's space, so titles do not shift when the
        // choice moves.
        holder.getView(R.id.item_chunk_line).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
    }
}
