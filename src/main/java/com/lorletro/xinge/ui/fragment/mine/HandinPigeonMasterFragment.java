/*
 * Shows the current user's entry names in a pull-to-refresh list and lets the user open, delete,
 * add, or show a QR code for each one. init sets up the refresh layout and the adapter, then calls
 * doRequest, whose success hands the raw JSON to updateUI to replace the rows and stop the
 * spinner. The add dialog's three EditTexts are kept in fields: initDialogView sets them, and the
 * confirm handler reads them. A successful add reloads the whole list through doRequest. A
 * successful delete only removes that one row locally.
 */
package com.lorletro.xinge.ui.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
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
import com.lorletro.xinge.bean.home.PigeonMasterBean;
import com.lorletro.xinge.bean.match.PaymentBean;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.net.netsubscribe.CollectSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.QRCodeEncoder;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

/**
 * @description 我的报名参赛名下
 */
public class HandinPigeonMasterFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Filled by HandinPigeonMasterFragment_ViewBinding and set back to null by its unbind, which
     * is why refreshComplete checks it for null before use.
     */
    @BindView(R.id.view_match_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_result_list)
    RecyclerView mRecyclerView;

    /**
     * Created in initAdapter, so init must call initAdapter before doRequest can deliver data to
     * updateUI.
     */
    private GlobalAdapter globalAdapter;
    /**
     * These three point at the inputs of the add dialog built most recently. initDialogView
     * reassigns them for each new dialog.
     */
    private EditText etPigeonmaster;
    private EditText etPhonenum;
    private EditText etAddress;
    /**
     * Upper limit on the entry-name length, enforced in afterTextChanged.
     */
    private int MAX_LENGTH = 16;

    public static HandinPigeonMasterFragment newInstance(PaymentBean paymentBean) {
        Bundle args = new Bundle();
        // The bean is stored under the key "data".
        args.putParcelable("data", paymentBean);
        HandinPigeonMasterFragment fragment = new HandinPigeonMasterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Pull-down only reloads, because load-more is switched off on the next line.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);

        initAdapter();

        doRequest();
    }

    /**
     * Stops both indicators. It runs on success through updateUI and on fault, so the spinner
     * stops either way.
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
     * Fetches all entry names for getUserName(). A fault only stops the spinner and leaves the
     * current rows as they are.
     */
    private void doRequest() {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int code) {
                refreshComplete();
            }
        }, mContext, true);
        CollectSubscribe.getUserCollectMasterInfo(onSuccessAndFaultSub, getUserName());
    }

    /**
     * @description 参赛名数据填充
     */
    private void updateUI(String json) {
        // An unparseable response leaves the rows already shown in place.
        List<PigeonMasterBean> beanList = FastJsonTools.getBeanList(json, PigeonMasterBean.class);
        if (beanList != null) {
            globalAdapter.setNewData(beanList);
        }
        refreshComplete();
    }

    /**
     * Builds the list adapter. A row tap opens that entry's HandinPigeonFragment. Taps on the
     * delete and QR buttons go to the child-click listener.
     */
    private void initAdapter() {
        globalAdapter = RecyclerViewUtils.initLinerToAdapter(mContext, mRecyclerView, R.layout.item_pigeonmaster_edit,
                null, new OnGlobalListener() {

                    @Override
                    public <T> void logic(BaseViewHolder helper, List<T> data, T item, BaseQuickAdapter adapter) {
                        PigeonMasterBean bean = (PigeonMasterBean) item;
                        // Fills the row with name, phone, area and handed-in pigeon count. The
                        // last three use fixed Chinese labels.
                        helper.setText(R.id.tv_rciloopno, bean.getPigeonmaster())
                                .setText(R.id.tv_feathercolor, String.format("电话：%s", bean.getPhone()))
                                .setText(R.id.tv_address, String.format("地区：%s", bean.getAddress()))
                                .setText(R.id.tv_pigeonnum, String.format("交鸽数：%d", bean.getPigeonnum()))
                                .addOnClickListener(R.id.btn_delete)
                                .addOnClickListener(R.id.btn_qrcode);

                    }
                }, new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }
                        PigeonMasterBean bean = (PigeonMasterBean) adapter.getData().get(position);
                        HandinPigeonFragment pigeonFragment = HandinPigeonFragment.newInstance(bean);
                        // replace plus addToBackStack(null) means pressing back pops
                        // HandinPigeonFragment and returns to this list.
                        getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, pigeonFragment, pigeonFragment.getClass().getName())
                                .addToBackStack(null)
                                .commit();
                    }
                }, new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        PigeonMasterBean bean = (PigeonMasterBean) adapter.getData().get(position);
                        switch (view.getId()) {
                            case R.id.btn_delete:
                                // Deletion is refused while the entry still has pigeons. For
                                // example, a count of 3 shows a toast, while 0 opens the confirm
                                // dialog.
                                if (bean.getPigeonnum() > 0) {
                                    toast("名下还有赛鸽，不能删除");
                                } else {
                                    DialogBean dialogBean = new DialogBean("提示", String.format("确定删除%s？", bean.getPigeonmaster()));
                                    GlobalDialogUtil.showNormalCenter(mContext, dialogBean, true, new OnMyDialogClick() {
                                        @Override
                                        public void onClick(DialogPlus dialog, View view) {
                                            // Only the confirm view triggers deletion. Any other
                                            // clicked view just dismisses the dialog.
                                            if (view.getId() == R.id.tv_determine) {
                                                deletePigeon(bean, adapter, position);
                                            }
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                break;
                            case R.id.btn_qrcode:
                                showQrcodeDialog(bean);
                                break;
                        }
                    }
                });

        // Footer holding the add button, inflated with no parent and attached through
        // setFooterView.
        View footerView = getLayoutInflater().inflate(R.layout.footer_pigeon_add, null);
        Button btnAddPigeon = footerView.findViewById(R.id.btn_add_pigeon);
        btnAddPigeon.setText("新建参赛名");
        btnAddPigeon.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showAddDialog();
            }
        });
        // Keeps the header and footer visible even when the list is empty, so the add button is
        // still reachable with zero entries.
        globalAdapter.setHeaderFooterEmpty(true, true);
        globalAdapter.setFooterView(footerView);
        globalAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        globalAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * The dialog callback handles both close and confirm. initDialogView must run right after
     * creation so the fields point at this dialog's inputs before the user can press confirm.
     */
    private void showAddDialog() {

        DialogPlus dialogPlus = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_add_pigeonmaster_edit, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.iv_close) {
                    dialog.dismiss();
                } else if (id == R.id.btn_confirm) {
                    // Fields are checked in order: name, phone, area. The first one that is empty
                    // after trim shows its toast and keeps the dialog open. For example, a name of
                    // "  " trims to empty and stops here.
                    if (etPigeonmaster == null || TextUtils.isEmpty(etPigeonmaster.getText().toString().trim())) {
                        toast("请输入参赛名");
                        return;
                    } else if (etPhonenum == null || TextUtils.isEmpty(etPhonenum.getText().toString().trim())) {
                        toast("请输入手机号或座机");
                        return;
                    } else if (etAddress == null || TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                        toast("请输入所在地区");
                        return;
                    }
                    // The values are read into locals before dismiss, so the request uses what was
                    // typed even after the dialog closes.
                    String pigeonMasterName = etPigeonmaster.getText().toString().trim();
                    String phoneNum = etPhonenum.getText().toString().trim();
                    String address = etAddress.getText().toString().trim();
                    dialog.dismiss();
                    // Hides the keyboard that the name input may have opened.
                    KeyboardUtils.hideSoftInput(etPigeonmaster);

                    addNewPigeonmaster(pigeonMasterName, phoneNum, address);
                }
            }
        });

        initDialogView(dialogPlus);

        dialogPlus.show();
    }

    /**
     * On success, removes the row at the position captured at click time, with no refetch. On
     * fault, the list is left untouched.
     */
    private void deletePigeon(PigeonMasterBean bean, BaseQuickAdapter adapter, int position) {

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                adapter.remove(position);
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, mContext, true);

        // The entry is identified by its collectmasterid under the current user name.
        CollectSubscribe.delMasterEntryName(onSuccessAndFaultSub, getUserName(), bean.getCollectmasterid());
    }

    /**
     * Fills a QR dialog with the entry's name and phone and a code encoding the user name and
     * collectmasterid. The views are filled before show() is called.
     */
    private void showQrcodeDialog(PigeonMasterBean bean) {

        DialogPlus dialogPlus = GlobalDialogUtil.showCenter(mContext, R.layout.dialog_pigeon_qrcode, new OnMyDialogClick() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.iv_close) {
                    dialog.dismiss();
                }
            }
        });
        // These are looked up in the dialog's own layout, not in the fragment's views.
        TextView tvRciloopnum = (TextView) dialogPlus.findViewById(R.id.tv_rciloopnum);
        TextView tvFeathercolor = (TextView) dialogPlus.findViewById(R.id.tv_feathercolor);
        ImageView ivQrCode = (ImageView) dialogPlus.findViewById(R.id.iv_qr_code);

        tvRciloopnum.setText(bean.getPigeonmaster());
        tvFeathercolor.setText(bean.getPhone());
        String username = getUserName();
        String collectMasterId = bean.getCollectmasterid();
        // For example, username "a" and id "7" produce {"username":"a","collectmasterid":"7"}. The
        // values are inserted as they are.
        String content = "{\"username\":\"" + username + "\",\"collectmasterid\":\""
                + collectMasterId + "\"}";
        //二维码生成
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content, 600, Color.BLACK, ImageUtils.drawable2Bitmap(getActivity().getDrawable(R.mipmap.ic_launcher)));
        //展示生成的二维码
        GlideEngine.createGlideEngine().loadFileImage(mContext, bitmap, ivQrCode);

        // The dialog is shown only after the bitmap has been built and handed to GlideEngine.
        dialogPlus.show();
    }

    /**
     * 弹框初始化
     */
    private void initDialogView(DialogPlus dialogPlus) {

        // A null dialog returns early, leaving the fields pointing at the previous dialog's
        // inputs, or at null.
        if (dialogPlus == null) {
            return;
        }

        // These assignments replace the shared fields, so later confirm clicks read this dialog's
        // inputs.
        etPigeonmaster = (EditText) dialogPlus.findViewById(R.id.et_pigeonmaster);
        etPhonenum = (EditText) dialogPlus.findViewById(R.id.et_phonenum);
        etAddress = (EditText) dialogPlus.findViewById(R.id.et_address);
        // A clear icon tied to the name input only.
        ImageView ivSearchInputDelete = (ImageView) dialogPlus.findViewById(R.id.iv_search_input_delete);

        etPigeonmaster.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the name has text.
                ivSearchInputDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)) {
                    // Cuts the text from MAX_LENGTH up to the end. For example, typing a 17th
                    // character at the end gives delete(16, 17), which puts the text back to 16
                    // characters.
                    if (s.length() > MAX_LENGTH) {
                        try {
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
        // Clearing the name fires onTextChanged with length 0, which hides this icon again.
        ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPigeonmaster.setText("");
            }
        });
    }


    /**
     * On success, reloads the full list with doRequest so the new entry appears with its server
     * data. On fault, nothing changes.
     */
    private void addNewPigeonmaster(String pigeonMasterName, String phoneNum, String address) {

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                doRequest();
            }

            @Override
            public void onFault(String errorMsg, int code) {
            }
        }, mContext, true);

        // The three values arrive already trimmed and checked as non-empty by the confirm handler.
        CollectSubscribe.addCollectMasterInfo(onSuccessAndFaultSub, getUserName(), pigeonMasterName, phoneNum, address);
    }

    /**
     * The layout must contain view_match_refresh and rv_search_result_list for the binding to
     * succeed.
     */
    @Override
    protected int setLayout(LayoutInflater inflater) {

        return R.layout.fragment_handin_pigeonmaster;
    }
}
