/*
 * Shows a pull-to-refresh list of the other seasons of the club passed in through the launching
 * intent, and opens a season's detail screen when a row is tapped. init reads the parceled
 * ClubBean, wires the refresh layout and list adapter, sets the title, then sends the first
 * request; each pull-to-refresh repeats that same request. A successful response is parsed into
 * MatchAmountBean rows, while a failure or an empty list clears the adapter and shows an empty
 * view, and both paths end by stopping the refresh indicator. The view binding is shared by these
 * steps and set to null in onDestroy, which refreshComplete checks for.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.databinding.ActivityOtherSeasonBinding;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * 主页 其他赛季
 */
public class OtherSeasonActivity
        extends BaseViewBindActivity
        implements OnRefreshListener {
  /**
   * Created in getRootView and set to null in onDestroy; refreshComplete checks it for null so
   * that a response landing after destruction does not touch the refresh layout.
   */
  private ActivityOtherSeasonBinding binding;

  private GlobalAdapter globalAdapter;
  /**
   * Club received from the launcher: its ciid and sid key the season request, and its club name
   * becomes the title and is copied into each season screen opened from here.
   */
  private ClubBean      intentClubBean;

  /**
   * Stores the club under "data", the key init reads back; the cast means a ClubBean that is not a
   * Parcelable fails here with a ClassCastException.
   */
  public static void start(Context mContext,
                           ClubBean data) {
    Intent intent = new Intent(mContext,
                               OtherSeasonActivity.class);
    intent.putExtra("data",
                    (Parcelable) data);
    mContext.startActivity(intent);
  }

  @Override
  protected View getRootView() {
    // Keeps the binding so the other methods can reach the refresh layout, the list and the title
    // bar.
    binding = ActivityOtherSeasonBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    intentClubBean = getIntent().getParcelableExtra("data");
    // Without a club there is nothing to query, so the screen closes before any view or request is
    // set up; the return keeps initView and doRequest from using the null club.
    if (intentClubBean == null) {
      toast("用户信息有误");
      finish();
      return;
    }
    // initView must run before doRequest, because both response paths call globalAdapter, which
    // initView creates.
    initView();
    setData();
    doRequest();
  }

  private void setData() {
    binding.rlRoot.ivBack.setOnClickListener(view -> finish());
    binding.rlRoot.tvTitle.setText(intentClubBean.getCiclubname());
  }

  private void initView() {
    binding.viewRefresh.setOnRefreshListener(this);
    // Only pull-to-refresh is used; the request carries no paging values and returns the whole
    // list at once, so load-more is turned off.
    binding.viewRefresh.setEnableLoadMore(false);

    // Builds a linear list of item_official_shelf rows; the first listener fills each row with the
    // season name and a start time shown relative to now from addtime, and the second listener
    // handles taps.
    globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, binding.rvMasterMatch,
                                                         R.layout.item_official_shelf, null,
                                                         new OnGlobalListener() {
                                                           @Override
                                                           public <T> void logic(
                                                                   BaseViewHolder helper,
                                                                   List<T> datas,
                                                                   T item,
                                                                   BaseQuickAdapter mAdapter) {
                                                             // The only non-null data ever set is the
                                                             // MatchAmountBean list from updateUI, so this cast
                                                             // matches every row.
                                                             MatchAmountBean bean = (MatchAmountBean) item;
                                                             helper.setText(R.id.tv_company_name,
                                                                            bean.getSeasonname())
                                                                   .setText(R.id.tv_game_date,
                                                                            "开始时间：" + bean.getFriendlyTimeSpanByNow(
                                                                                    bean.getAddtime()));
                                                           }
                                                         }, new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter,
                                      View view,
                                      int position) {
                // Drops rapid repeat taps so the season screen is not opened twice.
                if (ClickUtils.isFastClick()) { return; }
                MatchAmountBean bean = (MatchAmountBean) adapter.getData().get(position);
                // Builds a new ClubBean for SeasonInfoActivity: season name, ciid and sid come
                // from the tapped season, and the club name is carried over from the incoming
                // club.
                ClubBean cb = new ClubBean();
                cb.setSeasonname(bean.getSeasonname());
                cb.setCiid(bean.getCiid());
                cb.setSid(bean.getSid());
                cb.setCiclubname(intentClubBean.getCiclubname());

                SeasonInfoActivity.start(OtherSeasonActivity.this, cb);
              }
            }, null);
    globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
  }


  private void doRequest() {
    // Requests the other seasons for the current user name, with the club's ciid converted to text
    // and its sid; the same call serves the first load and every refresh.
    HomePageSubscribe.getOtherSeasonList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                                                                    @Override
                                                                    public void onSuccess(
                                                                            String result,
                                                                            int requestId) {
                                                                      updateUI(result);
                                                                    }

                                                                    @Override
                                                                    public void onFault(
                                                                            String errorMsg,
                                                                            int requestId) {
                                                                      // On failure the old rows are dropped instead of
                                                                      // kept, so a failed refresh shows the same empty
                                                                      // view as an empty result.
                                                                      globalAdapter.setNewData(null);
                                                                      globalAdapter.setEmptyView(
                                                                              getmEmptyView("暂无其他赛季"));
                                                                      refreshComplete();
                                                                    }
                                                                  }, this,
                                                                  false),
                                         getUserName(),
                                         intentClubBean.getCiid() + "",
                                         intentClubBean.getSid());
  }

  private void updateUI(String data) {
    // A null list and an empty list are handled alike: both clear the rows and show the empty
    // view.
    List<MatchAmountBean> list = FastJsonTools.getBeanList(data,
                                                           MatchAmountBean.class);
    if (list != null && list.size() > 0) {
      globalAdapter.setNewData(list);
    } else {
      globalAdapter.setNewData(null);
      globalAdapter.setEmptyView(getmEmptyView("暂无其他赛季"));
    }
    // Runs on both branches so the refresh spinner stops whether or not rows were found.
    refreshComplete();
  }

  private void refreshComplete() {
    if (binding != null) {
      binding.viewRefresh.finishRefresh();
      binding.viewRefresh.finishLoadMore();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    doRequest();
  }


  @Override
  protected void onDestroy() {
    // Setting binding to null before super makes refreshComplete skip the refresh layout for any
    // request still in flight.
    binding = null;
    super.onDestroy();
  }
}
