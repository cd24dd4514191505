/*
 * Binds the fragment_of_agent_friends layout to a holder with one field for each of its five child
 * views, so callers use the fields instead of looking views up again. Both inflate overloads end
 * in bind. bind finds every child by ID under the given root and calls the private constructor
 * only after all five are found. The root must be a RelativeLayout, because bind casts it only
 * after the lookups succeed.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentOfAgentFriendsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentOfAgentFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHitLetter, @NonNull LetterIndexView livIndex,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHitLetter,
      @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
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
  public static FragmentOfAgentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfAgentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is always deferred here
    // and done explicitly below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_of_agent_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfAgentFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.img_hit_letter;
      ImageView imgHitLetter = rootView.findViewById(id);
      if (imgHitLetter == null) {
        break missingId;
      }

      id = R.id.liv_index;
      LetterIndexView livIndex = rootView.findViewById(id);
      if (livIndex == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hit_letter;
      TextView tvHitLetter = rootView.findViewById(id);
      if (tvHitLetter == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      return new FragmentOfAgentFriendsBinding((RelativeLayout) rootView, imgHitLetter, livIndex,
          recyclerView, tvHitLetter, viewRechargeRefresh);
    }
    // Turns the failing numeric ID into its resource name so the message names the view, for
    // example the liv_index entry if that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
