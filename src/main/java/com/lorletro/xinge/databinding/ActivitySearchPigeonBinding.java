/*
 * Binds the activity_search_pigeon layout: a search input with search and clear icons, an included
 * title bar at rlRoot, a TagFlowLayout, several texts and three line views. inflate creates the
 * tree and passes the root to bind. bind resolves sixteen ids in a fixed order and wraps the title
 * bar's root with BaseTittleBarBinding.bind before continuing. The binding is returned only when
 * every lookup succeeds and the root is a RelativeLayout; otherwise bind throws, naming the first
 * id not found. Callers then keep one object whose public fields stay fixed for the life of this
 * view tree.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchPigeonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout llText;

  /**
   * Holds the nested binding of the included title bar, not the View at rlRoot, so its children
   * are reached through this field's own members.
   */
  @NonNull
  public final BaseTittleBarBinding rlRoot;

  @NonNull
  public final TagFlowLayout tflContent;

  @NonNull
  public final TextView tvDelall;

  @NonNull
  public final TextView tvDelok;

  @NonNull
  public final TextView tvHistoryTip;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * viewLine, viewLine1 and viewLine2 are stored as plain Views; only View methods apply without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivitySearchPigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivDelete, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchInputDelete, @NonNull LinearLayout llSearchLayout,
      @NonNull LinearLayout llText, @NonNull BaseTittleBarBinding rlRoot,
      @NonNull TagFlowLayout tflContent, @NonNull TextView tvDelall, @NonNull TextView tvDelok,
      @NonNull TextView tvHistoryTip, @NonNull TextView tvMatchingSearch, @NonNull TextView tvTip,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.llText = llText;
    this.rlRoot = rlRoot;
    this.tflContent = tflContent;
    this.tvDelall = tvDelall;
    this.tvDelok = tvDelok;
    this.tvHistoryTip = tvHistoryTip;
    this.tvMatchingSearch = tvMatchingSearch;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root element are not turned into real
    // parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. attachToParent is handled below by
    // addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_search_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPigeonBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups follow field order. With several ids missing, only the earliest in this order is
    // reported; the rest are never searched.
    missingId: {
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      // Fetched as a plain View first, so a missing include is reported by id before the nested
      // binding is built.
      View rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }
      // The nested bind runs before tfl_content and all later ids are looked up, so a failure
      // inside the title bar surfaces first.
      BaseTittleBarBinding binding_rlRoot = BaseTittleBarBinding.bind(rlRoot);

      id = R.id.tfl_content;
      TagFlowLayout tflContent = rootView.findViewById(id);
      if (tflContent == null) {
        break missingId;
      }

      id = R.id.tv_delall;
      TextView tvDelall = rootView.findViewById(id);
      if (tvDelall == null) {
        break missingId;
      }

      id = R.id.tv_delok;
      TextView tvDelok = rootView.findViewById(id);
      if (tvDelok == null) {
        break missingId;
      }

      id = R.id.tv_history_tip;
      TextView tvHistoryTip = rootView.findViewById(id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check. A layout whose root element has a different
      // type throws ClassCastException even after all sixteen lookups succeed.
      return new ActivitySearchPigeonBinding((RelativeLayout) rootView, edtGlobalSearch, ivDelete,
          ivSearch, ivSearchInputDelete, llSearchLayout, llText, binding_rlRoot, tflContent,
          tvDelall, tvDelok, tvHistoryTip, tvMatchingSearch, tvTip, viewLine, viewLine1, viewLine2);
    }
    // Example: if every view up to tv_history_tip exists but tv_matching_search does not, id holds
    // R.id.tv_matching_search. The message then ends with its resource name in the form
    // package:id/tv_matching_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
