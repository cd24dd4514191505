// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip): a tab bar built with
// custom() (the app's own BaseTabItems) or material() (icon and title items).
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;

public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    private NavigationController build(LinearLayout row, List<BaseTabItem> items) {
        removeAllViews();
        for (BaseTabItem item : items) {
            row.addView(item, new LinearLayout.LayoutParams(0, -1, 1));
        }
        addView(row, new LayoutParams(-1, -1));
        return new NavigationController(items);
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            return PageNavigationView.this.build(row, items);
        }
    }

    public class MaterialBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, String title) {
            items.add(new MaterialItemView(getContext(), drawable, title));
            return this;
        }

        public NavigationController build() {
            return PageNavigationView.this.build(new MaterialItemLayout(getContext()), items);
        }
    }
}
