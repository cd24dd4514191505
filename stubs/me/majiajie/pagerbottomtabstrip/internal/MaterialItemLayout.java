// Stand-in for PagerBottomTabStrip's MaterialItemLayout (me.majiajie.pagerbottomtabstrip.internal): the row of
// MaterialItemViews that PageNavigationView.material() builds as its first child.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialItemLayout extends LinearLayout {
    public MaterialItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
