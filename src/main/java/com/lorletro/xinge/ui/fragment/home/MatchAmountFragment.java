/*
 * Shows the prize-money ranking list for one race as a paged list with pull-to-refresh and
 * load-more; the race's MatchAmountBean arrives in the fragment arguments. With no search term,
 * the first display, refresh, load-more and the clear icon all go through checkCache to doRequest.
 * doRequest fetches a page, stores it in the LitePal MarchCache table and passes it to updateUI;
 * on failure it shows the cached copy of the same race and page instead. While the search box
 * holds text, refresh and load-more call doSearchRequest instead, and its results are not cached.
 * mCurrentPage and mList are shared by every path: page 1 clears the list, and each non-empty page
 * appends rows and advances the page.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.db.MarchCache;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.popup.MatchSearchPop;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

/**
 * 比赛奖金
 */
public class MatchAmountFragment extends BaseFragment implements
    OnRefreshListener,
    OnLoadMoreListener {

  @BindView(R.id.rv_match_amount)
  RecyclerView mRecyclerView;
  @BindView(R.id.view_match_refresh)
  SmartRefreshLayout mSmartRefreshLayout;
  private GlobalAdapter globalAdapter;

  private MatchAmountBean mResultInfoBean;
  @BindView(R.id.tv_search_content)
  TextView mTvSearchContent;
  @BindView(R.id.iv_search_clear)
  ImageView mIvInputClear;
  @BindView(R.id.tv_marquee)
  TextView tvMarquee;
  /**
   * The page to ask for next, starting at 1. It advances only after a non-empty page, and every
   * path that restarts the list resets it to 1 first.
   */
  private int mCurrentPage = 1;
  /**
   * Sent as the search Type: "1" when the popup's condition index is 0, otherwise "2". It stays
   * null until the first search.
   */
  private String mSearchCondition;
  /**
   * 0 searches by ring number; any other value searches by pigeon master name.
   */
  private int mSearchType;

  /**
   * init reads the bean back from the same "data" key and fails without arguments, so the fragment
   * has to be created through this method.
   */
  public static MatchAmountFragment newInstance(MatchAmountBean resultInfoBean){
    Bundle bundle = new Bundle();
    bundle.putSerializable("data",resultInfoBean);
    MatchAmountFragment matchAmountFragment = new MatchAmountFragment();
    matchAmountFragment.setArguments(bundle);
    return matchAmountFragment;
  }
  private MatchSearchPop mSearchPop;
  @OnClick({R.id.iv_search_clear, R.id.tv_search_content,R.id.iv_count})
  void onClick(View view) {
    // Ignores taps that come too soon after the previous one.
    if (ClickUtils.isFastClick()) return;
    switch (view.getId()) {
      case R.id.iv_search_clear:
        // Clearing goes back to the unfiltered list from page 1. Emptying the text also matters
        // later, because refresh and load-more take the unfiltered path only while the search text
        // is empty.
        mCurrentPage = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        checkCache(0);
        mIvInputClear.setVisibility(View.GONE);
        mTvSearchContent.setText("");
        break;
      case R.id.tv_search_content:
      case R.id.iv_count:
        showSearchPop();
        break;
    }
  }

  private void showSearchPop() {
    // The popup is built once and then reused; later openings only refill it with the current
    // search text.
    if (mSearchPop == null) {
      mSearchPop = new MatchSearchPop(mContext, new MatchSearchPop.OnSearchClickListener() {
        @Override
        public void search(String trim, int mCondition, int mType) {
          // Example: condition 0, type 0 and input "A12" send Type "1" and rciloopno "A12" for
          // page 1.
          mSearchCondition = mCondition == 0 ? "1" : "2";
          mSearchType = mType;
          mCurrentPage = 1;
          // Load-more is switched back on because an earlier empty page may have turned it off.
          mSmartRefreshLayout.setEnableLoadMore(true);
          doSearchRequest(trim, true);
          mTvSearchContent.setText(trim);
          mIvInputClear.setVisibility(View.VISIBLE);
        }
      });
      mSearchPop.setPopupGravity(Gravity.CENTER);
    } else {
      mSearchPop.update(mTvSearchContent.getText().toString());
    }
    mSearchPop.showPopupWindow();
  }

  @Override
  protected int setLayout(LayoutInflater inflater) {
    return R.layout.fragment_match_amount;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    mResultInfoBean = (MatchAmountBean) getArguments().getSerializable("data");
    //事件统计
    Map<String, Object> params = new HashMap<>();
    // Records a bonus_live statistics event that carries the user name and the three race ids.
    params.put("username", getUserName());
    params.put("ciid", mResultInfoBean.getCiid());
    params.put("SID", mResultInfoBean.getSid());
    params.put("RIid", mResultInfoBean.getRiid());
    StatisticsTools.onEventObject(mContext, "bonus_live", params);

    mSmartRefreshLayout.setOnRefreshListener(this);
    mSmartRefreshLayout.setOnLoadMoreListener(this);

    initAdapter();
    checkCache(0);

    // Only clubtype "0" and "2" change the scrolling notice, and both say the event gives rankings
    // only and that money must be asked of the organiser. Any other value, or an empty one, keeps
    // the layout's own text.
    if(!TextUtils.isEmpty(mResultInfoBean.getClubtype())){
      switch (mResultInfoBean.getClubtype()){
        case "0":
          tvMarquee.setText("协会赛事仅提供排名，如需查看奖金请联系主办方     " +
              "协会赛事仅提供排名，如需查看奖金请联系主办方");
          break;
        case "2":
          tvMarquee.setText("俱乐部赛事仅提供排名，如需查看奖金请联系主办方     " +
              "俱乐部赛事仅提供排名，如需查看奖金请联系主办方");
          break;
      }
    }

    // A marquee TextView scrolls only while it is selected, so this line starts the notice moving.
    tvMarquee.setSelected(true); //设置焦点
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    //刷新顶部数据
    FragmentActivity activity = getActivity();
    // When the host is EventDetailsActivity, a refresh also reloads that activity's header data.
    if(activity instanceof EventDetailsActivity){
      ((EventDetailsActivity) activity).doRequest();
    }
    mCurrentPage = 1;
    mSmartRefreshLayout.setEnableLoadMore(true);
    if (StringUtil.isEmpty(mTvSearchContent.getText().toString())) {
      checkCache(0);
    } else {
      doSearchRequest(mTvSearchContent.getText().toString(), false);
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Load-more leaves mCurrentPage unchanged, so it fetches the page that the last non-empty
    // reply advanced it to.
    if (StringUtil.isEmpty(mTvSearchContent.getText().toString())) {
      checkCache(0);
    } else {
      doSearchRequest(mTvSearchContent.getText().toString(), false);
    }
  }

  private ArrayList<MatchAmountBean> mList = new ArrayList<>();

  private void initAdapter() {
    globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView,
        R.layout.item_fragment_match_amount,
        mList,
        new OnGlobalListener() {
          @Override
          public <T> void logic(BaseViewHolder helper, List<T> list, T item,
              BaseQuickAdapter adapter) {

            // Even adapter positions get a white row and odd positions a light pink one, which
            // gives alternating stripes.
            helper.setBackgroundColor(R.id.ctl_all,
                helper.getAdapterPosition() % 2 == 0 ? 0xFFFFFFFF : 0xFFFFF8F8);

            // A bet type of -1 shows "通" in red and checked. Any other value shows the number: red
            // and checked when above 0, grey and unchecked at 0 or below. For example, 3 gives a
            // red "3" and 0 gives a grey "0".
            MatchAmountBean info = (MatchAmountBean) item;
            helper.setText(R.id.tv_match_ap_master, info.getPigeonmaster())     //名称
                .setText(R.id.tv_match_ap_id, "足环：" + info.getRciloopno())          //足环
                .setText(R.id.tv_match_bet, info.getBetType() == -1 ? "通" : info.getBetType() + "")
                .setTextColor(R.id.tv_match_bet,
                    info.getBetType() != -1 && info.getBetType() <= 0 ? Color.GRAY
                        : 0xFFD92930)
                .setChecked(R.id.tv_match_bet,
                    info.getBetType() == -1 || info.getBetType() > 0);

            // Ranks 1 to 3 show a medal image with blank text. Other ranks clear the image and
            // show the number, except 999999, which shows "无".
            int ranking = info.getRanking();
            switch (ranking) {
              case 1:
                helper.setText(R.id.tv_match_rank, "").setImageResource(R.id.iv_match_rank,
                    R.drawable.rank_icon_first);
                break;
              case 2:
                helper.setText(R.id.tv_match_rank, "").setImageResource(R.id.iv_match_rank,
                    R.drawable.rank_icon_second);
                break;
              case 3:
                helper.setText(R.id.tv_match_rank, "").setImageResource(R.id.iv_match_rank,
                    R.drawable.rank_icon_third);
                break;
              default:
                helper.setImageDrawable(R.id.iv_match_rank, null);
                if (999999 != ranking) {
                  helper.setText(R.id.tv_match_rank, ranking + "");     //排名
                } else {
                  helper.setText(R.id.tv_match_rank, "无");
                }
            }
          }
        },
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MatchAmountBean info = (MatchAmountBean) adapter.getData().get(position);
            // VIP users open the money details for the tapped row; everyone else gets a dialog
            // that offers VIP or a promotion code.
            if(isUserVIP()){
              SeeMoneyActivity.start(mContext, info);
            }else{
              showVIPTipDialog();
            }
          }
        },
        null);
    globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
  }
  /**
   * 提示输入推荐码
   */
  private void showVIPTipDialog() {
    GlobalDialogUtil.showCenter(mContext, R.layout.dialog_vip_tip, new OnMyDialogClick(){
      @Override public void onClick(DialogPlus dialogPlus, View view) {
        // A fast repeat tap returns before dismiss, so the dialog stays open. Any other tap
        // dismisses it, after starting the chosen screen if one of the two buttons was hit.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()){
          case R.id.btn_vip:
            Vip2Activity.startForResult(MatchAmountFragment.this);
            break;
          case R.id.btn_share_code:
            PromotionCodeActivity.start(mContext);
            break;
        }
        dialogPlus.dismiss();
      }
    }).show();
  }


  /**
   * Fetches one page of the official ranking for this user, race and mCurrentPage. On success the
   * raw reply is cached before updateUI runs, because updateUI advances mCurrentPage and the cache
   * must be keyed by the requested page: a reply for page 2 is stored as page 2, and only then
   * does the counter move to 3. On failure the spinners stop and the cached copy of the same page
   * is shown, if one exists.
   */
  private void doRequest() {
    HomePageSubscribe.getOfficerRanking(
        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
          @Override
          public void onSuccess(String result, int code) {
            updateCache(result);
            updateUI(result);
          }

          @Override
          public void onFault(String errorMsg, int code) {
            refreshComplete();
            loadCacheData();
          }
        }, mContext,true), getUserName(), mResultInfoBean.getRiid() + "",
        mCurrentPage + "");
  }

  /**
   * Builds the search form from the race id, the Type set by the popup, the term under either
   * rciloopno or pigeonmaster, and the page. Unlike updateUI, an empty reply shows the empty view
   * only on page 1, so a search that runs out of pages keeps its earlier rows. In both cases
   * load-more is switched off, and a failure only stops the spinners.
   */
  private void doSearchRequest(String trim, boolean hasSearch) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("riid", String.valueOf(mResultInfoBean.getRiid()));
    hashMap.put("Type", mSearchCondition);
    if (mSearchType == 0) {
      hashMap.put("rciloopno", trim);
    } else {
      hashMap.put("pigeonmaster", trim);
    }
    hashMap.put("pagenum", String.valueOf(mCurrentPage));
    HomePageSubscribe.searchOfficialRanking(
        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
          @Override
          public void onSuccess(String result, int code) {
            LogUtils.e("获取比赛->" + result);
            if (mCurrentPage == 1) {
              mList.clear();
              globalAdapter.notifyDataSetChanged();
            }
            List<MatchAmountBean> matchinfoChildBeanList = FastJsonTools.getBeanList(result,
                MatchAmountBean.class);
            if (matchinfoChildBeanList == null || matchinfoChildBeanList.size() <= 0) {
              if (mCurrentPage == 1) {
                globalAdapter.setEmptyView(getmEmptyView());
              }
              if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
              }
            } else {
              mList.addAll(matchinfoChildBeanList);
              mCurrentPage++;
            }
            refreshComplete();
            globalAdapter.notifyDataSetChanged();
          }

          @Override
          public void onFault(String errorMsg, int code) {
            refreshComplete();
          }
        }, mContext, false), hashMap);
  }

  private void refreshComplete() {
    // The null check covers replies that arrive after unbind has cleared the refresh layout field.
    if (mSmartRefreshLayout != null) {
      // 完成刷新
      mSmartRefreshLayout.finishRefresh();
      // 完成加载
      mSmartRefreshLayout.finishLoadMore();
    }
  }

  /**
   * 延时请求数据
   */
  private void checkCache(int time) {
    // Posts doRequest after time milliseconds on a Handler tied to the calling thread's looper.
    // Every caller passes 0, so the request runs on the next pass of the message loop rather than
    // inline.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!hasStoragePermission()) {
          doRequest();
          return;
        }
        doRequest();
      }
    }, time);
  }

  /**
   * 更新缓存
   */
  private void updateCache(String result) {
    // Without storage permission nothing is cached, and a later failure has nothing to fall back
    // on.
    if (!hasStoragePermission()) {
      return;
    }
    // Removes any earlier copy for this race, type 1 and page before saving, so the key holds the
    // latest reply.
    LitePal.deleteAll(MarchCache.class, "rid_id = ? and type=? and page=?",
        mResultInfoBean.getRiid() + "", "1", mCurrentPage + "");

    //存本地缓存
    MarchCache marchCache = new MarchCache();
    marchCache.setDate(new Date());
    marchCache.setData(result);
    marchCache.setRid_id(mResultInfoBean.getRiid() + "");
    marchCache.setType(1);
    marchCache.setPage(mCurrentPage);
    marchCache.save();
  }

  /**
   * 加载缓存的数据
   */
  private void loadCacheData() {
    if (!hasStoragePermission()) {
      return;
    }
    // Reads the row that updateCache stored for this race, type 1 and the current page, and shows
    // the first row found.
    List<MarchCache> localNotificationLogs = LitePal.where(
        "rid_id = ? and type=? and page=?",
        mResultInfoBean.getRiid() + "", "1", mCurrentPage + "")
        .find(MarchCache.class);
    if (localNotificationLogs != null && localNotificationLogs.size() > 0) {
      MarchCache marchCache = localNotificationLogs.get(0);
      updateUI(marchCache.getData());
    }
  }

  private void updateUI(String result) {
    // Page 1 replaces the list, so a refresh or the clear icon never piles new results onto old
    // rows.
    if (mCurrentPage == 1) {
      mList.clear();
      globalAdapter.notifyDataSetChanged();
    }
    List<MatchAmountBean> matchinfoChildBeanList = FastJsonTools.getBeanList(
        result, MatchAmountBean.class);
    // The spinners stop before the result is checked, so both empty and full replies end the
    // refresh.
    refreshComplete();
    // An empty reply, or a null from the parser, shows the empty view and turns off load-more on
    // any page. A non-empty reply is appended and the page advances; for example, 20 rows on page
    // 1 leave mCurrentPage at 2.
    if (matchinfoChildBeanList == null || matchinfoChildBeanList.size() <= 0) {
      globalAdapter.setEmptyView(getmEmptyView());
      if (mSmartRefreshLayout != null) {
        mSmartRefreshLayout.setEnableLoadMore(false);
      }
    } else {
      mList.addAll(matchinfoChildBeanList);
      globalAdapter.notifyDataSetChanged();
      mCurrentPage++;
    }
  }
}
