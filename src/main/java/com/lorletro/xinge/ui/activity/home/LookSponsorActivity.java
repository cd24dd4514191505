/*
 * Shows a searchable list of one kind of host organisation, chosen by the "data" extra, inside a
 * SearchClubOfFragment. On start it reads a cached list from ACache under "sponsorlist". It then
 * asks the server for an update time. When that time differs from the one kept in KVUtils, or no
 * cached list exists, it fetches the full list, caches the raw response and replaces clubBeanList.
 * The search button only checks the input and tells the fragment to refreshData, while
 * getAllSponsor and getSearchValue expose the list and the trimmed query to other code.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.SponsorUpdateInfoBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.NewsSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.ui.fragment.home.SearchClubOfFragment;

import java.util.List;

/**
 * @desc 查看主办方
 */
public class LookSponsorActivity extends BaseActivity {

    /**
     * Set by addFragment to either the restored instance or a new one; search skips refreshing
     * while it is null.
     */
    private SearchClubOfFragment containerFragment;

    public static void start(Context context, String data) {
        Intent starter = new Intent(context, LookSponsorActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @BindView(R.id.edt_global_search)
    EditText edtGlobalSearch;
    @BindView(R.id.tv_search_start)
    TextView tvSearchStart;

    private ACache aCache;
    /**
     * Null until a non-empty cache or a successful fetch fills it; each fetch replaces it rather
     * than merging.
     */
    private List<ClubBean> clubBeanList;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_look_sponsor;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);

        ivBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        String data = getIntent().getStringExtra("data");
        // Checked before any setup below, so an empty extra never starts a request or adds a
        // fragment.
        if (TextUtils.isEmpty(data)) {
            toast("用户信息有误");
            finish();
            return;
        }

        aCache = ACache.get(this);
        // Replies arrive asynchronously, so after init returns clubBeanList can still be the
        // cached value or null.
        getSysDataUpdateTion();

        // Codes "0", "1" and "2" each get their own title and hint; any other value, such as "7",
        // gets the default label.
        switch (data) {
            case "0":
                tvTitle.setText("协会");
                edtGlobalSearch.setHint(String.format("请输入%s名称", "协会"));
                break;
            case "1":
                tvTitle.setText("公棚");
                edtGlobalSearch.setHint(String.format("请输入%s名称", "公棚"));
                break;
            case "2":
                tvTitle.setText("俱乐部");
                edtGlobalSearch.setHint(String.format("请输入%s名称", "俱乐部"));
                break;
            default:
                tvTitle.setText("主办方");
                edtGlobalSearch.setHint(String.format("请输入%s名称", "主办方"));
                break;
        }

        tvSearchStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, edtGlobalSearch.getText().toString().trim());
            }
        });

        addFragment(data);
    }

    public void addFragment(String typeValue) {
        // A fragment restored after recreation is reused instead of adding a second one.
        containerFragment = (SearchClubOfFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (containerFragment != null) {
            return;
        }
        containerFragment = SearchClubOfFragment.newInstance(typeValue);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, containerFragment).commit();
    }

    private void search(View view, String msg) {
        // The caller trims the text, so whitespace-only input arrives empty and is rejected with a
        // toast.
        if (StringUtils.isEmpty(msg)) {
            toast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(view);

        // No query is passed to refreshData; the trimmed text stays readable through
        // getSearchValue.
        if (null != containerFragment)
            containerFragment.refreshData();
    }

    //检测主办方服务器更新
    private void getSysDataUpdateTion() {
        String sponsorlist = aCache.getAsString("sponsorlist");
        // A missing or empty cache leaves clubBeanList null, which forces a full fetch in the
        // callback below.
        if (!TextUtils.isEmpty(sponsorlist)) {
            clubBeanList = FastJsonTools.getBeanList(sponsorlist, ClubBean.class);
        }

        NewsSubscribe.getSysDataUpdateTion(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                SponsorUpdateInfoBean sponsorUpdateInfoBean = FastJsonTools.getBean(result, SponsorUpdateInfoBean.class);
                String newtime = sponsorUpdateInfoBean.getNewtime();
                String oldtime = KVUtils.defaultKV().decodeString("key_datatype_newtime");
                // A refetch is skipped only when both checks hold: for example, newtime "T1"
                // equals the stored "T1" and the list has 3 items. The same time with a null or
                // empty list still refetches.
                if (TextUtils.equals(newtime, oldtime) && null != clubBeanList && clubBeanList.size() > 0) {
                    return;
                }
                //数据有更新需要处理
                KVUtils.defaultKV().encode("key_datatype_newtime", newtime);
                //刷新本地内容
                requestAllSponsor();
            }

            @Override
            public void onFault(String errorMsg, int tag) {

            }
        }), getUserName());
    }

    //请求全部主办方信息
    private void requestAllSponsor() {
        HomePageSubscribe.getClubInfoList(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                // Caching the raw JSON lets the next launch rebuild clubBeanList from ACache
                // before any request returns.
                aCache.put("sponsorlist", result);
                clubBeanList = FastJsonTools.getBeanList(result, ClubBean.class);
            }

            @Override
            public void onFault(String errorMsg, int tag) {
                // The new time was stored before this request. Clearing it makes the next check
                // see a mismatch and fetch again.
                KVUtils.defaultKV().encode("key_datatype_newtime", "");
            }
        }), getUserName());
    }

    /**
     * Returns null or the cached list while a fetch is still pending.
     */
    public List<ClubBean> getAllSponsor() {
        return clubBeanList;
    }

    public String getSearchValue() {
        // The field can be null once the binding has been cleared; callers then get an empty
        // string.
        if (null == edtGlobalSearch)
            return "";
        return edtGlobalSearch.getText().toString().trim();
    }
}
