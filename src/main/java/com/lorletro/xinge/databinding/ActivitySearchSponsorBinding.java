/*
 * Binds the activity_search_sponsor layout, whose root is a RelativeLayout, to eleven typed public
 * fields: an EditText, a FloatingActionButton, two ImageViews, two LinearLayouts, a TabLayout, two
 * TextViews, a plain View and a ViewPager. Both inflate overloads inflate that layout and defer to
 * bind. bind looks up each required id in declaration order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find. The views are held in final
 * fields for the binding's lifetime, so callers read them directly once inflate or bind returns.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivitySearchSponsorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final FloatingActionButton floatBtnMain;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMatchingSearch;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpMatchDetail;

  /**
   * Takes the root plus one argument per field, in field order. Keep that order when adding a
   * view: several parameters share a type, so a swapped pair would still compile.
   */
  private ActivitySearchSponsorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull FloatingActionButton floatBtnMain,
      @NonNull ImageView ivSearchInputDelete, @NonNull ImageView ivSel,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchLayout,
      @NonNull TabLayout tbTitle, @NonNull TextView tvAddress, @NonNull TextView tvMatchingSearch,
      @NonNull View viewLine, @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.floatBtnMain = floatBtnMain;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.ivSel = ivSel;
    this.llSearch = llSearch;
    this.llSearchLayout = llSearchLayout;
    this.tbTitle = tbTitle;
    this.tvAddress = tvAddress;
    this.tvMatchingSearch = tvMatchingSearch;
    this.viewLine = viewLine;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the returned root is detached and the layout root's layout_
   * attributes are dropped, since no parent exists to build LayoutParams from them.
   */
  @NonNull
  public static ActivitySearchSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; the explicit addView below is what
    // attaches, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_search_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSponsorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.edt_global_search;
      // A view with this id that is not an EditText throws ClassCastException at this assignment,
      // before any null check.
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.float_btn_main;
      FloatingActionButton floatBtnMain = rootView.findViewById(id);
      if (floatBtnMain == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_matching_search;
      TextView tvMatchingSearch = rootView.findViewById(id);
      if (tvMatchingSearch == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all eleven lookups succeeded.
      return new ActivitySearchSponsorBinding((RelativeLayout) rootView, edtGlobalSearch,
          floatBtnMain, ivSearchInputDelete, ivSel, llSearch, llSearchLayout, tbTitle, tvAddress,
          tvMatchingSearch, viewLine, vpMatchDetail);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // iv_sel and tv_address are both absent, the message names iv_sel, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
