/*
 * Bottom-sliding search box for race pigeons that searches by ring number or entry name, with an
 * exact-match option. The search button and any editor action on the input both run checkInput,
 * which applies the length minimum for the chosen type and then calls search. search rejects empty
 * text, passes the trimmed text and two flags to the caller's OnSearchClickListener, hides the
 * keyboard and dismisses. update lets the caller put a previous key back into the box once the
 * views exist.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.base.util.StringUtil;
import com.lorletro.xinge.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * @Description 赛鸽搜索界面
 *
 */
public class MatchSearchPop extends BasePopupWindow {
    /**
     * The ring-number and entry-name lengths are checked on the trimmed text, as search() uses
     * it.
     */
    private EditText      mEdtInput;// 输入框
    private RadioGroup    mRbType;// 单选按足环号或参赛名查找
    private CheckBox      mCbType;// 精准查找
    /**
     * May be null; search then still hides the keyboard and dismisses without reporting anything.
     */
    private OnSearchClickListener mOnSearchClickListener;
    

    public MatchSearchPop(Context context, OnSearchClickListener onSearchClickListener) {
        super(context);
        mOnSearchClickListener = onSearchClickListener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_match_search);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mEdtInput = contentView.findViewById(R.id.edt_search_input);
        mRbType = contentView.findViewById(R.id.rb_match_search_type);
        mCbType = contentView.findViewById(R.id.cb_match_exact);
        contentView.findViewById(R.id.btn_match_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInput();
            }
        });
        // Runs the checks for any editor action, including the keyboard's search key; returning
        // false does not consume the event.
        mEdtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                checkInput();
                return false;
            }
        });
        // Asks the popup to focus the input and show the soft keyboard when it opens.
        setAutoShowInputMethod(mEdtInput, true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    private void checkInput() {
        // The ring number needs at least 6 characters and the entry name at least 2. If neither
        // option is checked, only the empty check in search() applies. Padding spaces do not
        // count towards these minimums.
        if (mRbType.getCheckedRadioButtonId() == R.id.rb_match_ap_id) {
            if (mEdtInput.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("足环至少输入6位");
                return;
            }
        }
        if (mRbType.getCheckedRadioButtonId() == R.id.rb_match_name) {
            if (mEdtInput.getText().toString().trim().length() < 2) {
                ToastUtils.showShort("参赛名至少输入2位");
                return;
            }
        }
        search();
    }


    private void search() {
        String input = mEdtInput.getText().toString().trim();
        if (StringUtil.isEmpty(input)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }
        if (mOnSearchClickListener != null) {
            // isFuzzy is 1 when the exact box is unchecked and 0 when it is checked. searchType is
            // 0 for ring number and 1 for anything else, so with no radio button checked the
            // search goes out as an entry-name search.
            mOnSearchClickListener.search(input, !mCbType.isChecked()?1:0, mRbType.getCheckedRadioButtonId() == R.id.rb_match_ap_id ? 0 : 1);
        }
        KeyboardUtils.hideSoftInput(mEdtInput);
        dismiss();
    }

    /**
     * Returns quietly if called before onViewCreated has set the input. A null or empty key clears
     * the box, and the cursor is moved to the end of the new text.
     */
    public void update(String searchKey) {
        if (mEdtInput == null) {
            return;
        }
        mEdtInput.setText(StringUtil.isEmpty(searchKey) ? "" : searchKey);
        mEdtInput.setSelection(mEdtInput.getText().length());
    }

    public interface OnSearchClickListener {
        void search(String searchKey, int isFuzzy, int searchType);
    }
}
