// Stand-in for ShareSDK's one-key share panel. No share platform client is installed here, so
// show() only tells the user so, and nothing is shared (the content setters keep nothing).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImagePath(String imagePath) {
    }

    public void show(Context context) {
        Toast.makeText(context, "分享失败：未安装微信或QQ客户端", Toast.LENGTH_SHORT).show();
    }
}
