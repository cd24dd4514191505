/*
 * Shows the pigeons handed in under one collection master and lets the user add or delete them.
 * init reads the master bean from the arguments, takes agentid from the stored user info, wires
 * pull-to-refresh and the adapter, then calls doRequest, which loads the list through
 * CollectSubscribe and passes the JSON to updateUI. Adding goes through a dialog built by
 * showAddDialog and initDialogView, whose EditText fields are kept on the fragment so the confirm
 * handler can read them; a successful add reloads the whole list. Deleting asks for confirmation,
 * removes the row on success and, once the list is empty, pops the fragment and refreshes the host
 * activity's master fragment.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.PigeonBean;
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.CollectSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.ui.activity.mine.MyAcceptPigeonActivity;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

public class AcceptPigeonFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Kept as a field so init reads the "data" argument only while this is still null; a bean set
     * earlier is reused.
     */
    private PigeonMasterBean intentMasterBean;

    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    /**
     * Set by initDialogView each time a dialog is built and read by the confirm handler in
     * showAddDialog; null until the first dialog is built.
     */
    private EditText etRCILoopnum;
    /**
     * Longest ring number the input keeps; afterTextChanged trims anything past it.
     */
    private int MAX_LENGTH = 16;
    private EditText etFeatherColor;

    /**
     * Starts empty and is filled once in init from the stored user info; if none is stored it
     * keeps its initial value, and every request sends that value.
     */
    private String agentid = "";
    /**
     * Created in initAdapter; updateUI swaps in new data and deletePigeon removes rows from it.
     */
    private GlobalAdapter globalAdapter;


    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_accept_pigeon;
    }

    /**
     * The "data" key must match the one init reads back.
     */
    public static AcceptPigeonFragment newInstance(PigeonMasterBean masterBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", masterBean);
        AcceptPigeonFragment fragment = new AcceptPigeonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (intentMasterBean == null) {
            intentMasterBean = (PigeonMasterBean) getArguments().getSerializable("data");
        }
        // A missing bean or an empty master id ends init early: the fragment pops itself and shows
        // a toast, and no listener, adapter or request is set up.
        if (intentMasterBean == null || TextUtils.isEmpty(intentMasterBean.getCollectmasterid())) {
            doBack(false);
            toast("用户信息有误");
            return;
        }

        if (TextUtils.isEmpty(agentid)) {
            UserInfoBean infoBean = UserInfoHelper.getInstance().getUserInfo();
            if (infoBean != null) {
                agentid = infoBean.getAgentid();
            }
        }
        // doRequest takes no page argument and loads the full list at once, so only
        // pull-to-refresh is enabled.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        initAdapter();
        doRequest();
    }

    /**
     * isRefresh is true only on the delete path, so only then does the master fragment reload
     * after the change.
     */
    private void doBack(boolean isRefresh) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getSupportFragmentManager().popBackStack();
        // The instanceof check keeps the cast from failing; any other host activity only gets the
        // pop.
        if (isRefresh && activity instanceof MyAcceptPigeonActivity) {
            ((MyAcceptPigeonActivity) activity).masterFragment.refresh();
        }
    }

    /**
     * Null check covers a network callback arriving after the bound views were cleared.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        doRequest();
    }

    /**
     * Sends the user name, agentid, the master's ciid turned into a string by concatenation, its
     * sid and its collectmasterid. Success goes to updateUI; failure only stops the refresh
     * indicator.
     */
    private void doRequest() {
        CollectSubscribe.getCollectAgentPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonData, int code) {
                updateUI(jsonData);
            }

            @Override
            public void onFault(String errMsg, int code) {
                refreshComplete();
            }
        }, mContext, true), getUserName(), agentid,
                intentMasterBean.getCiid() + "", intentMasterBean.getSid(), intentMasterBean.getCollectmasterid());
    }

    /**
     * A null or empty parse result keeps the adapter's current rows and only stops the refresh
     * indicator.
     */
    private void updateUI(String result) {
        List<PigeonBean> list = FastJsonTools.getBeanList(result, PigeonBean.class);
        if (list != null && list.size() > 0) {
            globalAdapter.setNewData(list);
        }
        refreshComplete();
    }

    /**
     * Builds a linear adapter on the item layout. The binder fills ring number and feather color,
     * and a tap on a row's delete button opens a confirm dialog. A footer with an add button opens
     * an empty add dialog.
     */
    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_handin_pigeon_edit,
                null, new OnGlobalListener() {
                    @Override
                    public <T> void logic(BaseViewHolder holder, List<T> data, T info, BaseQuickAdapter adapter) {
                        PigeonBean pigeonBean = (PigeonBean) info;
                        // addOnClickListener routes taps on btn_delete to onItemChildClick instead
                        // of onItemClick.
                        holder.setText(R.id.tv_rciloopno, String.format("足环号：%s", pigeonBean.getRciloopno()))
                                .setText(R.id.tv_feathercolor, String.format("羽色：%s", pigeonBean.getFeathercolor()))
                                .addOnClickListener(R.id.btn_delete);
                        // Codes 101 to 104 map to status labels. The delete button is hidden only
                        // for 103. An empty or unknown collecttype shows an empty label.
                        holder.setGone(R.id.btn_delete, "103".equals(pigeonBean.getCollecttype()));
                        // Rows are recycled, so the label is cleared first; without this an
                        // unknown code would keep the previous row's text.
                        holder.setText(R.id.tv_collecttype, "");
                        if (!TextUtils.isEmpty(pigeonBean.getCollecttype())) {
                            switch (pigeonBean.getCollecttype()) {
                                case "101":
                                    holder.setText(R.id.tv_collecttype, "未交鸽");
                                    break;
                                case "102":
                                    holder.setText(R.id.tv_collecttype, "待确认");
                                    break;
                                case "103":
                                    holder.setText(R.id.tv_collecttype, "未入棚");
                                    break;
                                case "104":
                                    holder.setText(R.id.tv_collecttype, "已入棚");
                                    break;
                            }
                        }
                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        PigeonBean pigeonBean = (PigeonBean) adapter.getData().get(position);
                    }
                }, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        // The pigeon is read from the adapter data at the tapped position when the
                        // tap happens, before the dialog opens.
                        PigeonBean pigeonBean = (PigeonBean) adapter.getData().get(position);
                        switch (view.getId()) {
                            case R.id.btn_delete:
                                GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定删除该羽赛鸽？"), true, new OnMyDialogClick() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        // Only the confirm button starts the delete; any other
                                        // click handled here just closes the dialog.
                                        if (view.getId() == R.id.tv_determine) {
                                            deletePigeon(pigeonBean, adapter, position);
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Inflated with no parent because the adapter attaches it as the footer.
        View view = getLayoutInflater().inflate(R.layout.footer_pigeon_add, null);
        view.findViewById(R.id.btn_add_pigeon).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showAddDialog(null);
            }
        });
        // Shows the footer even when the list is empty, so the add button is still there with no
        // rows.
        globalAdapter.setHeaderFooterEmpty(true, true);
        globalAdapter.setFooterView(view);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * A null bean gives empty fields, a non-null one prefills them. initDialogView runs after
     * showCenter returns but before show, so the fields the click handler reads already point at
     * this dialog.
     */
    private void showAddDialog(PigeonBean pigeonBean) {
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_add_pigeon_edit, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_close: {
                        dialog.dismiss();
                        break;
                    }
                    case R.id.btn_confirm: {
                        // Ring number is checked before feather color. A failed check returns
                        // without closing the dialog, so the user can fix the input.
                        if (etRCILoopnum == null || TextUtils.isEmpty(etRCILoopnum.getText().toString().trim())) {
                            toast("请输入足环号");
                            return;
                        }
                        if (etFeatherColor == null || TextUtils.isEmpty(etFeatherColor.getText().toString().trim())) {
                            toast("请输入羽色");
                            return;
                        }
                        String rciloopnum = etRCILoopnum.getText().toString().trim();
                        String feathercolor = etFeatherColor.getText().toString().trim();
                        // The dialog closes and the keyboard hides before the add request is sent.
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(etRCILoopnum);
                        addNewPigeonmaster(rciloopnum, feathercolor);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        initDialogView(dialog, pigeonBean);
        dialog.show();
    }

    /**
     * The pigeon is identified to the server by the master id and its ring number.
     */
    private void deletePigeon(PigeonBean pigeonBean, BaseQuickAdapter adapter, int position) {
        CollectSubscribe.delAgentCollHasPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonData, int code) {
                // Removes the deleted pigeon wherever it now sits in the list. Once the list is
                // empty the fragment leaves and the master list is refreshed.
                int index = adapter.getData().indexOf(pigeonBean);
                // A negative index means the bean is no longer in the adapter data, so nothing is
                // removed.
                if (index >= 0) {
                    adapter.remove(index);
                }
                // Checked after the removal, so deleting the last row leaves the fragment and
                // triggers the master refresh.
                if (adapter.getData().size() == 0) {
                    doBack(true);
                }
            }

            @Override
            public void onFault(String errMsg, int code) {

            }
        }, mContext, true), getUserName(), agentid, intentMasterBean.getCollectmasterid(), pigeonBean.getRciloopno());
    }

    /**
     * Binds etRCILoopnum and etFeatherColor to this dialog's views, replacing those of any earlier
     * dialog.
     */
    private void initDialogView(DialogPlus dialog, PigeonBean pigeonBean) {
        if (dialog == null) {
            return;
        }
        etRCILoopnum = (EditText) dialog.findViewById(R.id.et_rciloopnum);
        // text input that opens the numeric keypad
        etRCILoopnum.setInputType(InputType.TYPE_CLASS_TEXT);
        etRCILoopnum.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        etFeatherColor = (EditText) dialog.findViewById(R.id.et_feather_color);
        final ImageView ivSearchInputDelete = (ImageView) dialog.findViewById(R.id.iv_search_input_delete);
        etRCILoopnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is visible only while the ring number field has text.
                ivSearchInputDelete.setVisibility(charSequence.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete below fires afterTextChanged again with exactly MAX_LENGTH
                // characters, which fails the length check, so trimming does not loop.
                if (!TextUtils.isEmpty(editable)) {
                    // Deletes from MAX_LENGTH to the end of the text. For example, a 17th
                    // character gives delete(16, 17), which cuts the text back to 16.
                    if (editable.length() > MAX_LENGTH) {
                        try {
                            editable.delete(MAX_LENGTH, editable.length());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text triggers onTextChanged with length zero, which hides this icon
                // again.
                etRCILoopnum.setText("");
            }
        });
        // Prefills both fields and puts each cursor at the end; both getters must return non-null,
        // as length() is called on them.
        if (pigeonBean != null) {
            etRCILoopnum.setText(pigeonBean.getRciloopno());
            etRCILoopnum.setSelection(pigeonBean.getRciloopno().length());

            etFeatherColor.setText(pigeonBean.getFeathercolor());
            etFeatherColor.setSelection(pigeonBean.getFeathercolor().length());
        }
    }

    /**
     * Sends the master's collectmasterid, ciid as a string and sid with the entered ring number
     * and feather color. On success the list is reloaded from the server, not updated locally.
     */
    private void addNewPigeonmaster(String rciloopnum, String feathercolor) {
        CollectSubscribe.addAgeCollHasPigeonMaster(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonData, int code) {
                doRequest();
            }

            @Override
            public void onFault(String errMsg, int code) {

            }
        }, mContext, true), getUserName(), agentid, intentMasterBean.getCollectmasterid(),
                intentMasterBean.getCiid() + "", intentMasterBean.getSid(), rciloopnum, feathercolor);
    }

}
