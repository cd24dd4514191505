/*
 * Binds the fragment_my_goods layout, whose RelativeLayout root is exposed both as the private
 * root and as the public rlRoot field. The list and refresh container are found by id; the root is
 * only cast. Both inflate overloads end in bind. bind throws with the resource name of the first
 * of rcv_samecity or view_match_refresh that is absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentMyGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvSamecity;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentMyGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvSamecity, @NonNull RelativeLayout rlRoot,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rcvSamecity = rcvSamecity;
    this.rlRoot = rlRoot;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching follows only
    // on request.
    View root = inflater.inflate(R.layout.fragment_my_goods, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.rcv_samecity;
      RecyclerView rcvSamecity = rootView.findViewById(id);
      if (rcvSamecity == null) {
        break missingId;
      }

      // rlRoot is the root view itself, cast rather than looked up, so it and rootView are the
      // same object. A root of another type throws ClassCastException at this cast, before
      // view_match_refresh is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView and rlRoot receive the same instance.
      return new FragmentMyGoodsBinding((RelativeLayout) rootView, rcvSamecity, rlRoot,
          viewMatchRefresh);
    }
    // Only rcv_samecity or view_match_refresh can be reported here, since those are the only
    // lookups that break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
