/*
 * Connects the sign-in screen's views to fields on the activity and routes the clicks of seven
 * views to the activity's single onClick(View), which must tell them apart by the view it
 * receives. The constructor looks up every view by id under the given root and keeps the views
 * that get listeners, so unbind can detach them. unbind then clears both the activity fields and
 * those listeners. An instance may be unbound at most once, and the activity's fields hold views
 * only between construction and unbind.
 */
package com.lorletro.xinge.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

/**
 * Binds the sign-in screen's fields and sends its clicks to onClick.
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
    private NewLoginActivity target;

    /**
     * These are the views that got a click listener, kept only so unbind can remove each listener.
     * The account, password and agree views have no listener and no entry here.
     */
    private View viewBtnGetCode;
    private View viewIvLoginBack;
    private View viewIvLoginWx;
    private View viewIvLoginQq;
    private View viewTvLoginAgreement1;
    private View viewTvLoginAgreement2;
    private View viewBtnLoginSubmit;

    @UiThread
    public NewLoginActivity_ViewBinding(NewLoginActivity target) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // current content. Call it only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing. It fails the same way if the view has a different type.
        target.edtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'edtLoginAccount'", EditText.class);
        target.edtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edtLoginPassword'", EditText.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        // btn_get_code is fetched once and serves as both a field and a click source, which is why
        // the lookup and the cast are separate calls here.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
        target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
        viewBtnGetCode = view;
        // DebouncingOnClickListener swallows clicks that arrive, on this or any other debounced
        // view, before the current click's posted re-enable runs. It then forwards the view to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onClick'");
        viewIvLoginBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onClick'");
        viewIvLoginWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
        viewIvLoginQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agreement_1, "method 'onClick'");
        viewTvLoginAgreement1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agreement_2, "method 'onClick'");
        viewTvLoginAgreement2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_submit, "method 'onClick'");
        viewBtnLoginSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewLoginActivity target = this.target;
        // A second unbind throws here instead of working on fields and views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtLoginAccount = null;
        target.edtLoginPassword = null;
        target.cbAgree = null;
        target.btnGetCode = null;

        // Removing the listeners means the views no longer hold anonymous classes that reference
        // the activity.
        viewBtnGetCode.setOnClickListener(null);
        viewBtnGetCode = null;
        viewIvLoginBack.setOnClickListener(null);
        viewIvLoginBack = null;
        viewIvLoginWx.setOnClickListener(null);
        viewIvLoginWx = null;
        viewIvLoginQq.setOnClickListener(null);
        viewIvLoginQq = null;
        viewTvLoginAgreement1.setOnClickListener(null);
        viewTvLoginAgreement1 = null;
        viewTvLoginAgreement2.setOnClickListener(null);
        viewTvLoginAgreement2 = null;
        viewBtnLoginSubmit.setOnClickListener(null);
        viewBtnLoginSubmit = null;
    }
}
