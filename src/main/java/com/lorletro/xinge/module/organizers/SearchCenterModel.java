/*
 * Runs the centered search box inside AddUserActivity: it looks up the search views, shows the
 * search layout, and sends both the search button and the keyboard's search or enter action into
 * one input check. A non-blank trimmed value hides the layout and goes to the subclass through
 * valueResult, while blank input shows the field's hint as a toast. Subclasses supply only
 * valueResult.
 */
package com.lorletro.xinge.module.organizers;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.ToastHelper;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;

public abstract class SearchCenterModel {

    private ConstraintLayout llSearchLayoutCenter;
    private EditText edtGlobalSearchCenter;
    private TextView tvSearchTipCenter;
    private Button btnSearchStartCenter;
    private ImageView ivDeleteCenter;

    private AddUserActivity addUserActivity;
    /**
     * findView runs here and uses the views at once, so the activity must already have set a
     * content view that contains these ids.
     */
    public SearchCenterModel(AddUserActivity addUserActivity) {
        this.addUserActivity = addUserActivity;
        findView();
    }
    private void findView() {

        llSearchLayoutCenter = addUserActivity.findViewById(R.id.ll_search_layout_center);
        edtGlobalSearchCenter = addUserActivity.findViewById(R.id.edt_global_search_center);
        tvSearchTipCenter = addUserActivity.findViewById(R.id.tv_search_tip_center);
        btnSearchStartCenter = addUserActivity.findViewById(R.id.btn_search_start_center);

        ivDeleteCenter = addUserActivity.findViewById(R.id.iv_delete_center);

        llSearchLayoutCenter.setVisibility(View.VISIBLE);
        btnSearchStartCenter.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkInput();
            }
        });
        edtGlobalSearchCenter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_ACTION_SEARCH always starts a search, while IME_NULL (an enter key) does so
                // only when a KeyEvent comes with it; returning false lets the default editor
                // handling go on.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        checkInput();
                    }
                }
                return false;
            }
        });
    }

    protected void checkInput() {

        // Trimming makes whitespace-only input such as "   " count as empty, so it gets the hint
        // toast instead of a search.
        String input = edtGlobalSearchCenter.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastHelper.showToast(edtGlobalSearchCenter.getHint());
        } else {
            // The layout is hidden before the callback, so valueResult can show it again if it
            // needs to.
            llSearchLayoutCenter.setVisibility(View.GONE);
            valueResult(edtGlobalSearchCenter, input);
        }
    }

    /**
     * Receives the EditText itself and the trimmed, non-empty text.
     */
    public abstract void valueResult(View view,String value);
}
