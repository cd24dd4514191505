// Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie.pagerbottomtabstrip.internal): the message
// badge view that tab layouts hold; nothing on it is called.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundMessageView extends FrameLayout {
    public RoundMessageView(Context context) {
        super(context);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
