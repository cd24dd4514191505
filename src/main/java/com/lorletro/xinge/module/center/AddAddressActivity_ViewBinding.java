/*
 * Connects AddAddressActivity's layout to its fields and sends clicks on five views to its onClick
 * method; unbind later undoes all of it.
 */
package com.lorletro.xinge.module.center;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddAddressActivity target;

    /**
     * These references are kept only so unbind can detach their click listeners.
     */
    private View viewSave;
    private View viewSettingBack;
    private View viewLocationContent;
    private View viewDefalt;
    private View viewSettingAvatar;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
        // layout change surfaces here rather than as a later null.
        target.tvSettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_title, "field 'tvSettingTitle'", TextView.class);
        target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
        target.etTelnum = Utils.findRequiredViewAsType(source, R.id.et_telnum, "field 'etTelnum'", EditText.class);
        target.etAddressContent = Utils.findRequiredViewAsType(source, R.id.et_address_content, "field 'etAddressContent'", EditText.class);
        // This view is both a field and a click source, so it is found once and then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_location_content, "field 'tvLocationContent' and method 'onClick'");
        target.tvLocationContent = Utils.castView(view, R.id.tv_location_content, "field 'tvLocationContent'", TextView.class);
        viewLocationContent = view;
        // Every click listener forwards to the same onClick, which tells the views apart by id;
        // the debouncing listener drops further clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_defalt, "field 'ivDefalt' and method 'onClick'");
        target.ivDefalt = Utils.castView(view, R.id.iv_defalt, "field 'ivDefalt'", ImageView.class);
        viewDefalt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Back and avatar are click-only, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.v_setting_back, "method 'onClick'");
        viewSettingBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_setting_avatar, "method 'onClick'");
        viewSettingAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are cleared so the binding no longer reaches the activity's views.
        target.tvSettingTitle = null;
        target.etReceiver = null;
        target.etTelnum = null;
        target.etAddressContent = null;
        target.tvLocationContent = null;
        target.ivDefalt = null;

        // Listeners are removed so the views stop holding callbacks into the activity.
        viewLocationContent.setOnClickListener(null);
        viewLocationContent = null;
        viewDefalt.setOnClickListener(null);
        viewDefalt = null;
        viewSettingBack.setOnClickListener(null);
        viewSettingBack = null;
        viewSettingAvatar.setOnClickListener(null);
        viewSettingAvatar = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
