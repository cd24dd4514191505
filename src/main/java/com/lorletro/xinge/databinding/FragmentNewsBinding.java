/*
 * Binds the fragment_news layout, a CoordinatorLayout root holding a bottom tab strip from the
 * pagerbottomtabstrip library and a ViewPager, to typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up pnv_news_menu, then vp_news_content, and returns
 * a holder only if both exist. Otherwise it throws naming the first missing id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorletro.xinge.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PageNavigationView pnvNewsMenu;

  @NonNull
  public final ViewPager vpNewsContent;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PageNavigationView pnvNewsMenu, @NonNull ViewPager vpNewsContent) {
    this.rootView = rootView;
    this.pnvNewsMenu = pnvNewsMenu;
    this.vpNewsContent = vpNewsContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placement of the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the CoordinatorLayout root is returned instead of the parent; a
    // given parent only sets its layout params.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with id set to the first view that is missing.
    missingId: {
      id = R.id.pnv_news_menu;
      PageNavigationView pnvNewsMenu = rootView.findViewById(id);
      if (pnvNewsMenu == null) {
        break missingId;
      }

      id = R.id.vp_news_content;
      ViewPager vpNewsContent = rootView.findViewById(id);
      if (vpNewsContent == null) {
        break missingId;
      }

      // Both views were found. The root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, pnvNewsMenu, vpNewsContent);
    }
    // Example: if pnv_news_menu is absent, id holds that id, vp_news_content is never searched,
    // and the message names package:id/pnv_news_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
