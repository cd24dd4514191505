/*
 * Shows the pigeon masters that the logged-in agent has collected for the club passed in the
 * arguments. The list pages with pull-to-refresh and load-more, and a search by phone number or
 * name replaces it. A master can be added in two ways. The manual path is a two-step dialog:
 * master details are checked on the server for a duplicate, then ring number and feather color are
 * entered and saved. The scan path reads a QR code, fetches that master's pending pigeons and
 * imports the checked ones in one JSON post. State shared between callbacks: mCurrentPage, the
 * dialog EditText fields, and isLookupOk, checkMasterBean and temMasterBean, which carry the check
 * result into the dismiss listener and the save request.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.base.GlobalAdapter;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.bean.PigeonBean;
import com.lorletro.xinge.bean.home.ClubBean;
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
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.ui.activity.common.ScanQRCodeActivity;
import com.lorletro.xinge.ui.view.MatchingPigeonPop;
import com.lorletro.xinge.utils.AndPermissionUtils;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

//接受鸽主
public class AcceptPigeonMasterFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.btn_hand)
    Button btnHand;
    @BindView(R.id.btn_qrcode)
    Button btnQrcode;
    @BindView(R.id.tv_sponsor)
    TextView tvSponsor;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.edt_ring_input)
    EditText mEdtInput;
    @BindView(R.id.btn_search)
    TextView btn_search;
    @BindView(R.id.iv_search_input_delete)
    ImageView mIvDelete;
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    /**
     * Club read back from the "data" argument; its nickname labels the screen, and its ciid and
     * sid go into every add and import request.
     */
    private ClubBean intentClubBean;

    /**
     * Built in initAdapter; every list result, whether from paging or search, is shown through
     * this adapter.
     */
    private GlobalAdapter globalAdapter;
    /**
     * Starts empty and is filled from the stored user info in init; when no user info exists it
     * stays empty and is sent empty with each request.
     */
    private String agentid = "";
    /**
     * Next page to request. refresh() sets it to 1, and updateUI increments it only when a page
     * comes back with rows.
     */
    private int mCurrentPage = 1;
    /**
     * Length cap enforced by the afterTextChanged watchers on the ring-number field and the
     * master-name field.
     */
    private int MAX_LENGTH = 16;//输入内容最大字符个数
    /**
     * These two fields are reassigned by initPigeonDialogView each time the second dialog is
     * built, so they always point at the most recently built one.
     */
    private EditText etRCILoopnum;
    private EditText etFeatherColor;
    /**
     * Fields of the first dialog, assigned in initMasterDialogView and read by its confirm
     * handler.
     */
    private EditText etPigeonmaster;
    private EditText etPhonenum;
    private EditText etAddress;

    /**
     * Parsed from the duplicate-check reply; a non-empty collectmasterid means the master already
     * exists.
     */
    private PigeonMasterBean checkMasterBean;//检查的鸽主实体
    /**
     * Holds the name, phone and address typed in the first dialog so that addNewPigeonmaster can
     * send them after the second dialog closes.
     */
    private PigeonMasterBean temMasterBean;
    /**
     * Reset to false each time the first dialog opens and set to true only in the check's success
     * callback. The dismiss listener uses it to tell a close after a successful check apart from
     * any other close.
     */
    private boolean isLookupOk;

    /**
     * init reads the club with getArguments(), so the fragment has to be created here; otherwise
     * the arguments bundle is null.
     */
    public static AcceptPigeonMasterFragment newInstance(ClubBean clubInfo) {

        Bundle args = new Bundle();
        args.putParcelable("data", clubInfo);

        AcceptPigeonMasterFragment fragment = new AcceptPigeonMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle bundle) {
        // Order matters: agentid must be set before refresh() sends it, and initAdapter must run
        // before refresh(), because updateUI writes to globalAdapter.
        intentClubBean = getArguments().getParcelable("data");
        // agentid starts as "", so the first init always loads it; a value already present is
        // kept.
        if (TextUtils.isEmpty(agentid)) {
            UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                agentid = userInfo.getAgentid();
            }
        }
        initView();
        initAdapter();
        refresh();
    }

    private void initView() {
        // The fragment handles both gestures itself: pull goes to refresh() and load-more goes to
        // doRequest().
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        btnHand.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddPigeonMasterDialog();
            }
        });
        btnQrcode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Permission is checked on every tap. The scan screen opens only on a tap made
                // while the camera permission is already granted; a tap without it only starts the
                // request.
                if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    requestCameraPermission();
                } else {
                    //进入扫码界面
                    ScanQRCodeActivity.startForResult(AcceptPigeonMasterFragment.this);
                }
            }
        });

        tvSponsor.setText(intentClubBean.getNickname());
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher below, which hides this delete icon again.
                mEdtInput.setText("");
                KeyboardUtils.showSoftInput(mEdtInput);
            }

        });
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(v, mEdtInput.getText().toString());
            }
        });
        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search runs for a soft keyboard action, which comes without a KeyEvent, and
                    // on the key-down of a hardware Enter only. Returning false
                    // leaves the action to the default editor handling.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        search(textView, mEdtInput.getText().toString());
                    }
                }
                return false;
            }
        });
        // The delete icon is visible exactly while the search box holds text.
        mEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                mIvDelete.setVisibility(length == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Blank input is ignored. Input that RegExpUtils.matchPhone accepts is sent as the phone
     * number, and anything else as the master name, so exactly one of the two parameters is
     * non-empty.
     */
    private void search(View view, String inputStr) {
        if (!StringUtils.isEmpty(inputStr)) {
            KeyboardUtils.hideSoftInput(view);
            // Search results are not paged. Load-more would append page mCurrentPage of the full
            // list under them, so it is turned off until refresh() turns it back on.
            mSmartRefreshLayout.setEnableLoadMore(false);

            boolean matchPhone = RegExpUtils.matchPhone(inputStr);
            String phonenum = "";
            String pigeonmaster = "";
            if (matchPhone) {
                phonenum = inputStr;
            } else {
                pigeonmaster = inputStr;
            }
            CollectSubscribe.getAgentFindCollectMaster(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int code) {
                    // A non-empty result replaces the list. An empty one clears it and sets an
                    // empty view that quotes the query string.
                    List<PigeonMasterBean> masterBeanList = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
                    if (masterBeanList != null && masterBeanList.size() > 0) {
                        globalAdapter.setNewData(masterBeanList);
                    } else {
                        globalAdapter.setNewData(null);
                        globalAdapter.setEmptyView(getmEmptyView(String.format("没找到\"%s\"，请检查后重试", inputStr)));
                    }
                    refreshComplete();
                }

                @Override
                public void onFault(String errorMsg, int code) {
                    refreshComplete();
                }
            }, mContext, true), getUserName(), agentid, phonenum, pigeonmaster);
        }
    }

    /**
     * Stops both the refresh and the load-more indicators whichever one started the request; does
     * nothing while the layout field is null.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Called from init, from pull-to-refresh and after each successful add or import. It
     * re-enables load-more, which a search or an empty page may have turned off, then requests
     * page 1.
     */
    public void refresh() {
        mCurrentPage = 1;
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        doRequest();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No page arithmetic is needed here: updateUI already advanced mCurrentPage to the next
        // page after the last one that held rows.
        doRequest();
    }

    /**
     * The page number is sent as a string. On failure only the indicators stop and mCurrentPage is
     * unchanged, so the next load-more asks for the same page again.
     */
    private void doRequest() {
        CollectSubscribe.getCollectAgentMasterInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }, mContext, true), getUserName(), agentid, String.valueOf(mCurrentPage));
    }

    /**
     * Trace: refresh sets page 1; rows come back, replace the list, and page becomes 2. Load-more
     * asks for 2, rows are appended, and page becomes 3. Page 3 comes back empty, so load-more
     * turns off and the rows stay.
     */
    private void updateUI(String result) {
        List<PigeonMasterBean> masterBeanList = FastJsonTools.getBeanList(result, PigeonMasterBean.class);
        if (masterBeanList != null && masterBeanList.size() > 0) {
            // Page 1 replaces the data rather than appending, which drops rows left over from an
            // earlier load or a search.
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(masterBeanList);
            } else {
                globalAdapter.addData(masterBeanList);
            }
            mCurrentPage++;
        } else {
            // An empty page turns off load-more until the next refresh. The empty view is shown only when the
            // first page is empty, so a short last page keeps the rows already loaded.
            if (mCurrentPage == 1) {
                globalAdapter.setNewData(null);
                globalAdapter.setEmptyView(getmEmptyView());
            }
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        refreshComplete();
    }

    /**
     * RecyclerViewUtils builds a linear adapter for item_accept_pigeonmaster. Each row shows the
     * master name, the phone and the delivered-pigeon count. A row tap opens that master's
     * pigeons.
     */
    private void initAdapter() {
        // 填充数据
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_accept_pigeonmaster, null, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder helper, List<T> list, T item, BaseQuickAdapter adapter) {
                PigeonMasterBean pigeonMasterBean = (PigeonMasterBean) item;
                helper.setText(R.id.tv_rciloopno, pigeonMasterBean.getPigeonmaster())
                        .setText(R.id.tv_feathercolor, String.format("电话：%s", pigeonMasterBean.getPhone()))
                        .setText(R.id.tv_pigeonnum, String.format("交鸽数：%d", pigeonMasterBean.getPigeonnum()))
                        .addOnClickListener(R.id.btn_delete);

            }
        }, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isFastClick drops repeated taps that come in quick succession, so the detail
                // fragment is not pushed twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                PigeonMasterBean itemMasterBean = (PigeonMasterBean) adapter.getData().get(position);
                goPigeonList(itemMasterBean);
            }
        }, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                int viewId = view.getId();
                if (viewId == R.id.btn_delete) {
                    PigeonMasterBean itemMasterBean = (PigeonMasterBean) adapter.getData().get(position);
                }
            }
        });
        View footerView = getLayoutInflater().inflate(R.layout.footer_pigeon_add, null);
        Button btnAddPigeon = footerView.findViewById(R.id.btn_add_pigeon);
        btnAddPigeon.setText("新建参赛名");
        btnAddPigeon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddPigeonMasterDialog();
            }
        });

        // The alpha animation plays when rows first appear; bindToRecyclerView attaches the
        // adapter to mRecyclerView.
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//第一次加载动画
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * Replaces the contents of fragment_container with AcceptPigeonFragment for this master and
     * adds the change to the back stack, so Back returns to this list. Reached from a row tap and
     * from the duplicate-master prompt.
     */
    private void goPigeonList(PigeonMasterBean masterBean) {
        AcceptPigeonFragment fragment = AcceptPigeonFragment.newInstance(masterBean);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commit();
    }

    //新建
    private void showAddPigeonMasterDialog() {
        // Reset on every open, so closing this dialog with the close icon cannot move to step two
        // on the strength of an earlier check.
        isLookupOk = false;
        // Step one of the manual add. initMasterDialogView wires the fields before show(), and the
        // confirm handler reads them.
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_add_pigeonmaster_edit, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    case R.id.btn_confirm:
                        // Fields are checked in this order: name, phone, address. The first empty
                        // one shows a toast and keeps the dialog open. Values are trimmed, so a
                        // field holding only spaces counts as empty.
                        if (null == etPigeonmaster || TextUtils.isEmpty(etPigeonmaster.getText().toString().trim())) {
                            toast("请输入参赛名");
                            return;
                        }
                        if (null == etPhonenum || TextUtils.isEmpty(etPhonenum.getText().toString().trim())) {
                            toast("请输入手机号或座机");
                            return;
                        }
                        if (null == etAddress || TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                            toast("请输入所在地区");
                            return;
                        }
                        //检查鸽主 会返回是否收鸽标志 有则提示
                        String pigeonmasterStr = etPigeonmaster.getText().toString().trim();
                        String phonenumStr = etPhonenum.getText().toString().trim();
                        String addressStr = etAddress.getText().toString().trim();
                        // The dialog is not closed here. checkPigeonMaster closes it only when the
                        // check succeeds, so after a failed check the input stays in place.
                        KeyboardUtils.hideSoftInput(etPigeonmaster);
                        checkPigeonMaster(dialog, pigeonmasterStr, phonenumStr, addressStr);
                        break;
                }
            }
        }, new OnDismissListener() {
            // Runs on every dismissal of this dialog. Unless the check succeeded, it returns at
            // once.
            @Override
            public void onDismiss(DialogPlus dialog) {
                if (!isLookupOk){
                    return;
                }
                // A master that already has a collectmasterid cannot be added again; the prompt's
                // tv_determine button opens that master's list instead. A null or id-less result
                // leads on to step two.
                if (null != checkMasterBean && !TextUtils.isEmpty(checkMasterBean.getCollectmasterid())) {
                    DialogBean dialogBean = new DialogBean("提示", "该鸽主已存在，不能重复导入！");
                    dialogBean.setNo("好的");
                    dialogBean.setYes("去看看");
                    GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            if (view.getId() == R.id.tv_determine) {
                                goPigeonList(checkMasterBean);
                            }
                            dialog.dismiss();
                        }
                    });

                } else {
                    //弹窗输入足环号和羽色
                    showAddPigeonDialog();
                }
            }
        });
        initMasterDialogView(dialog);
        dialog.show();
    }


    /**
     * Step two of the manual add: ring number and feather color. Confirm merges them with the
     * details saved in temMasterBean and sends them through addNewPigeonmaster.
     */
    private void showAddPigeonDialog() {
        DialogPlus dialog = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_add_pigeon_edit, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    case R.id.btn_confirm:
                        // Both fields are required and trimmed, just as in step one.
                        if (null == etRCILoopnum || TextUtils.isEmpty(etRCILoopnum.getText().toString().trim())) {
                            toast("请输入足环号");
                            return;
                        }
                        if (null == etFeatherColor || TextUtils.isEmpty(etFeatherColor.getText().toString().trim())) {
                            toast("请输入羽色");
                            return;
                        }
                        String rcilooonnum = etRCILoopnum.getText().toString().trim();
                        String feathercolorStr = etFeatherColor.getText().toString().trim();
                        // The values are read before the dialog closes. Once it is closed, a
                        // failed save does not reopen it.
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(etRCILoopnum);
                        addNewPigeonmaster(rcilooonnum, feathercolorStr);
                        break;
                }
            }
        });
        initPigeonDialogView(dialog);
        dialog.show();
    }

    /**
     * setRawInputType changes only the reported content type, so the keyboard opens in its number
     * layout while the field keeps the text key listener that setInputType installed.
     */
    private void initPigeonDialogView(DialogPlus dialog) {
        if (dialog == null) {
            return;
        }
        etRCILoopnum = (EditText) dialog.findViewById(R.id.et_rciloopnum);
        etRCILoopnum.setInputType(InputType.TYPE_CLASS_TEXT);
        etRCILoopnum.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        etFeatherColor = (EditText) dialog.findViewById(R.id.et_feather_color);
        // The delete icon in this layout clears only the ring-number field.
        ImageView ivSearchInputDelete = (ImageView) dialog.findViewById(R.id.iv_search_input_delete);
        etRCILoopnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                ivSearchInputDelete.setVisibility(length == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && editable.length() > MAX_LENGTH) {
                    try {//规范长度
                        // Removes everything from index 16 to the end of the text. The delete
                        // fires this watcher again, which then stops because the
                        // length is no longer above 16. Exceptions from delete are ignored.
                        editable.delete(MAX_LENGTH, editable.length());
                    } catch (Exception e) {
                    }
                }
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etRCILoopnum.setText("");
            }
        });
    }

    //接受鸽主 查找鸽主
    private void checkPigeonMaster(DialogPlus dialog, String pigeonmasterStr, String phonenumStr, String addressStr) {
        CollectSubscribe.getMasterIsCollectPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                //查询是否有重复的
                //弹窗输入
                dialog.dismiss();
                // The dismiss listener reads isLookupOk, temMasterBean and checkMasterBean, which
                // are set here in the success callback.
                isLookupOk = true;
                temMasterBean = new PigeonMasterBean();
                temMasterBean.setPhone(phonenumStr);
                temMasterBean.setAddress(addressStr);
                temMasterBean.setPigeonmaster(pigeonmasterStr);
                // A reply that parses to null, or to a bean without collectmasterid, is treated as
                // a new master.
                checkMasterBean = FastJsonTools.getBean(result, PigeonMasterBean.class);
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, true), getUserName(), agentid, intentClubBean.getCiid() + "", intentClubBean.getSid(), pigeonmasterStr, phonenumStr);
    }

    /**
     * The delete icon clears only the name field; the phone and address fields have no watcher and
     * no length cap.
     */
    private void initMasterDialogView(DialogPlus dialog) {
        if (dialog == null) {
            return;
        }
        etPigeonmaster = (EditText) dialog.findViewById(R.id.et_pigeonmaster);
        Button confirmBtn = (Button) dialog.findViewById(R.id.btn_confirm);
        // Labelled as a next step, because confirming starts the duplicate check and leads to the
        // second dialog, not to a save.
        confirmBtn.setText("下一步");
        etPhonenum = (EditText) dialog.findViewById(R.id.et_phonenum);
        etAddress = (EditText) dialog.findViewById(R.id.et_address);
        ImageView ivSearchInputDelete = (ImageView) dialog.findViewById(R.id.iv_search_input_delete);
        etPigeonmaster.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.length();
                ivSearchInputDelete.setVisibility(length == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable) && editable.length() > MAX_LENGTH) {
                    try {//规范长度
                        // Same 16-character trim as the ring-number field. The text from index 16
                        // to the end is removed.
                        editable.delete(MAX_LENGTH, editable.length());
                    } catch (Exception e) {
                    }
                }
            }
        });
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPigeonmaster.setText("");
            }
        });
    }

    //调用添加接口
    private void addNewPigeonmaster(String rciloopnumStr, String feathercolorStr) {

        CollectSubscribe.addAgeCollNotPigeonMaster(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                refresh();
            }

            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, mContext, true), getUserName(), agentid, intentClubBean.getCiid() + "", intentClubBean.getSid(), temMasterBean.getPigeonmaster(), temMasterBean.getPhone(), temMasterBean.getAddress(), rciloopnumStr, feathercolorStr);
    }

    private void requestCameraPermission() {
        AndPermissionUtils.requestPermission(getActivity(), Manifest.permission.CAMERA, new AndPermissionUtils.RequestPermissionCall() {
            @Override
            public void isSucceed() {
            }
        });
    }

    /**
     * Only a RESULT_OK reply with request code 36 is handled. The scan text is parsed as a
     * PigeonMasterBean; text that does not parse shows an invalid-QR toast and stops.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {//二维码返回数据
            switch (requestCode) {
                case 36:
                    String resultScan = data.getStringExtra("scanResult");
                    final PigeonMasterBean masterBean = FastJsonTools.getBean(resultScan, PigeonMasterBean.class);
                    if (null == masterBean) {
                        toast("无效二维码");
                        return;
                    }
                    lookupPigmaster(masterBean);
                    break;
            }

        }
    }

    /**
     * Queries with the username and collectmasterid carried in the scanned payload, not with the
     * agent's own. An empty pigeon list ends with a toast saying the master has no pending
     * pigeons.
     */
    private void lookupPigmaster(final PigeonMasterBean temMAsterBean) {
        CollectSubscribe.getScanUserPigeonInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                List<PigeonBean> pigeonBeanList = FastJsonTools.getBeanList(result, PigeonBean.class);
                if (null == pigeonBeanList || pigeonBeanList.size() == 0) {
                    toast("该鸽主无待交鸽子");
                    return;
                }

                // The name, address and phone from the first pigeon overwrite what the payload
                // held, and these values then label the popup and the import.
                temMAsterBean.setPigeonmaster(pigeonBeanList.get(0).getPigeonmaster());
                temMAsterBean.setAddress(pigeonBeanList.get(0).getAddress());
                temMAsterBean.setPhone(pigeonBeanList.get(0).getPhone());
                showMatchListPop(temMAsterBean, pigeonBeanList);

            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, mContext, true), temMAsterBean.getUsername(), temMAsterBean.getCollectmasterid());
    }

    /**
     * Commit collects the checked rows of the popup's adapter. Example: five rows with two checked
     * give a temList of two, and the success toast then reports 2. With none checked, a toast is
     * shown and the popup stays open.
     */
    private void showMatchListPop(final PigeonMasterBean masterBean, final List<PigeonBean> pigeonBeanList) {
        MatchingPigeonPop matchPop = new MatchingPigeonPop(mContext, masterBean, pigeonBeanList);
        final BaseQuickAdapter allAdapter = matchPop.getAdapter();
        Button commitBtn = matchPop.getCommitBtn();
        commitBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                List<PigeonBean> data = allAdapter.getData();
                List<PigeonBean> temList = new ArrayList<>();
                for (PigeonBean pigeonBean : data) {
                    if (pigeonBean.isChecked()) {
                        temList.add(pigeonBean);
                    }
                }
                if (temList.size() == 0) {
                    toast("请选择要提交的鸽子");
                    return;
                }
                //提交鸽子

                matchPop.dismiss();
                importPigeon(masterBean, temList);
            }
        });
        matchPop.setPopupGravity(Gravity.CENTER);
        matchPop.showPopupWindow();
    }

    //扫码导入鸽子
    private void importPigeon(final PigeonMasterBean masterBean, final List<PigeonBean> temList) {
        PostData postData = new PostData();
        postData.setUsername(getUserName());
        postData.setAgentid(agentid);
        postData.setPigeonmaster(masterBean.getPigeonmaster());
        postData.setAddress(masterBean.getAddress());
        postData.setPhone(masterBean.getPhone());
        postData.setCiid(intentClubBean.getCiid());
        postData.setSid(intentClubBean.getSid());
        postData.setCollectmasterid(masterBean.getCollectmasterid());
        postData.setPigeonlist(temList);
        String params = JSON.toJSONString(postData);
        // The full request body is written to the log at error level before sending.
        Logger.e("dev-->" + params);

        CollectSubscribe.addAgentCollectPigeon(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // The toast names the master and the number of pigeons submitted, then the list
                // reloads.
                AcceptPigeonMasterFragment.this.toast(String.format("成功收取%s%d羽鸽子", masterBean.getPigeonmaster(), temList.size()));
                refresh();
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, mContext, true), params);
    }


    /**
     * Request body for addAgentCollectPigeon. fastjson serializes it through the public getters,
     * so a field shows up in the JSON only if it has a getter; pigeonlist is sent as the nested
     * array of selected PigeonBean objects.
     */
    class PostData {
        private String username;
        private int ciid;
        private String sid;
        private String phone;
        private String address;
        private String agentid;
        private List<PigeonBean> pigeonlist;
        private String pigeonmaster;
        private String collectmasterid;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCollectmasterid() {
            return collectmasterid;
        }

        public void setCollectmasterid(String collectmasterid) {
            this.collectmasterid = collectmasterid;
        }

        public String getPigeonmaster() {
            return pigeonmaster;
        }

        public void setPigeonmaster(String pigeonmaster) {
            this.pigeonmaster = pigeonmaster;
        }

        public int getCiid() {
            return ciid;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public List<PigeonBean> getPigeonlist() {
            return pigeonlist;
        }

        public void setPigeonlist(List<PigeonBean> pigeonlist) {
            this.pigeonlist = pigeonlist;
        }
    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_accept_pigeonmaster;
    }
}
