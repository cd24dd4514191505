/*
 * Searches match pigeons by a ring-number keyword and shows the results page by page in a
 * pull-to-refresh list. A search can start from the keyboard search action, the search button, or
 * a "data" extra passed to start. Each of these paths goes through doRequest, which accepts
 * keywords of 4 to 16 characters and passes them to goSearch, whose network callback feeds
 * updateUI. The fields mCurrentPage, isSearch and caches hold shared state: the page counter
 * advances only on non-empty results, isSearch decides whether a bad keyword shows a dialog, and
 * caches keeps recent keywords that onPause stores per user. Tapping a result records the pigeon
 * with the server and then opens its detail screen.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.home.EBMatchPigeon;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.utils.GsonUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：鸽子搜索
 */
public class PigeonSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    /**
     * Set by PigeonSearchActivity_ViewBinding. refreshComplete and updateUI check it for null
     * before touching it.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private EditText mEdtSearch;
    private ImageView mIvDelete;
    private RecyclerView mRecyclerView;

    /**
     * Length cap that the TextWatcher in initView enforces.
     */
    private int MAX_LENGTH = 20;  //设置EdiText最多能输入的字符长度
    private GlobalAdapter globalAdapter;
    /**
     * True after an explicit search and false after a pull-to-refresh. It decides whether a
     * bad-length keyword shows a dialog and whether a result click sends the statistics event.
     */
    private boolean isSearch;
    private ACache aCache;
    /**
     * Next page to request. It goes back to 1 on a new search or refresh and advances only when a
     * page returns rows.
     */
    private int mCurrentPage = 1;
    /**
     * Evaluated when the activity object is built, so each user name gets its own recent-keyword
     * list in ACache.
     */
    private final String ACACHE_KEY = getUserName() + "spigeon";
    /**
     * Recent keywords, most recent first, with no duplicates.
     */
    private ArrayList<String> caches;
    /**
     * Makes the "check_pigeon" event fire at most once per activity instance.
     */
    private boolean isUploadUMeng;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PigeonSearchActivity.class));
    }

    /**
     * Opens the screen with the ring number already typed in, and init runs the query at once.
     */
    public static void start(Context context, String rcil) {
        Intent intent = new Intent(context, PigeonSearchActivity.class);
        intent.putExtra("data", rcil);
        context.startActivity(intent);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_pigeon_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.WHITE, true);
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        // initView must run before the intent text is applied below, because it assigns
        // mEdtSearch.
        initView();
        aCache = ACache.get(this);
        // getAsObject returns null when nothing is stored under this user's key, so an empty list
        // replaces it.
        caches = (ArrayList<String>) aCache.getAsObject(ACACHE_KEY);
        if (caches == null) {
            caches = new ArrayList<>();
        }
        String rcil = getIntent().getStringExtra("data");
        // isSearch is still false here, so a prefilled keyword of the wrong length just ends
        // quietly without the error dialog.
        if (!TextUtils.isEmpty(rcil)) {
            mEdtSearch.setText(rcil);
            // The keyboard is hidden because the query runs without the user pressing search.
            KeyboardUtils.hideSoftInput(this);
            doRequest();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Reuses the current keyword and mCurrentPage, which updateUI already advanced past the
        // last page that returned rows.
        doRequest();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing isSearch keeps a pull-down on a bad keyword from showing the format dialog.
        isSearch = false;
        mCurrentPage = 1;
        // Turned back on because updateUI turns load-more off when a later page comes back empty.
        mSmartRefreshLayout.setEnableLoadMore(true);
        doRequest();
    }

    private void doRequest() {
        String keyWord = mEdtSearch.getText().toString().trim();
        // Every path that does not reach goSearch still calls refreshComplete so the refresh and
        // load-more spinners stop.
        if (TextUtils.isEmpty(keyWord)) {
            refreshComplete();
        } else {
            // Bounds are inclusive. For example, "1234" is searched, while "123" or a 17-character
            // keyword falls through to the dialog check.
            if (keyWord.length() >= 4 && keyWord.length() <= 16) {
                goSearch(keyWord);
            } else {
                if (!isSearch) {
                    refreshComplete();
                } else {
                    refreshComplete();
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setMessage("抱歉,请输入足环末5位搜索")
                            .setTitle("足环格式错误")
                            .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    }).show();

                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An empty list is never written, so any list stored earlier stays in the cache.
        if (caches.size() > 0) {
            aCache.put(ACACHE_KEY, caches);
        }
    }

    private void goSearch(String rcil) {
        // Moves a repeated keyword to the front instead of adding it twice. For example,
        // ["1234","5678"] followed by a search for "5678" gives ["5678","1234"].
        int index = caches.indexOf(rcil);
        if (index >= 0) {
            caches.remove(index);
        }
        caches.add(0, rcil);
        HashMap<String, String> map = new HashMap<>();
        map.put("rciloopno", rcil);
        map.put("username", getUserName());
        // The page number comes from mCurrentPage, so a load-more after page 1 asks for page 2.
        map.put("pagenum", String.valueOf(mCurrentPage));
        HomePageSubscribe.getPigeonByName(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                // A failure leaves mCurrentPage unchanged, so the next load-more asks for the same
                // page again.
                refreshComplete();
            }
        }, this, true), map);
    }


    /**
     * Ends both animations, since the call may come from either a refresh or a load-more.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, page 1 with rows moves
     * mCurrentPage to 2; if page 2 then comes back empty, load-more is turned off and the counter
     * stays at 2.
     */
    private void updateUI(String result) {
        List<MatchAmountBean> beans = FastJsonTools.getBeanList(result, MatchAmountBean.class);
        if (beans != null && beans.size() > 0) {
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(beans);
            } else {
                globalAdapter.addData(beans);
            }
            mCurrentPage++;
        } else {
            if (mCurrentPage == 1) {
                // Clears the old results before the empty view is shown, so rows from a previous
                // keyword do not remain.
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView("没找到你的赛鸽"));
            } else {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            }

        }
        // Runs on every outcome, so neither spinner is left running.
        refreshComplete();
    }


    private void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        findViewById(R.id.iv_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //输入框
        mEdtSearch = (EditText) findViewById(R.id.edt_global_search);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text.
                mIvDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable inside afterTextChanged fires the watcher again; that
                // second pass sees at most 20 characters and does nothing.
                try {
                    if ((!TextUtils.isEmpty(s)) && (s.length() > MAX_LENGTH)) {
                        // Trims anything past 20 characters, wherever the cursor sits. For
                        // example, pasting to 25 characters removes characters 20 to 24.
                        s.delete(MAX_LENGTH, s.length());
                    }
                } catch (Exception e) {

                }
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Searches once per action: at once when no KeyEvent accompanies it, otherwise on
                // key down. Returning false lets the default editor handling continue.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        //按键搜索
                        search(tv, mEdtSearch.getText().toString().trim());
                    }
                }
                return false;
            }
        });
        // setFilters replaces the field's whole filter array with the special-character filter.
        setEditTextInhibitInputSpeChat(mEdtSearch);
        //删除按钮
        mIvDelete = (ImageView) findViewById(R.id.iv_search_input_delete);
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers onTextChanged, which hides this icon again.
                mEdtSearch.setText("");
            }
        });
        findViewById(R.id.tv_search_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按钮搜索
                search(v, mEdtSearch.getText().toString().trim());
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_search_result_list);
        initAdapter();
    }

    private void initAdapter() {
        // The callback fills each item_pigeon_bonus row from a MatchAmountBean, and the click
        // listener records the tapped pigeon.
        this.globalAdapter = RecyclerViewUtils.initLinerToAdapter(this, mRecyclerView, R.layout.item_pigeon_bonus, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> list, T t, BaseQuickAdapter adapter) {
                MatchAmountBean amountBean = (MatchAmountBean) t;
                holder.setText(R.id.tv_club_name, amountBean.getCiclubname());
                holder.setText(R.id.tv_speed, amountBean.getSeasonname());
                holder.setText(R.id.tv_pigeonmaster, amountBean.getPigeonmaster());
                // Concatenating with "" turns the value into a String; a null reference would
                // display as the text "null".
                holder.setText(R.id.tv_loopno, amountBean.getRciloopno() + "");
                //设置封面显示
                String coverPicture = amountBean.getCoverPicture();
                // setGone(id, false) hides the view, so rows without a cover show neither the
                // picture nor the play icon.
                if (TextUtils.isEmpty(coverPicture)) {
                    holder.setGone(R.id.iv_icon, false).setGone(R.id.iv_play, false);
                } else {
                    holder.setGone(R.id.iv_icon, true).setGone(R.id.iv_play, true);
                    GlideEngine.createGlideEngine().loadImage(PigeonSearchActivity.this, coverPicture, (ImageView) holder.getView(R.id.iv_icon));
                }
                // The in-progress state is checked first, so a bean that reports both in-progress
                // and ended is shown as in progress.
                if (amountBean.isProcessing()) {
                    holder.setText(R.id.tv_season_state, "比赛中").setTextColor(R.id.tv_season_state, Color.WHITE).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_ff7d7c);
                } else if (amountBean.isEnd()) {
                    holder.setText(R.id.tv_season_state, "已完结").setTextColor(R.id.tv_season_state, 0xffaaaaaa).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_eee);
                } else {
                    holder.setText(R.id.tv_season_state, "待开赛").setTextColor(R.id.tv_season_state, Color.WHITE).setBackgroundRes(R.id.tv_season_state, R.drawable.rec8_74d587);
                }

                GlideEngine.createGlideEngine().loadImage(PigeonSearchActivity.this, amountBean.getLogopath(), (ImageView) holder.getView(R.id.iv_logo));
            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored, so one tap does not send two server records and
                // open two detail screens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                MatchAmountBean amountBean = (MatchAmountBean) adapter.getData().get(position);
                // Counts only results reached through an explicit search, not through a refresh.
                if (isSearch && !isUploadUMeng) {
                    //获取搜索鸽子 成功后 上传友盟
                    isUploadUMeng = true;
                    StatisticsTools.onEventMapDef(PigeonSearchActivity.this, "check_pigeon");
                }
                saveSeePigeonHis(amountBean);


            }
        }, null);
        this.globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * The detail screen opens only after the server accepts the user–pigeon record. On failure
     * nothing happens and the user stays on the list.
     */
    private void saveSeePigeonHis(final MatchAmountBean amountBean) {
        HomePageSubscribe.addUserPigeonRela(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                SeePigeonActivity.start(PigeonSearchActivity.this,amountBean);
                // Lets other EventBus subscribers know that the user's pigeon list has changed.
                EventBus.getDefault().post(new EBMatchPigeon());

            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true), getUserName(), amountBean.getSid(), amountBean.getRciloopno());
    }

    /**
     * Expects a non-null string that starts with yyyyMMddHHmmss digits. Anything past 14
     * characters is cut off, and an unparseable value returns "".
     */
    private String getFriendlyTimeSpanByNow(String json) {
        //19700101000000
        if (json.length() > 14) {
            json = json.substring(0, 14);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = TimeUtils.string2Date(json, simpleDateFormat);
        return date != null ? TimeUtils.getFriendlyTimeSpanByNow(date) : "";
    }


    /**
     * 搜索
     *
     * @param v
     * @param searchContent 搜索内容
     */
    private void search(View v, String searchContent) {
        // The text is already trimmed, so input made only of spaces counts as empty and shows a
        // toast.
        if (!StringUtils.isEmpty(searchContent)) {
            // isSearch is set before doRequest so that a bad-length keyword from an explicit
            // search shows the format dialog.
            isSearch = true;
            mCurrentPage = 1;
            mSmartRefreshLayout.setEnableLoadMore(true);
            doRequest();
            KeyboardUtils.hideSoftInput(v);
        } else {
            toast("请输入赛鸽足环号");
        }
    }

    private void saveHistoryData(String searchContent) {
        // History is kept as a JSON string list in SharedPreferences under "SEARCH_HISTORY", apart
        // from the ACache list.
        String historyGsonData = SPUtils.getInstance().getString("SEARCH_HISTORY");
        if (!StringUtils.isEmpty(historyGsonData)) {
            Gson gson = new Gson();
            List<String> historyName = gson.fromJson(historyGsonData, new TypeToken<List<String>>() {
            }.getType());
            // An existing term is moved to the end. A new term is appended while the list holds
            // fewer than 10; otherwise it overwrites index 0, so the list stays at 10 entries.
            if (historyName.contains(searchContent)) {
                historyName.remove(searchContent);
                historyName.add(searchContent);
            } else {
                if (historyName.size() >= 10) {
                    historyName.set(0, searchContent);
                } else {
                    historyName.add(searchContent);
                }
            }
            String newHistoryData = GsonUtils.toJson(historyName);
            SPUtils.getInstance().put("SEARCH_HISTORY", newHistoryData);
        } else {
            // When nothing is stored yet, a one-item list is created and saved.
            List<String> mHistoryName = new ArrayList<>(1);
            mHistoryName.add(searchContent);
            String newHistoryData = GsonUtils.toJson(mHistoryName);
            SPUtils.getInstance().put("SEARCH_HISTORY", newHistoryData);
        }
    }

    /**
     * 禁止EditText输入特殊字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A character class of ASCII and full-width punctuation. One match anywhere in the
                // inserted text is enough to reject it.
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // Returning "" drops the whole inserted range and null accepts it unchanged. For
                // example, pasting "12#3" inserts nothing, while "1234" goes through.
                if (matcher.find()) return "";
                else return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }
}
