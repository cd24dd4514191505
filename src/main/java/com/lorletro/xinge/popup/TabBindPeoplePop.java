/*
 * Shows a list popup of MatchAmountBean entries that slides down from the top and slides back up
 * on dismiss. The constructor fills the RecyclerView in the content view through
 * RecyclerViewUtils. Each row gets a text label built from the bean's fields. Row taps go straight
 * to the OnItemClickListener the caller supplied.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.OnGlobalListener;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.utils.RecyclerViewUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TabBindPeoplePop extends BasePopupWindow {

    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    public TabBindPeoplePop(Context mContext, List<MatchAmountBean> beans, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
        // findViewById runs right after super(mContext), so this relies on the base constructor
        // having already inflated pop_bind_people through onCreateContentView.
        initListener(beans);
    }

    private void initListener(List<MatchAmountBean> beans) {
        RecyclerView rcy_list = findViewById(R.id.rcy_list);
        RecyclerViewUtils.initLinerToAdapter(mContext, rcy_list, R.layout.item_bind_people_text, beans, new OnGlobalListener() {
            @Override
            public <T> void logic(BaseViewHolder holder, List<T> beans, T o, BaseQuickAdapter adapter) {

                // The unchecked cast assumes every item in the list is a MatchAmountBean, matching
                // the list type the constructor accepts.
                MatchAmountBean bean = (MatchAmountBean) o;

                StringBuilder stringBuilder = new StringBuilder();

                String pigeonmaster = bean.getPigeonmaster();
                String seasonyear = bean.getSeasonyear();

                // StringBuilder writes a null field as the text "null", so a bean with no master
                // or year still yields a label instead of failing.
                stringBuilder.append(pigeonmaster);
                stringBuilder.append("(");
                stringBuilder.append(seasonyear);
                stringBuilder.append("年");

                String seasontype = bean.getSeasontype();

                // isEmpty guards against null before equals is called. Code "S" adds 春赛 and "A"
                // adds 秋赛; any other or empty code adds nothing. For master M and year Y, "S"
                // gives "M(Y年春赛)" and an empty code gives "M(Y年)".
                if (!TextUtils.isEmpty(seasontype)) {
                    if (seasontype.equals("S")) {
                        stringBuilder.append("春赛");
                    } else if (seasontype.equals("A")) {
                        stringBuilder.append("秋赛");
                    }
                }
                // The closing bracket is appended in every case, so the parentheses always
                // balance.
                stringBuilder.append(")");
                holder.setText(R.id.tv_type_text, stringBuilder.toString());

            }
        }, onItemClickListener, null);
    }

    @Override
    public View onCreateContentView() {
        // The same layout as TabBindSeasonPop, so it must keep a RecyclerView with id rcy_list.
        return createPopupById(R.layout.pop_bind_people);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides down from the top and back up on dismiss.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }
}
