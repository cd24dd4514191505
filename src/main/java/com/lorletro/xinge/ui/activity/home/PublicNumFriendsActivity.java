/*
 * Shows a list of accounts fetched from the server, grouped into sections by the first pinyin
 * letter of each nickname, with a side letter index that jumps to a section. requestData runs at
 * start-up, on pull-to-refresh, and on each friend or blacklist callback. Each non-empty response
 * rebuilds both the adapter data and mapABC, the letter-to-position map that the index listener
 * reads to scroll. Tapping a content row opens the detail screen for that row's username.
 * SectionAdapter shows a friend's local alias in place of the server nickname when one is set.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.ContactSection;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.news.RigisterFriendsInfoActivity;
import com.lorletro.xinge.utils.PinYinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The friend and blacklist callbacks overridden below come from the superclass chain, as do
 * getUserName and getmEmptyView used when loading.
 */
public class PublicNumFriendsActivity extends RigisterFriendsInfoActivity implements OnRefreshListener {
    @BindView(R.id.liv_index)
    LetterIndexView livIndex;
    @BindView(R.id.img_hit_letter)
    ImageView imgBackLetter;
    @BindView(R.id.tv_hit_letter)
    TextView lblLetterHit;
    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SectionAdapter globalAdapter;
    /**
     * Maps a section letter to the index of its header row within the adapter data, not counting
     * adapter header views; it is only rebuilt when a response has entries.
     */
    private HashMap<String, Integer> mapABC = new HashMap<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublicNumFriendsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        ImageView back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("公众号");
        back.setOnClickListener(view -> finish());

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        globalAdapter = new SectionAdapter(R.layout.item_contact_list, R.layout.item_title_text, null);
        globalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Drops rapid repeated taps so the detail screen is not opened twice.
                if (ClickUtils.isFastClick()) return;
                ContactSection section = (ContactSection) baseQuickAdapter.getData().get(position);
                // Header rows carry only a title and no ClubBean, so only content rows open the
                // detail screen.
                if (!section.isHeader) {
                    ClubBean clubBean = section.t;
                    PigeonPersonDetailsActivity.start(PublicNumFriendsActivity.this, clubBean.getUsername());
                }
            }
        });
        recyclerView.setAdapter(globalAdapter);
        globalAdapter.bindToRecyclerView(recyclerView);

        livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
                lblLetterHit.setText(letter);
                int position = -1;
                // The arrow entry always means the top of the list, whatever data is loaded.
                if ("↑".equals(letter)) {
                    position = 0;
                } else {
                    if (mapABC.containsKey(letter)) {
                        position = mapABC.get(letter);
                    }
                }
                // A letter with no section leaves position at -1, so touching it does nothing.
                if (position < 0) {
                    return;
                }
                // mapABC counts data rows only, so adapter header views shift the real position;
                // for example, a section at data index 3 with one header view is at adapter
                // position 4.
                position += globalAdapter.getHeaderLayoutCount();
                // Guards against an entry that points past the current rows.
                if (position < 0 || position >= globalAdapter.getItemCount()) {
                    return;
                }
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // An offset of 0 puts the section header at the very top, whereas scrollToPosition
                // only scrolls until the row is visible.
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
            }

            @Override
            public void onCancel() {
                lblLetterHit.setVisibility(View.INVISIBLE);
                imgBackLetter.setVisibility(View.INVISIBLE);
            }
        });
        // First load; later loads come from onRefresh and the friend callbacks.
        requestData();
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_publicnum_friends;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        NewsSubscribe.getCelebrityAddressBook(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                // If the response parses to null or an empty list, resultList stays empty and the
                // empty-view branch below runs.
                ArrayList<ClubBean> list = (ArrayList<ClubBean>) FastJsonTools.getBeanList(result, ClubBean.class);
                ArrayList<ContactSection> resultList = new ArrayList<ContactSection>();
                if (list != null && list.size() > 0) {
                    mapABC.clear();
                    for (ClubBean clubBean : list) {
                        String name = clubBean.getNickname();
                        // An empty nickname is replaced by a space so the pinyin step has input to
                        // take a first character from.
                        if (TextUtils.isEmpty(name))
                            name = " ";
                        // A header is added only the first time a letter appears, so rows group
                        // under their letter when the server returns them in letter order; Amy,
                        // Anna, Bob gives header A at 0, Amy 1, Anna 2, header B at 3, Bob 4, and
                        // mapABC {A=0, B=3}.
                        String title = PinYinUtils.getPinyin(name).substring(0, 1);
                        if (!mapABC.containsKey(title)) {
                            // The size is read before the header is added, so the stored value is
                            // the header's own index.
                            mapABC.put(title, resultList.size());// put the position
                            resultList.add(new ContactSection(true, title));
                        }
                        resultList.add(new ContactSection(clubBean));
                    }
                }
                if (resultList.size() > 0) {
                    globalAdapter.setNewData(resultList);
                } else {
                    // Clears the old rows before the empty view is shown, so a reload that comes
                    // back empty does not leave stale entries.
                    globalAdapter.setNewData(null);
                    globalAdapter.setEmptyView(getmEmptyView());
                }
                // Stops the pull-to-refresh indicator; both success and failure end here.
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int id) {
                refreshComplete();
            }
        }), getUserName());
    }


    private void refreshComplete() {
        // Unbinding sets this field to null, so a response that arrives after that must not touch
        // it.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * ************************ 好友操作监听回调 **************************
     */
    @Override
    public void onAddedOrUpdatedFriends(List<String> account) {
        // 增加、更新好友时，重新加载数据
        requestData();
    }

    @Override
    public void onDeletedFriends(List<String> account) {
        // 删除好友时，重新加载数据
        requestData();
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        // 增加黑名单时，重新加载数据
        requestData();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        // 移除黑名单时，重新加载数据
        requestData();
    }

    /**
     * Uses two layouts from the constructor: convert fills content rows from item_contact_list and
     * convertHead fills letter headers from item_title_text.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<ContactSection, BaseViewHolder> {

        public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactSection item) {
            ClubBean clubBean = item.t;
            // The friend record is looked up on every bind, so a changed alias shows the next time
            // the row is drawn.
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(clubBean.getUsername());
            if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
                helper.setText(R.id.tv_nickname, friend.getAlias());
            } else {
                helper.setText(R.id.tv_nickname, clubBean.getNickname());
            }
            GlideEngine.createGlideEngine().loadImage(mContext, clubBean.getImg(), (ImageView) helper.getView(R.id.img_head));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ContactSection item) {
            // The header text is the single letter chosen when the sections were built.
            helper.setText(R.id.tv_type_text, item.header);
            helper.setOnClickListener(R.id.tv_type_text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
