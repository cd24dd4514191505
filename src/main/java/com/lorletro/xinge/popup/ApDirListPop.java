/*
 * Bottom sheet popup listing directory names; it marks the name equal to the current directory and
 * forwards taps to the caller. onViewCreated builds the list, the adapter and the RecyclerView.
 * The constructor then copies the given names into that list, records the current directory, wraps
 * the caller's listener and refreshes the adapter. The constructor body therefore depends on
 * onViewCreated having already run within super(context).
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ApDirListPop extends BasePopupWindow {

    /**
     * These fields have no initializers. Java runs initializers only after super(context) returns,
     * so an initializer would replace any list or adapter that onViewCreated had already assigned.
     */
    private DirListAdapter mAdapter;
    private List<String> mList;
    private String mCurrentDir;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    public ApDirListPop(Context context, List<String> dirs, String currentDir,
                        BaseQuickAdapter.OnItemClickListener itemClickListener) {
        super(context);
        // A null or empty dirs leaves the list empty, so the popup shows no rows.
        if(dirs != null && dirs.size() > 0) {
            mList.addAll(dirs);
        }
        mCurrentDir = currentDir;
        mItemClickListener = itemClickListener;

        // Taps pass through this wrapper to mItemClickListener, which must be non-null or a tap
        // throws. The adapter and position are passed on unchanged, so the caller can read the
        // chosen name with adapter.getItem(position).
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mItemClickListener.onItemClick(adapter, view, position);
            }
        });
        // This refresh is needed because the adapter was attached while the list was still empty,
        // and addAll alone does not notify it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // The adapter is built on this same list instance, so the names the constructor adds show
        // up once the adapter is notified.
        mList = new ArrayList<>();

        RecyclerView rv = (RecyclerView)contentView.findViewById(R.id.rv_dir);
        rv.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        mAdapter = new DirListAdapter(R.layout.item_dir_layout, mList);
        rv.setAdapter(mAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_dir_list);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    public class DirListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DirListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String text = item;
            // The match is exact and case-sensitive. With currentDir "Music", the row "Music"
            // reads "Music(当前选择)" (current selection) while "music" stays plain. A null
            // mCurrentDir marks no row.
            if(item.equals(mCurrentDir)) {
                text += "(当前选择)";
            }
            helper.setText(R.id.tv_dir_name, text);
        }
    }
}
