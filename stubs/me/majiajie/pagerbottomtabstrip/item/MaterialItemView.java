// Stand-in for PagerBottomTabStrip's MaterialItemView (me.majiajie.pagerbottomtabstrip.item): icon over title,
// tinted when checked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialItemView extends BaseTabItem {
    private static final int DEFAULT_COLOR = 0x56000000;
    private static final int CHECKED_COLOR = 0xFF009688;
    private final ImageView icon;
    private final TextView title;

    public MaterialItemView(Context context, int drawable, String text) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        icon.setImageResource(drawable);
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        box.addView(icon);
        box.addView(title);
        addView(box, new LayoutParams(-1, -1, Gravity.CENTER));
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        int color = checked ? CHECKED_COLOR : DEFAULT_COLOR;
        icon.setColorFilter(color);
        title.setTextColor(checked ? color : Color.GRAY);
    }
}
