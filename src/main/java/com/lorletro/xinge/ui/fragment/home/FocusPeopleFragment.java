/*
 * Shows a paged list of accounts, read from the server as ClubBean rows, with pull-to-refresh and
 * load-more, and lets the user follow or unfollow each row. init builds the adapter and its three
 * callbacks, then getServiceData fetches the page in mPagenum. setSuccessData or setFailedData
 * fills the list and ends the refresh indicators. The row bind shows the NIM friend alias or the
 * nickname, plus a follow label for viewers who are not sponsors. Tapping that label calls
 * focusThis or cancelfocusThis, which flip the bean, redraw the row and ask the host
 * FoucsPeopleActivity to reload its counts. The static helper installs a punctuation-rejecting
 * InputFilter on an EditText.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.ui.activity.home.FoucsPeopleActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FocusPeopleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * TAG_MY_FOCUS (0) makes getServiceData call getusernamefriendfocusinfo; any other value, such
     * as TAG_MY_FANS, makes it call getothernamefriendfocusinfo.
     */
    public static final int TAG_MY_FOCUS = 0;
    public static final int TAG_MY_FANS = 1;
    private int tagMy;
    private GlobalAdapter globalAdapter;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mRefreshLayout;
    private RecyclerView rvList;
    /**
     * The next 1-based page to request. It advances only after a non-empty page and is reset to 1
     * by refreshData.
     */
    private int mPagenum = 1;
    /**
     * Set in init from the host activity; both follow callbacks use it to reload the fan and
     * follow counts after a change.
     */
    private FoucsPeopleActivity foucsPeopleActivity;


    /**
     * Stores the tag under "tag_my", which init reads back, so instances should be created here
     * rather than with the bare constructor.
     */
    public static FocusPeopleFragment newInstance(int tagMy) {
        Bundle args = new Bundle();
        args.putInt("tag_my", tagMy);
        FocusPeopleFragment fragment = new FocusPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was created through newInstance.
        tagMy = getArguments().getInt("tag_my");


        // The host must be a FoucsPeopleActivity, or this cast throws ClassCastException.
        foucsPeopleActivity = (FoucsPeopleActivity) getActivity();

        rvList = mRootView.findViewById(R.id.rv_list);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);


        // The callbacks given here bind each row, open a profile when a row is tapped, and toggle
        // follow when tv_distance is tapped.
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, rvList, R.layout.item_of_focus, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {


                ClubBean reclaim = (ClubBean) item;


                //获取备注名称
                Friend friendByAccount = NIMSDK.getFriendService().getFriendByAccount(reclaim.getUsername());


                // Uses the NIM friend alias when the account is a friend with a non-empty alias.
                // Otherwise it shows the nickname, including for accounts that are not friends.
                if (friendByAccount != null) {
                    String alias = friendByAccount.getAlias();
                    if (TextUtils.isEmpty(alias)) {
                        helper.setText(R.id.tv_new_content, reclaim.getNickname());
                    } else {
                        helper.setText(R.id.tv_new_content, alias);
                    }
                } else {
                    helper.setText(R.id.tv_new_content, reclaim.getNickname());
                }


                // 如果是组织的话，就不显示距离。

                if (!userIsSponsor()) {
                    // The label is "已关注" when the bean's ismFoccus is true and "关注" otherwise.
                    // Both tag branches build the same text.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (tagMy == TAG_MY_FOCUS) {
                        if (reclaim.ismFoccus()) {
                            stringBuilder.append("已关注");
                        } else {
                            stringBuilder.append("关注");
                        }

                    } else {

                        if (reclaim.ismFoccus()) {
                            stringBuilder.append("已关注");
                        } else {
                            stringBuilder.append("关注");
                        }

                    }
                    helper.setText(R.id.tv_distance, stringBuilder.toString());
                }
                // BaseQuickAdapter's setGone takes a "visible" flag, so the label is shown for
                // non-sponsor viewers and hidden for sponsor viewers.
                helper.setGone(R.id.tv_distance, !userIsSponsor());
                helper.setText(R.id.tv_signature, reclaim.getIdiograph());
                GlideEngine.createGlideEngine().loadImage(mContext, reclaim.getImg(), (ImageView) helper.getView(R.id.iv_news_icon));
                // Registering tv_distance as a clickable child sends its taps to onItemChildClick
                // instead of onItemClick.
                helper.addOnClickListener(R.id.tv_distance);
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Drops taps that isFastClick reports as too close together, so a double tap opens
                // only one page.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                ClubBean clubBean = (ClubBean) adapter.getData().get(position);

                // User types other than these three cases match no branch, so tapping such a row
                // does nothing.
                switch (UserType.value2Enum(clubBean.getUsertype())) {


                    case SPONSOR:

                        try {
                            // A NumberFormatException while starting the organizer page shows a
                            // toast instead of crashing.
                            OrganizerDetailsActivity.start(mContext, clubBean);
                        } catch (NumberFormatException e) {
                            toast("用户信息有误");
                        }

                        break;

                    case GENERALUSER:
                    case PIGEONAGENT:
                        // General users and pigeon agents both open the person details page, keyed
                        // only by username.
                        PigeonPersonDetailsActivity.start(getActivity(), clubBean.getUsername());
                        break;
                }


            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                if (ClickUtils.isFastClick()) {
                    return;
                }


                switch (view.getId()) {


                    case R.id.tv_distance:

                        ClubBean clubBean = (ClubBean) adapter.getData().get(position);

                        // A followed row is unfollowed and any other row is followed, in both
                        // tags. The position is the one tapped, and the callbacks later use it to
                        // redraw that row.
                        if (tagMy == TAG_MY_FOCUS) {

                            if (clubBean.ismFoccus()) {

                                cancelfocusThis(clubBean, adapter, position);

                            } else {
                                focusThis(clubBean, adapter, position);
                            }
                        } else {

                            if (clubBean.ismFoccus()) {

                                cancelfocusThis(clubBean, adapter, position);

                            } else {
                                focusThis(clubBean, adapter, position);
                            }

                        }


                        break;
                }

            }
        });

        // The first load runs last, after globalAdapter exists, because the result callbacks write
        // into it.
        getServiceData();

    }

    /**
     * 关注
     *
     * @param clubBean
     * @param adapter
     * @param position
     */
    private void focusThis(ClubBean clubBean, BaseQuickAdapter adapter, int position) {
        // On success the bean is marked followed, the tapped row is redrawn and the host reloads
        // counts. On failure nothing changes, so the label stays "关注".
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                clubBean.setmFocus(true);
                adapter.notifyItemChanged(position);

                //获取数量
                foucsPeopleActivity.getFansAttentNum();

            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, getContext(), true);
        String username = clubBean.getUsername();
        String usertype = clubBean.getUsertype();

        // Picks the endpoint from both sides' types: a sponsor target uses userFollowSponsor; a
        // sponsor viewer uses sponsorFollowUser, with a flag for whether the target is a pigeon
        // agent; otherwise userFollowUser, with agent flags for viewer and target.
        if (UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(usertype)) {
            // 机构
            NewsSubscribe.userFollowSponsor(onSuccessAndFaultSub, getUserName(), username, userIsSponsor(), userIsPigeonAgent());
        } else {

            if (userIsSponsor()) {
                // 机构

                NewsSubscribe.sponsorFollowUser(onSuccessAndFaultSub, getUserName(), username, (UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype)));

            } else {
                // 个人
                NewsSubscribe.userFollowUser(onSuccessAndFaultSub, getUserName(), username, userIsPigeonAgent(), (UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype)));
            }


        }


    }

    /**
     * 取消关注
     *
     * @param clubBean
     * @param adapter
     * @param position
     */
    private void cancelfocusThis(ClubBean clubBean, BaseQuickAdapter adapter, int position) {
        // Mirrors focusThis but calls a single endpoint whatever the user types. It clears the
        // follow flag and redraws the row only on success.
        HomePageSubscribe.delfriendfocusinfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                clubBean.setmFocus(false);
                adapter.notifyItemChanged(position);

                foucsPeopleActivity.getFansAttentNum();
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, getContext(), true), getUserName(), clubBean.getUsername());
    }

    private void getServiceData() {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without stored user info no request is sent, so neither result callback runs for this
        // call.
        if (userInfo == null) {
            return;
        }

        // The page number is sent as a string. The fans request also sends the viewer's user type.
        if (tagMy == TAG_MY_FOCUS) {

            HomePageSubscribe.getusernamefriendfocusinfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    setSuccessData(result);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    setFailedData();
                }
            }, mContext, true), getUserName(), mPagenum + "");

        } else {

            HomePageSubscribe.getothernamefriendfocusinfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    setSuccessData(result);
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    setFailedData();
                }
            }, mContext, true), getUserName(), userInfo.getUsertype(), mPagenum + "");

        }


    }


    private void setFailedData() {
        // Only a failed first page clears the list and shows the empty view. A failed later page
        // keeps the rows already loaded.
        if (mPagenum == 1) {
            globalAdapter.setNewData(null);
            globalAdapter.setEmptyView(getmEmptyView());
        }
        refreshComplete();
    }

    private void setSuccessData(String result) {

        // Example: with mPagenum 1 and 10 beans, the list is replaced and mPagenum becomes 2. If
        // the next load returns none, load-more is disabled and mPagenum stays 2.
        List<ClubBean> arrayList = FastJsonTools.getBeanList(result, ClubBean.class);
        if (arrayList != null && arrayList.size() > 0) {
            if (mPagenum == 1) {
                globalAdapter.setNewData(arrayList);
            } else {
                globalAdapter.addData(arrayList);
            }
            mPagenum++;
        } else {
            // An empty or unparseable first page shows the empty view, while an empty later page
            // only turns off load-more.
            if (mPagenum == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            } else {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
        refreshComplete();
    }

    /**
     * Both indicators are finished, because either a refresh or a load-more may be the one in
     * progress.
     */
    private void refreshComplete() {

        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_of_focus_user;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Resets paging and re-enables load-more, which an earlier empty page may have turned off,
     * before fetching page 1.
     */
    private void refreshData() {
        mPagenum = 1;
        mRefreshLayout.setEnableLoadMore(true);
        getServiceData();
    }

    /**
     * 禁止EditText输入特殊字符
     *
     * @param editText EditText输入框
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Checks each inserted chunk against a character class of ASCII and full-width
        // punctuation.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // Returning "" drops the whole inserted chunk when any character matches, and null
                // keeps it unchanged. For example, pasting "ab#c" inserts nothing.
                if (matcher.find())
                    return "";
                else
                    return null;
            }
        };
        // setFilters replaces any filters already on the EditText, such as a length limit set in
        // XML.
        editText.setFilters(new InputFilter[]{filter});


    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the mPagenum that the last non-empty page already advanced.
        getServiceData();
    }
}
