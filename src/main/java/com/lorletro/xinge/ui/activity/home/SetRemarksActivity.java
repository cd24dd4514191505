/*
 * Lets the user set a chat alias for one friend, whose account comes in the "data" extra. init
 * prefills the field with the current alias from the friend service. Confirming sends the trimmed
 * text as the ALIAS field under a progress dialog. The page closes only when the update succeeds;
 * on failure or error it stays open with a toast.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.view.DialogMaker;
import com.lorletro.xinge.common.view.NoEmojiEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置好友备注
 */
public class SetRemarksActivity extends BaseActivity {
    @BindView(R.id.et_remarks)
    NoEmojiEditText etRemarks;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String intentAccount;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_confirm)
    Button tvConfirm;

    /**
     * The account string must be non-empty, or init closes the page at once.
     */
    public static void start(Activity mContext, String IMAccount) {
        Intent intent = new Intent(mContext, SetRemarksActivity.class);
        intent.putExtra("data", IMAccount);
        mContext.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText("设置备注");
        intentAccount = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(intentAccount)) {
            toast("用户信息有误");
            finish();
            return;
        }
        // This is a synchronous lookup; a null friend or an empty alias leaves the field blank.
        Friend friend = NIMSDK.getFriendService().getFriendByAccount(intentAccount);
        if (friend != null) {
            String alias = friend.getAlias();
            if (!TextUtils.isEmpty(alias)) {
                etRemarks.setText(alias);
                // Puts the cursor after the prefilled alias so typing continues at its end.
                etRemarks.setSelection(alias.length());
            }
        }
    }


    @OnClick({R.id.tv_confirm,
            R.id.iv_back})
    public void onViewClicked(View view) {
        // A rapid repeat tap is dropped here on top of ButterKnife's own debouncing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The text is trimmed but not checked for emptiness, so an empty string is sent as
                // the new alias.
                String remarks = etRemarks.getText().toString().trim();
                setRemarks(remarks);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void setRemarks(String remarks) {
        // Shown before the call and dismissed in each of the three callbacks, so every outcome
        // closes it.
        DialogMaker.showProgressDialog(SetRemarksActivity.this, "修改中");
        Map<FriendFieldEnum, Object> updateValue = new HashMap<>();
        updateValue.put(FriendFieldEnum.ALIAS, remarks);
        // Only the ALIAS entry is in the map, so no other friend field is changed.
        NIMClient.getService(FriendService.class).updateFriendFields(intentAccount, updateValue).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                toast("修改成功");
                DialogMaker.dismissProgressDialog();
                // Finishing only on success keeps the text on screen after a failure so the user
                // can retry; the failure toast includes the SDK's result code.
                finish();
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                toast("修改失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                {
                    DialogMaker.dismissProgressDialog();
                    toast("出错了" + exception.getMessage());
                }
            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_set_remarks;
    }

}
