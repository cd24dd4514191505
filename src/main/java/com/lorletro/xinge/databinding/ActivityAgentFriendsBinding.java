/*
 * Binds the activity_agent_friends layout, a RelativeLayout root, to six final fields: a Button,
 * an ImageView, a LetterIndexView, a RecyclerView, a TextView and a SmartRefreshLayout. Both
 * inflate overloads lead into bind. bind resolves the six ids one by one in field order, casting
 * each to its field type, and builds the binding only after all succeed. A missing id ends the
 * lookups and throws a NullPointerException carrying that id's resource name, so a returned
 * binding never has a null view.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityAgentFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInto;

  @NonNull
  public final ImageView imgHitLetter;

  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHitLetter;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityAgentFriendsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInto,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHitLetter,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.btnInto = btnInto;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.recyclerView = recyclerView;
    this.tvHitLetter = tvHitLetter;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agent_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the rest of the block and leaves id set to the failing
    // lookup's value for the message below.
    missingId: {
      id = R.id.btn_into;
      Button btnInto = (Button) rootView.findViewById(id);
      if (btnInto == null) {
        break missingId;
      }

      id = R.id.img_hit_letter;
      ImageView imgHitLetter = (ImageView) rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      // The cast succeeds only if the layout declares LetterIndexView or a subclass at liv_index.
      LetterIndexView livIndex = (LetterIndexView) rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = (TextView) rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all six lookups. A wrong root class
      // therefore shows up as ClassCastException, and only when no id is missing.
      return new ActivityAgentFriendsBinding((RelativeLayout) rootView, btnInto, imgHitLetter,
          livIndex, recyclerView, tvHitLetter, viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
