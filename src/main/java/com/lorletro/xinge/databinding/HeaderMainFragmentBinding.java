/*
 * Gives typed access to the header_main_fragment layout through fourteen final fields. These are
 * card containers, banners, a list, a text view, an image and a ConstraintLayout Group, all under
 * a ConstraintLayout root. inflate produces the view tree and passes it to bind. bind searches for
 * each child by id in declaration order, so the order of the checks decides which missing view
 * gets reported. Construction succeeds only with every child present. The first absent id ends
 * binding with a NullPointerException that names it.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lzj.gallery.library.views.BannerViewPager;
import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public final class HeaderMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardviewActivityBanner;

  @NonNull
  public final CardView cardviewActivitySponsor;

  @NonNull
  public final ImageView ivHorn;

  /**
   * A ConstraintLayout Group does not hold the views it references. Setting its visibility is
   * applied to each referenced view, so the Group is looked up like any other child.
   */
  @NonNull
  public final Group mastertopgroup;

  /**
   * Only the RecyclerView is bound here. No adapter or layout manager is set by this class, so the
   * caller must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Banner viewActivityBanner;

  @NonNull
  public final Banner viewActivitySponsor;

  @NonNull
  public final Banner viewHomeBanner;

  /**
   * Comes from a different library than the three Banner fields, so it exposes a different API
   * despite the similar id.
   */
  @NonNull
  public final BannerViewPager viewHomeBannerView;

  /**
   * Private. Its only caller is bind, after all fourteen lookups have returned non-null views.
   */
  private HeaderMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardviewActivityBanner,
      @NonNull CardView cardviewActivitySponsor, @NonNull ImageView ivHorn,
      @NonNull Group mastertopgroup, @NonNull RecyclerView rcyList, @NonNull TextView tvTime,
      @NonNull Banner viewActivityBanner, @NonNull Banner viewActivitySponsor,
      @NonNull Banner viewHomeBanner, @NonNull BannerViewPager viewHomeBannerView) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardviewActivityBanner = cardviewActivityBanner;
    this.cardviewActivitySponsor = cardviewActivitySponsor;
    this.ivHorn = ivHorn;
    this.mastertopgroup = mastertopgroup;
    this.rcyList = rcyList;
    this.tvTime = tvTime;
    this.viewActivityBanner = viewActivityBanner;
    this.viewActivitySponsor = viewActivitySponsor;
    this.viewHomeBanner = viewHomeBanner;
    this.viewHomeBannerView = viewHomeBannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false). The result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root and not parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.header_main_fragment, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById call, so at the break it names the view that failed.
    int id;
    missingId: {
      // Each step below follows one pattern: record the id, look it up, and break out on null. A
      // new child needs a new step here, a new field and a new constructor parameter.
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardview_activity_banner;
      CardView cardviewActivityBanner = rootView.findViewById(id);
      if (cardviewActivityBanner == null) {
        break missingId;
      }

      id = R.id.cardview_activity_sponsor;
      CardView cardviewActivitySponsor = rootView.findViewById(id);
      if (cardviewActivitySponsor == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = rootView.findViewById(id);
      if (ivHorn == null) {
        break missingId;
      }

      // Found with findViewById like the other views, so the Group must carry this id in the XML,
      // and bind fails if it is absent.
      id = R.id.mastertopgroup;
      Group mastertopgroup = rootView.findViewById(id);
      if (mastertopgroup == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_activity_banner;
      Banner viewActivityBanner = rootView.findViewById(id);
      if (viewActivityBanner == null) {
        break missingId;
      }

      id = R.id.view_activity_sponsor;
      Banner viewActivitySponsor = rootView.findViewById(id);
      if (viewActivitySponsor == null) {
        break missingId;
      }

      id = R.id.view_home_banner;
      Banner viewHomeBanner = rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      // Unlike the other ids, this one mixes case, and R.id follows the XML spelling exactly.
      // view_home_banner and view_home_BannerView are therefore two separate ids.
      id = R.id.view_home_BannerView;
      BannerViewPager viewHomeBannerView = rootView.findViewById(id);
      if (viewHomeBannerView == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new HeaderMainFragmentBinding((ConstraintLayout) rootView, cardView1, cardView2,
          cardView3, cardView4, cardviewActivityBanner, cardviewActivitySponsor, ivHorn,
          mastertopgroup, rcyList, tvTime, viewActivityBanner, viewActivitySponsor, viewHomeBanner,
          viewHomeBannerView);
    }
    // Example: if cardView1 through iv_horn are all found but mastertopgroup is absent, the loop
    // breaks with id equal to R.id.mastertopgroup, and the message ends with that resource's
    // qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
