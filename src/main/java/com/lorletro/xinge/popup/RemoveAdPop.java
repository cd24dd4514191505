/*
 * Shows a popup that slides in from the bottom edge and lets the user close an ad. Tapping the
 * close control first hands the tap to the caller's listener. Then, if the item passed in is a
 * CommDynamic, it stores an AdInfoBean built from that item's ad id and news title. For any other
 * item type, only the listener is told.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.AdInfoBean;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.listener.OnMultiClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class RemoveAdPop extends BasePopupWindow {

    private OnMyClickListener listener;
    private Context mContext;
    /**
     * Kept untyped so any item can be passed, but only a CommDynamic leads to a saved record; null
     * or other types fall through the instanceof test.
     */
    private Object object;

    public RemoveAdPop(Context mContext, Object object, OnMyClickListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener = listener;
        this.object = object;
    }

    @Override
    public View onCreateContentView() {

        View view = createPopupById(R.layout.pop_remove_ad);

        view.findViewById(R.id.rl_colose).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener is called with no null check, so the constructor must receive a
                // non-null one. The popup is not dismissed here; the caller can do that through
                // the popupWindow argument.
                listener.myClickListener(RemoveAdPop.this, v);

                // remember the closed ad so it is not shown again
                if (object instanceof CommDynamic){
                    CommDynamic commDynamic = (CommDynamic) object;

                    String adid = commDynamic.getAdid();

                    // A fresh bean is built on each tap, copying only the ad id and title; a null
                    // adid or title is copied as it is.
                    AdInfoBean adInfoBean = new AdInfoBean();
                    adInfoBean.setAdid(adid);
                    adInfoBean.setAdtitle(commDynamic.getNewstitle());
                    adInfoBean.save();
                }

            }
        });

        return view;
    }

    @Override
    public BasePopupWindow setPopupGravity(int gravity) {
        // always anchored to the bottom left, whatever the caller asks for
        gravity = Gravity.LEFT | Gravity.BOTTOM;
        // Whatever value arrives, the base class receives LEFT|BOTTOM, so a call with
        // Gravity.CENTER still pins the popup to the bottom left.
        return super.setPopupGravity(gravity);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss are mirrored, sliding up from and back down to the bottom edge to match
        // the fixed bottom gravity.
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

    /**
     * Passes both the popup and the tapped view, so one callback can dismiss the window or branch
     * on the view's id.
     */
    public interface OnMyClickListener {
        void myClickListener(BasePopupWindow popupWindow, View view);
    }

}
