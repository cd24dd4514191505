/*
 * Shows the clubs and seasons the current user is bound to, loaded from the server by user name,
 * with pull-to-refresh; when the list is empty it shows a search view that checks a name and opens
 * a search screen. init wires the views and the adapter, registers with EventBus and makes the
 * first load through getServiceData. Each later reload goes through getServiceData, whether from a
 * pull-to-refresh, an EBMatchPigeonMaster event or a successful unbind. Each load result switches
 * the bottom bar and the activity's right toolbar icon together, and either fills the adapter or
 * sets the empty search view. The EventBus registration in init is paired with the unregister in
 * onDestroy.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lid.lib.LabelTextView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.bean.home.EBMatchPigeonMaster;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HeadSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.ui.activity.home.OneKeyUnbindMasterActivity;
import com.lorletro.xinge.ui.activity.home.SearchPeopleActivity;
import com.lorletro.xinge.ui.activity.home.SeasonInfoActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener so that the refresh layout calls onRefresh, which reloads the list.
 */
public class BindPeopleFragment2 extends BaseFragment implements OnRefreshListener {

    private RecyclerView rvList;
    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout llBottom;
    private Button btnAddSeason;
    private BindSponsorAdapter sponsorAdapter;
    /**
     * Holds the last parsed server list; it is replaced on every successful load and can be null
     * when parsing yields nothing.
     */
    private List<ClubBean> bindList;
    private ImageView ivRight;

    @Override
    protected void init(Bundle arguments) {
        // Paired with unregister in onDestroy; without that, EventBus would keep a reference to
        // this fragment after it is destroyed.
        EventBus.getDefault().register(this);
        rvList = (RecyclerView) mRootView.findViewById(R.id.rv_list);
        mRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.view_match_refresh);
        llBottom = (LinearLayout) mRootView.findViewById(R.id.ll_bottom);
        btnAddSeason = (Button) mRootView.findViewById(R.id.btn_add_season);
        // Looked up in the hosting activity's layout, not in mRootView, so this fragment takes
        // over the activity's right icon and its click handling; the activity layout must contain
        // iv_right or the next line throws.
        ivRight = getActivity().findViewById(R.id.iv_right);
        ivRight.setImageResource(R.drawable.icon_del);

        ivRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                OneKeyUnbindMasterActivity.start(mContext);

            }
        });

        btnAddSeason.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Clears the list locally without a server call and shows the empty search view,
                // hiding the bottom bar and right icon; the next getServiceData call restores the
                // real state.
                setNoData();
                sponsorAdapter.setNewData(null);
                sponsorAdapter.setEmptyView(getBindEmptyView());

            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the finishLoadMore call in refreshComplete has nothing to
        // end.
        mRefreshLayout.setEnableLoadMore(false);

        sponsorAdapter = new BindSponsorAdapter();
        sponsorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data by position before the
                // fast-click guard decides whether to open it.
                ClubBean item = (ClubBean) adapter.getData().get(position);
                //防止快速点击
                if (ClickUtils.isFastClick()) {
                    return;
                }
                SeasonInfoActivity.start(mContext, item);
            }
        });

       sponsorAdapter.setFooterView(getFooterView(""));
        rvList.setAdapter(sponsorAdapter);
        // First load; later loads come from refresh, events and unbinding.
        getServiceData();
    }


    /**
     * Sends the unbind request for sid; on success it reloads the whole list, and on failure it
     * only shows a toast and leaves the list as it was.
     */
    private void unbindSeason(String sid) {
        HomePageSubscribe.delMyEventUnbundling(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("解除匹配成功");
                //更新数据列表
                getServiceData();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast("解除匹配失败,请重试");
            }
        }, mContext, true), sid);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EBMatchPigeonMaster ev) {
        getServiceData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取当前已经匹配的赛事
     */
    private void getServiceData() {
        // Requests by getUserName(); both callbacks end with refreshComplete so the
        // pull-to-refresh spinner stops whether the request succeeds or fails.
        HeadSubscribe.getBindClubAndMatch(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                bindList = FastJsonTools.getBeanList(result, ClubBean.class);
                // A null or empty parse result is treated the same: no-data state plus the empty
                // search view.
                if (bindList == null || bindList.size() <= 0) {
                    setNoData();
                    sponsorAdapter.setNewData(null);
                    sponsorAdapter.setEmptyView(getBindEmptyView());
                } else {
                    setHavaData();
                    sponsorAdapter.setNewData(bindList);
                }
                refreshComplete();

            }

            @Override
            public void onFault(String errorMsg, int code) {
                // Hides only the bottom bar; unlike setNoData it leaves the right icon's
                // visibility as it was.
                llBottom.setVisibility(View.GONE);
                sponsorAdapter.setNewData(null);
                sponsorAdapter.setEmptyView(getBindEmptyView());
                refreshComplete();
            }
        }, mContext, true), getUserName());
    }

    /**
     * Bottom bar and right icon are shown together when there is data; setNoData hides both.
     */
    private void setHavaData() {
        llBottom.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);

    }

    private void setNoData() {
        llBottom.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * 搜索输入框允许的最大字符数
     */
    private int MAX_LENGTH= 16;

    /**
     * 返回未绑定时的空布局
     */
    public View getBindEmptyView() {
        // Inflated with a null parent, so a fresh view with fresh listeners is built on every
        // call.
        View EmptyView = LayoutInflater.from(mContext).inflate(R.layout.bindpeople_empty_layout2, null);
        ImageView mIvSearchInputDelete =EmptyView.findViewById(R.id.iv_search_input_delete);
        TextView tvMatchingSearch =EmptyView.findViewById(R.id.tv_matching_search);
        EditText edtGlobalSearch=EmptyView.findViewById(R.id.edt_global_search);
        // Half the display width becomes the touch margin on each side; on a 1080-pixel-wide
        // screen that is 540 pixels.
        int lft = ScreenUtil.getDisplayWidth()/2;
        setTouchDelegate(edtGlobalSearch, lft);
        edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //设置软件盘 搜索按钮
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: an invalid name returns true, consuming the
                // action, while a valid name opens the search screen and returns false so default
                // handling still runs; any other action also returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etSearch= v.getText().toString().trim();
                    if(!searchInfo(etSearch)){
                        return true;
                    }
                }
                return false;
            }
        });
        edtGlobalSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Acts only on gaining focus, and nothing here restores the drawables or layout
                // when focus is lost; width 0 with weight 1 makes the field share the row with the
                // now-visible search text.
                if (hasFocus){
                    //当获得焦点后，将图片隐藏,左右2个图片
                    edtGlobalSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) edtGlobalSearch.getLayoutParams();
                    layoutParams.width=0;
                    layoutParams.weight=1;
                    tvMatchingSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        //动态添加输入字符监听
        edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text.
                mIvSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 20 characters gives delete(16, 20), keeping the first 16; that edit
                // calls this watcher again with length 16, which stops the loop. Any exception
                // from the delete is ignored.
                if (!TextUtils.isEmpty(s) && s.length() > MAX_LENGTH) {
                    try {
                        // Cuts from position MAX_LENGTH to the end, which drops the overflow.
                        s.delete(MAX_LENGTH, s.length());
                    } catch (Exception e) {
                    }
                }
            }
        });

        //清除搜索
        mIvSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with length 0, which hides the clear
                // icon.
                edtGlobalSearch.setText("");
            }
        });

        tvMatchingSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same check as the keyboard search; the result is ignored here because a failed
                // check already shows its dialog.
                String etSearch= edtGlobalSearch.getText().toString().trim();
                searchInfo(etSearch);

            }
        });
        return EmptyView;
    }

    /**
     * The view must already have a parent when this is called, since getParent is cast and used
     * right away; a parent holds one TouchDelegate, so a later call replaces this one.
     */
    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            // Post in the parent's message queue to make sure the parent
            // lays out its children before you call getHitRect()
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // A hit rect of (100, 50, 500, 150) grown by 540 becomes (-440, -490, 1040, 690),
                // growing the same amount on every side.
                bounds.top -= expandTouchWidth;
                bounds.bottom += expandTouchWidth;
                bounds.left -= expandTouchWidth;
                bounds.right += expandTouchWidth;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                // Sets the TouchDelegate on the parent view, such that touches
                // within the touch delegate bounds are routed to the child.
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Accepts trimmed lengths 2 to 20 inclusive, opens the search screen and returns true;
     * otherwise shows a dialog and returns false. An empty string or a single character such as
     * "a" gets the too-short message, and 21 or more characters get the too-long one.
     */
    private boolean searchInfo(String etSearch){
        //长度需在2到20位之间
        int length= etSearch.length();
        if(length<2||length>20){
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setMessage(length>20 ? "抱歉,名称已超出最大长度" : "抱歉,至少输入两位名称搜索")
                    .setTitle("参赛名格式错误").setSingle(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            // The dialog is single-button, and either callback just closes it.
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            SearchPeopleActivity.start(mContext, etSearch);
            return true;
        }
        return false;
    }



    /**
     * Plain holder pairing a username with a list of InnerSID entries, with a getter and setter
     * for each field.
     */
    class PostData {

        private String username;
        private List<InnerSID> seasonlist;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public List<InnerSID> getSeasonlist() {
            return seasonlist;
        }

        public void setSeasonlist(List<InnerSID> seasonlist) {
            this.seasonlist = seasonlist;
        }

    }

    /**
     * Holder pairing a sid with a pigeonmaster value.
     */
    class InnerSID {

        private String sid;
        private String pigeonmaster;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getPigeonmaster() {
            return pigeonmaster;
        }

        public void setPigeonmaster(String pigeonmaster) {
            this.pigeonmaster = pigeonmaster;
        }
    }


    /**
     * Binds each ClubBean into an item_bind_sponsor row: names, a season-type label and a logo.
     */
    class BindSponsorAdapter extends BaseQuickAdapter<ClubBean, BaseViewHolder> {

        public BindSponsorAdapter() {
            super(R.layout.item_bind_sponsor);
        }

        @Override
        protected void convert(BaseViewHolder helper, ClubBean item) {
            // Empty or null names are shown as empty text.
            helper.setText(R.id.tv_season_name, TextUtils.isEmpty(item.getCiclubname()) ? "" : item.getCiclubname())
                    .setText(R.id.tv_news_tittle, !TextUtils.isEmpty(item.getSeasonname()) ? item.getSeasonname() : "");

            LabelTextView label = helper.getView(R.id.label_view);
            // Checks run in order spring, autumn, spring-autumn, and the first true one wins; an
            // item matching none gets the default label. Colors are ARGB with fully opaque alpha.
            if (item.isSpringShed()) {
                label.setLabelText("春棚");
                label.setLabelBackgroundColor(0xff74d587);
            } else if (item.isAutumnShed()) {
                label.setLabelText("秋棚");
                label.setLabelBackgroundColor(0xffff9d4d);
            } else if (item.isSpringAutumnShed()) {
                label.setLabelText("春秋棚");
                label.setLabelBackgroundColor(0xffff7d7c);
            } else {
                label.setLabelText("公棚");
                label.setLabelBackgroundColor(0xffff7d7c);
            }
            // The logo is loaded on every bind into iv_logo from the item's logo path.
            GlideEngine.createGlideEngine().loadImage(mContext, item.getLogopath(), (ImageView) helper.getView(R.id.iv_logo));
        }
    }

    private void refreshComplete() {
        // Guards against a callback arriving before init has assigned the refresh layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the full list from the server.
        getServiceData();
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_bind_people2;
    }
}
