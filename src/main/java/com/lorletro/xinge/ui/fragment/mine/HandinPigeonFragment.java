/*
 * Shows the pigeons recorded under one pigeon master and lets the user add or delete entries. The
 * master arrives as a serializable argument from newInstance. init checks it, wires
 * pull-to-refresh and the list adapter, then loads the list. Every load goes through doRequest,
 * whether it comes from init, a pull or a successful add, and updateUI puts the result into the
 * adapter. The add dialog stores its two EditText fields in fragment fields, which its confirm
 * handler then reads. A delete removes the clicked row only once the server accepts it.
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
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.CollectSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * @describe 提交赛鸽信息
 */
public class HandinPigeonFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private EditText etRCILoopnum, etFeatherColor;
    private GlobalAdapter globalAdapter;
    /**
     * Upper bound on ring number length; the text watcher of the add dialog trims input past it.
     */
    private int MAX_LENGTH = 16;
    /**
     * Master whose pigeons are listed; its collectmasterid is sent with every list, add and delete
     * request.
     */
    private PigeonMasterBean intentMasterBean;

    /**
     * Packs the master under the "data" key, which init reads back when the field is still unset.
     */
    public static HandinPigeonFragment newInstance(PigeonMasterBean masterBean) {
        Bundle args = new Bundle();
        args.putSerializable("data", masterBean);
        HandinPigeonFragment fragment = new HandinPigeonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_handin_pigeonmaster;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A master already held from an earlier init is kept; the arguments are only read while
        // the field is null.
        if (intentMasterBean == null) {
            intentMasterBean = (PigeonMasterBean) getArguments().getSerializable("data");
        }
        // Without a master id none of the requests can be built, so the fragment leaves the back
        // stack and shows an error before any listener or request is set up.
        if (intentMasterBean == null || TextUtils.isEmpty(intentMasterBean.getCollectmasterid())) {
            getActivity().getSupportFragmentManager().popBackStack();
            toast("用户信息有误");
            return;
        }
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; there is no paging, since each response replaces the whole
        // list.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The adapter must exist before doRequest, because updateUI writes into it.
        initAdapter();
        doRequest();
    }

    /**
     * Ends both the refresh and load-more indicators; the null check covers a reply that arrives
     * after the bound views were cleared.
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

    private void doRequest() {
        // Success hands the body to updateUI, which ends the refresh itself; failure only ends the
        // refresh and leaves the old rows in place.
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                refreshComplete();
            }
        }, mContext, true);

        CollectSubscribe.getUserCollectPigeonInfo(onSuccessAndFaultSub, getUserName(), intentMasterBean.getCollectmasterid());
    }

    private void updateUI(String body) {
        List<PigeonBean> beanList = FastJsonTools.getBeanList(body, PigeonBean.class);
        // A null result does not replace the adapter data, so the previous rows stay on
        // screen.
        if (beanList != null) {
            globalAdapter.setNewData(beanList);
        }
        refreshComplete();
    }

    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_handin_pigeon_edit, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder baseViewHolder, List<T> list, T bean, BaseQuickAdapter adapter) {
                PigeonBean pigeonBean = (PigeonBean) bean;
                // The delete button is registered as a child click, so its taps reach
                // onItemChildClick below rather than onItemClick.
                baseViewHolder.setText(R.id.tv_rciloopno, String.format("足环号：%s", pigeonBean.getRciloopno()))
                        .setText(R.id.tv_feathercolor, String.format("羽色：%s", pigeonBean.getFeathercolor()))
                        .addOnClickListener(R.id.btn_delete);
                // The delete button is hidden only for type "101"; every other type shows it.
                baseViewHolder.setGone(R.id.btn_delete, "101".equals(pigeonBean.getCollecttype()))
                        .setText(R.id.tv_collecttype, "");
                if (!TextUtils.isEmpty(pigeonBean.getCollecttype())) {
                    // An empty collecttype skips this block, so tv_collecttype stays blank for
                    // that row.
                    switch (pigeonBean.getCollecttype()) {
                        case "101":
                            baseViewHolder.setText(R.id.tv_collecttype, "未交鸽");
                            break;
                        case "102":
                            baseViewHolder.setText(R.id.tv_collecttype, "待确认");
                            break;
                        case "103":
                            baseViewHolder.setText(R.id.tv_collecttype, "未入棚");
                            break;
                        case "104":
                            baseViewHolder.setText(R.id.tv_collecttype, "已入棚");
                            break;
                        default:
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
                // Clicks that ClickUtils.isFastClick reports are ignored before any dialog is
                // opened.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PigeonBean pigeonBean = (PigeonBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_delete:
                        // The dialog is dismissed on any click it reports; only tv_determine goes
                        // on to the delete request.
                        GlobalDialogUtil.showNormalCenter(mContext, new DialogBean("提示", "确定删除该羽赛鸽？"), true, new OnMyDialogClick() {
                            @Override
                            public void onClick(DialogPlus dialogPlus, View view) {
                                switch (view.getId()) {
                                    case R.id.tv_determine:
                                        // pigeonBean and position are captured when the dialog
                                        // opens and are still used after the server replies.
                                        deletePigeon(pigeonBean, adapter, position);
                                        break;
                                    default:
                                        break;
                                }
                                dialogPlus.dismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // The add button lives in a footer, so it sits below the last pigeon in the list.
        View footView = getLayoutInflater().inflate(R.layout.footer_pigeon_add, null);
        footView.findViewById(R.id.btn_add_pigeon).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showAddDialog(null);
            }
        });
        // With both flags true the footer is shown together with the empty view, so the add button
        // stays reachable when the master has no pigeons.
        globalAdapter.setHeaderFooterEmpty(true, true);
        globalAdapter.setFooterView(footView);
        //打开加载动画
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * Opens the add dialog; a non-null pigeonBean prefills its fields, while null, as the footer
     * button passes, opens it blank.
     */
    private void showAddDialog(PigeonBean pigeonBean) {
        DialogPlus dialogPlus = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_add_pigeon_edit, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.btn_confirm:
                        // Both fields are checked after trimming, so input made only of spaces
                        // counts as empty and keeps the dialog open with a toast.
                        if (etRCILoopnum == null || TextUtils.isEmpty(etRCILoopnum.getText().toString().trim())) {
                            toast("请输入足环号");
                            return;
                        }
                        if (etFeatherColor == null || TextUtils.isEmpty(etFeatherColor.getText().toString().trim())) {
                            toast("请输入羽色");
                            return;
                        }
                        String rci = etRCILoopnum.getText().toString().trim();
                        String featherColor = etFeatherColor.getText().toString().trim();
                        // The dialog is closed and the keyboard hidden before the request starts;
                        // on success the list is fetched again rather than patched.
                        dialogPlus.dismiss();
                        KeyboardUtils.hideSoftInput(etRCILoopnum);
                        //网络请求
                        addNewPigeonmaster(rci, featherColor);
                        break;
                    case R.id.iv_close:
                        dialogPlus.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        initDialogView(dialogPlus, pigeonBean);
        dialogPlus.show();
    }

    private void initDialogView(DialogPlus dialogPlus, PigeonBean pigeonBean) {
        if (dialogPlus == null) return;
        // These fields are replaced each time a dialog is built, so the confirm handler reads the
        // inputs of the newest dialog.
        etRCILoopnum = (EditText) dialogPlus.findViewById(R.id.et_rciloopnum);
        etRCILoopnum.setInputType(InputType.TYPE_CLASS_TEXT);
        // setRawInputType only changes the requested keyboard to numeric, while the text key
        // listener set by setInputType stays in place.
        etRCILoopnum.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        etFeatherColor = (EditText) dialogPlus.findViewById(R.id.et_feather_color);
        ImageView ivSearchInputDelete = (ImageView) dialogPlus.findViewById(R.id.iv_search_input_delete);
        etRCILoopnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the ring number field has text.
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) return;
                // Anything past 16 characters is cut, e.g. 18 characters drops the last 2.
                if (s.length() > MAX_LENGTH) {
                    try {
                        s.delete(MAX_LENGTH, s.length());
                    } catch (Exception e) {
                    }
                }
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with length 0, which hides the icon again.
                etRCILoopnum.setText("");
            }
        });

        // When prefilling, the cursor is placed after the existing text in both fields.
        if (pigeonBean != null) {
            etRCILoopnum.setText(pigeonBean.getRciloopno());
            etRCILoopnum.setSelection(pigeonBean.getRciloopno().length());

            etFeatherColor.setText(pigeonBean.getFeathercolor());
            etFeatherColor.setSelection(pigeonBean.getFeathercolor().length());
        }

    }

    /**
     * On success the whole list is fetched again through doRequest; a failure changes nothing on
     * screen here.
     */
    private void addNewPigeonmaster(String rci, String featherColor) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                doRequest();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }, mContext, true);

        // Sends the master's collectmasterid, pigeonmaster and address values along with the
        // trimmed ring number and feather colour.
        CollectSubscribe.addCollectPigeonInfo(onSuccessAndFaultSub,
                getUserName(), intentMasterBean.getCollectmasterid(), intentMasterBean.getPigeonmaster(), intentMasterBean.getAddress(), rci, featherColor);
    }

    /**
     * On success the row is removed locally by position instead of reloading; the server is told
     * which pigeon by its ring number.
     */
    private void deletePigeon(PigeonBean pigeonBean, BaseQuickAdapter adapter, int position) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int resultCode) {
                adapter.remove(position);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }, mContext, true);

        CollectSubscribe.delMasterPigeon(onSuccessAndFaultSub, getUserName(), intentMasterBean.getCollectmasterid(), pigeonBean.getRciloopno());

    }

}
