/*
 * Top-anchored popup that lists strings and highlights the one at the given index. The constructor
 * fills an inner adapter with the list and scrolls toward the highlighted row. Callers react to
 * taps through setOnItemClickListener, which forwards to that adapter, so it must be called after
 * construction.
 */
package com.netease.nim.chatroom.weili.module.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.R;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelLocaInfoPop extends BasePopupWindow {

    private RecyclerView recyclerView;
    private final BirdInfoAdapter adapter;
    /**
     * Position of the highlighted row; convert compares each row's adapter position with it.
     */
    private int mIndex;

    public SelLocaInfoPop(Context context, ArrayList<String> list, int index) {
        super(context);
        // recyclerView was found in onViewCreated, which has run inside super(context).
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mIndex = index;
        adapter = new BirdInfoAdapter();
        adapter.setNewData(list);
        recyclerView.scrollToPosition(mIndex);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_sel_loca_info);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        recyclerView = findViewById(R.id.rv_bird_info);
    }

    /**
     * Row adapter for plain strings; it is unrelated to the BirdInfoAdapter in the adapter package
     * despite the shared name.
     */
    class BirdInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BirdInfoAdapter() {
            super(R.layout.item_sel_loca);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TextView title = helper.getView(R.id.tv_title);
            title.setText(item);
            // The selected state drives the highlight; with no header, adapter position equals
            // list index, so index 2 marks the third string.
            title.setSelected(helper.getAdapterPosition() == mIndex);
        }
    }

    /**
     * Forwards tap handling to the adapter; the tapped position is also the index into the list
     * passed to the constructor.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
