/*
 * Shows a pigeon search screen with a text box for a ring number and a wrapped row of saved
 * history tags, stored in ACache under a key built from getUserName(). The list is read into
 * caches in onResume, wrapped in a fresh TagAdapter by initTag, and written back on pause and
 * destroy, and the tag and delete handlers all work on that one list. A tag click either launches
 * PigeonSearchActivity with its text or, while isDel is set, removes that tag. Keys from the
 * keyboard and from the matching button both pass through searchPigeon, which requires a length of
 * 4 to 16.
 */
package com.lorletro.xinge.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.utils.ACache;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.databinding.ActivitySearchPigeonBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SearchPigeonActivity extends BaseViewBindActivity {
    private ActivitySearchPigeonBinding binding;
    private ACache aCache;
    /**
     * Built once, when the instance is constructed, from whatever getUserName() returns at that
     * moment.
     */
    private final String ACACHE_KEY = getUserName() + "spigeon";
    /**
     * The adapter keeps a reference to the list it was built with. Replacing this field therefore
     * needs a following initTag call, while an in-place removal only needs onChanged.
     */
    private ArrayList<String> caches;
    /**
     * getView reads this flag to draw a close icon, and the tag click handler reads it to choose
     * between removing and searching.
     */
    private boolean isDel;
    /**
     * Upper bound both for typed text, which afterTextChanged cuts past this length, and for keys
     * accepted by searchPigeon.
     */
    private int MAX_LENGTH = 16;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchPigeonActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        binding = ActivitySearchPigeonBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        aCache = ACache.get(this);

        caches = new ArrayList<>();

        binding.tflContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (isDel) {
                    // The position indexes straight into caches, which backs the adapter, so
                    // removing and then calling onChanged redraws the rest. With three tags,
                    // tapping position 1 leaves the former positions 0 and 2.
                    caches.remove(position);
                    binding.tflContent.onChanged();
                } else {
                    PigeonSearchActivity.start(SearchPigeonActivity.this, caches.get(position));
                }
                return false;
            }
        });

        //删除历史搜索
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDel = true;
                // onChanged makes the layout call getView again, which now sees isDel true and
                // adds the close icon to every tag.
                binding.tflContent.onChanged();
                binding.ivDelete.setVisibility(View.GONE);
                binding.llText.setVisibility(View.VISIBLE);
            }
        });

        //全部删除历史搜索
        binding.tvDelall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("已全部删除");
                // A new list replaces the old one, so initTag must build a new adapter around it;
                // onChanged alone would keep showing the old entries.
                caches = new ArrayList<>();
                initTag();
            }
        });

        //完成删除
        binding.tvDelok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDel = false;
                binding.tflContent.onChanged();
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.llText.setVisibility(View.GONE);
            }
        });
        binding.rlRoot.tvTitle.setText("查询赛鸽");
        binding.rlRoot.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Half the display width is added on every side of the search box's hit rectangle. On a
        // 1080 px wide screen that is 540 px each way.
        setTouchDelegate(binding.edtGlobalSearch, ScreenUtil.getDisplayWidth() / 2);
        binding.edtGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = textView.getText().toString().trim();
                    // A rejected key makes this return true and consume the search action, while
                    // an accepted key falls through to false.
                    if (!searchPigeon(key)) {
                        return true;
                    }
                }
                return false;
            }
        });
        binding.edtGlobalSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edtGlobalSearch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.edtGlobalSearch.getLayoutParams();
                    // Width 0 with weight 1 lets the box take the space left beside the
                    // matching-search button. The params object is edited in place without
                    // setLayoutParams, and showing the button on the next line requests the layout
                    // that applies it.
                    layoutParams.width = 0;
                    layoutParams.weight = 1;
                    binding.tvMatchingSearch.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.edtGlobalSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    binding.ivSearchInputDelete.setVisibility(View.GONE);
                } else {
                    binding.ivSearchInputDelete.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // The delete below edits the same Editable, so the watcher runs again. On that
                    // pass the length is 16 and nothing more is cut.
                    if (s.length() > MAX_LENGTH) {
                        try {
                            // Everything after index 16 is cut, wherever the cursor sits. Typing
                            // a 17th character at the end gives delete(16, 17).
                            s.delete(MAX_LENGTH, s.length());
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
        binding.ivSearchInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged with length 0, which hides this button again.
                binding.edtGlobalSearch.setText("");
            }
        });
        binding.tvMatchingSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same trim and check as the keyboard search action, but the result of
                // searchPigeon is not used here.
                String key = binding.edtGlobalSearch.getText().toString().trim();
                searchPigeon(key);
            }
        });
    }

    public static void setTouchDelegate(final View view, final int expandTouchWidth) {
        final View parentView = (View) view.getParent();
        // Posting to the parent defers the work until after layout, when getHitRect reports real
        // bounds. The parent holds a single delegate, so a later call for another child of the
        // same parent replaces this one.
        parentView.post(new Runnable() {
            @Override
            public void run() {
                //创建一个矩形
                Rect rect = new Rect();
                //使用getHitRect来获取view的触摸区域
                view.getHitRect(rect);
                //上下左右的触摸距离
                rect.top -= expandTouchWidth;
                rect.bottom += expandTouchWidth;
                rect.left -= expandTouchWidth;
                rect.right += expandTouchWidth;
                //设置Delegate
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });

    }

    private boolean searchPigeon(String key) {
        // Length is counted after trimming, so "12345" (5 characters) starts the search, while
        // "123" or an empty key shows the error dialog.
        if (key.length() >= 4 && key.length() <= MAX_LENGTH) {
            PigeonSearchActivity.start(this, key);
            return true;
        } else {
            CommonDialog dialog = new CommonDialog(this);
            dialog.setMessage("抱歉,请输入足环末5位搜索")
                    .setTitle("足环格式错误")
                    .setSingle(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick(View view) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
        // Reached only when the key is rejected, so true means a search was started.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取所有缓存
        caches = (ArrayList) aCache.getAsObject(ACACHE_KEY);
        if (caches == null) {
            caches = new ArrayList<>();
        }
        binding.ivDelete.setVisibility(caches.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter must be rebuilt because caches now refers to the freshly loaded list.
        initTag();
    }

    @Override
    protected void onPause() {
        // Saves the current list, including any removals made in delete mode.
        aCache.put(ACACHE_KEY, caches);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // History is written back when the activity pauses and when it is destroyed.
        aCache.put(ACACHE_KEY, caches);
        super.onDestroy();
    }

    private void initTag() {
        TagAdapter tagAdapter = new TagAdapter<String>(caches) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false leaves the flow layout to add each tag view
                // itself.
                TextView tv = (TextView) LayoutInflater.from(SearchPigeonActivity.this).inflate(R.layout.item_history_tag, binding.tflContent, false);
                // The close icon sits on the right side only in delete mode, and the other sides
                // stay empty.
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, isDel ? getDrawable(R.drawable.icon_close_black) : null, null);
                tv.setText(s);
                return tv;
            }
        };
        binding.tflContent.setAdapter(tagAdapter);
    }
}
