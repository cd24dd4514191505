/*
 * Searches a list of MatchAmountBean records by pigeon master name. The caller passes a key under
 * "data"; init uses it to read a JSON string from the default key-value store. If nothing is
 * stored, the activity closes with a message; otherwise the string is parsed into records once.
 * Each search click filters that list in memory and shows the matches through PigeonAdapter.
 */
package com.lorletro.xinge.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.databinding.ActivityCollectPaySearchBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectPaySearchActivity extends BaseViewBindActivity {
    /**
     * data is a key into KVUtils' default store, not the list itself; init looks the list up with
     * it.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, CollectPaySearchActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }
    private ActivityCollectPaySearchBinding binding;
    private PigeonAdapter pigeonAdapter;

    @Override
    protected View getRootView() {
        binding = ActivityCollectPaySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDecorViewPadding(BarUtils.getStatusBarHeight());
        String timeKey = getIntent().getStringExtra("data");
        String data = KVUtils.defaultKV().decodeString(timeKey);
        if (TextUtils.isEmpty(data)) {
            toast("用户信息有误");
            finish();
            return;
        }
        binding.topBar.tvTitle.setText("搜索");

        // Parsed only once, so every search reads this same list, and later changes in the store
        // are not seen.
        List<MatchAmountBean> matchAmountBeans = FastJsonTools.getBeanList(data, MatchAmountBean.class);
        binding.topBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String getContent = binding.etInput.getText().toString().trim();
                if (TextUtils.isEmpty(getContent)){
                    // Empty input shows the field's own hint text as the prompt.
                    toast(binding.etInput.getHint().toString());
                    return;
                }
                // Matching is a case-sensitive substring test on pigeonmaster, and records with an
                // empty master are skipped. For example, input "ab" keeps "cab" but not "Abc".
                List<MatchAmountBean> getData = new ArrayList<>();
                for (MatchAmountBean bean : matchAmountBeans) {
                    String pigeonmaster = bean.getPigeonmaster();
                    if (!TextUtils.isEmpty(pigeonmaster) && pigeonmaster.contains(getContent)) {
                        getData.add(bean);
                    }
                }
                // setNewData replaces the rows shown; a search with no matches empties the list.
                pigeonAdapter.setNewData(getData);
                KeyboardUtils.hideSoftInput(CollectPaySearchActivity.this);
            }
        });
        // The adapter is assigned after the click listener is set. This works because the listener
        // reads pigeonAdapter only on a click, after init has returned.
        pigeonAdapter= new PigeonAdapter();
        binding.rcvPigeon.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvPigeon.setAdapter(pigeonAdapter);
    }
    class PigeonAdapter extends BaseQuickAdapter<MatchAmountBean, BaseViewHolder> {
        public PigeonAdapter() {
            super(R.layout.item_collect_pay_pigeon);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchAmountBean item) {
            // Each blank field is shown as "--".
            helper.setText(R.id.tv_idnum, TextUtils.isEmpty(item.getMasterid())?"--":item.getMasterid());
            helper.setText(R.id.tv_master, TextUtils.isEmpty(""+item.getPigeonmaster())?"--":""+item.getPigeonmaster());

            helper.setText(R.id.tv_ringnum, TextUtils.isEmpty(""+item.getRciloopno())?"--":""+item.getRciloopno());
            helper.setText(R.id.tv_color, TextUtils.isEmpty(item.getFeathercolor())?"--":item.getFeathercolor());
            helper.setText(R.id.tv_address, !TextUtils.isEmpty(item.getAddress()) ?item.getAddress():"--");

            // 隔行变色
            if (helper.getAdapterPosition() % 2 == 0) {
                // Even positions (0, 2, 4, …) get 0xfff5f9ff and odd positions get 0xffffffff, so
                // neighbouring rows differ.
                helper.getView(R.id.ll_div).setBackgroundColor(0xfff5f9ff);
            } else {
                helper.getView(R.id.ll_div).setBackgroundColor(0xffffffff);
            }

        }
    }

}
