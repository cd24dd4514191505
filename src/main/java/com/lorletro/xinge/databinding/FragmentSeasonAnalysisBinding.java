/*
 * Gives typed access to the fragment_season_analysis layout, which holds four pie charts, a bar
 * chart, four lists, ten text views, two plain views and a refresh layout. Callers get an instance
 * from either inflate overload, which both delegate to bind, or by calling bind on an already
 * inflated tree. bind searches the tree for all twenty-two children by id before calling the
 * private constructor. So the fields are final, public and never null on a returned object, while
 * the root stays private behind getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentSeasonAnalysisBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming view to it. A layout whose top element
   * is another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart areabonusPieChart;

  @NonNull
  public final PieChart areanumPieChart;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart colorbonusPieChart;

  @NonNull
  public final PieChart colornumPieChart;

  @NonNull
  public final RecyclerView rcvAreabonus;

  @NonNull
  public final RecyclerView rcvAreanum;

  @NonNull
  public final RecyclerView rcvColorbonus;

  @NonNull
  public final RecyclerView rcvColornum;

  @NonNull
  public final TextView tvAreabonus;

  @NonNull
  public final TextView tvAreabonusAll;

  @NonNull
  public final TextView tvAreanum;

  @NonNull
  public final TextView tvAreanumAll;

  @NonNull
  public final TextView tvColorbonus;

  @NonNull
  public final TextView tvColorbonusAll;

  @NonNull
  public final TextView tvColornum;

  @NonNull
  public final TextView tvColornumAll;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  /**
   * Kept as plain View, since bind looks it up without a narrower type, so callers can only use
   * View methods on it without their own cast.
   */
  @NonNull
  public final View vPoint;

  /**
   * Found under R.id.view, and like vPoint it is typed only as View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Only bind calls this constructor, and it passes the views in the same order as the parameter
   * list. Adding a view means changing the fields, the parameters, the assignments and the call in
   * bind together.
   */
  private FragmentSeasonAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart areabonusPieChart, @NonNull PieChart areanumPieChart,
      @NonNull BarChart barChart, @NonNull PieChart colorbonusPieChart,
      @NonNull PieChart colornumPieChart, @NonNull RecyclerView rcvAreabonus,
      @NonNull RecyclerView rcvAreanum, @NonNull RecyclerView rcvColorbonus,
      @NonNull RecyclerView rcvColornum, @NonNull TextView tvAreabonus,
      @NonNull TextView tvAreabonusAll, @NonNull TextView tvAreanum,
      @NonNull TextView tvAreanumAll, @NonNull TextView tvColorbonus,
      @NonNull TextView tvColorbonusAll, @NonNull TextView tvColornum,
      @NonNull TextView tvColornumAll, @NonNull TextView tvDetail1, @NonNull TextView tvDetail2,
      @NonNull View vPoint, @NonNull View view, @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.areabonusPieChart = areabonusPieChart;
    this.areanumPieChart = areanumPieChart;
    this.barChart = barChart;
    this.colorbonusPieChart = colorbonusPieChart;
    this.colornumPieChart = colornumPieChart;
    this.rcvAreabonus = rcvAreabonus;
    this.rcvAreanum = rcvAreanum;
    this.rcvColorbonus = rcvColorbonus;
    this.rcvColornum = rcvColornum;
    this.tvAreabonus = tvAreabonus;
    this.tvAreabonusAll = tvAreabonusAll;
    this.tvAreanum = tvAreanum;
    this.tvAreanumAll = tvAreanumAll;
    this.tvColorbonus = tvColorbonus;
    this.tvColorbonusAll = tvColorbonusAll;
    this.tvColornum = tvColornum;
    this.tvColornumAll = tvColornumAll;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.vPoint = vPoint;
    this.view = view;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is created without container layout
    // params, and the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return parent instead of the new
    // root. Attaching by hand afterwards keeps bind working on the inflated view. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_season_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order: the charts first, then the lists, the text views, the two plain
    // views and the refresh layout. Each failed check breaks out with id naming that view, so a
    // layout lacking both bar_chart and tv_detail1 reports only bar_chart.
    missingId: {
      id = R.id.areabonus_pie_chart;
      PieChart areabonusPieChart = rootView.findViewById(id);
      if (areabonusPieChart == null) {
        break missingId;
      }

      id = R.id.areanum_pie_chart;
      PieChart areanumPieChart = rootView.findViewById(id);
      if (areanumPieChart == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.colorbonus_pie_chart;
      PieChart colorbonusPieChart = rootView.findViewById(id);
      if (colorbonusPieChart == null) {
        break missingId;
      }

      id = R.id.colornum_pie_chart;
      PieChart colornumPieChart = rootView.findViewById(id);
      if (colornumPieChart == null) {
        break missingId;
      }

      id = R.id.rcv_areabonus;
      RecyclerView rcvAreabonus = rootView.findViewById(id);
      if (rcvAreabonus == null) {
        break missingId;
      }

      id = R.id.rcv_areanum;
      RecyclerView rcvAreanum = rootView.findViewById(id);
      if (rcvAreanum == null) {
        break missingId;
      }

      id = R.id.rcv_colorbonus;
      RecyclerView rcvColorbonus = rootView.findViewById(id);
      if (rcvColorbonus == null) {
        break missingId;
      }

      id = R.id.rcv_colornum;
      RecyclerView rcvColornum = rootView.findViewById(id);
      if (rcvColornum == null) {
        break missingId;
      }

      id = R.id.tv_areabonus;
      TextView tvAreabonus = rootView.findViewById(id);
      if (tvAreabonus == null) {
        break missingId;
      }

      id = R.id.tv_areabonus_all;
      TextView tvAreabonusAll = rootView.findViewById(id);
      if (tvAreabonusAll == null) {
        break missingId;
      }

      id = R.id.tv_areanum;
      TextView tvAreanum = rootView.findViewById(id);
      if (tvAreanum == null) {
        break missingId;
      }

      id = R.id.tv_areanum_all;
      TextView tvAreanumAll = rootView.findViewById(id);
      if (tvAreanumAll == null) {
        break missingId;
      }

      id = R.id.tv_colorbonus;
      TextView tvColorbonus = rootView.findViewById(id);
      if (tvColorbonus == null) {
        break missingId;
      }

      id = R.id.tv_colorbonus_all;
      TextView tvColorbonusAll = rootView.findViewById(id);
      if (tvColorbonusAll == null) {
        break missingId;
      }

      id = R.id.tv_colornum;
      TextView tvColornum = rootView.findViewById(id);
      if (tvColornum == null) {
        break missingId;
      }

      id = R.id.tv_colornum_all;
      TextView tvColornumAll = rootView.findViewById(id);
      if (tvColornumAll == null) {
        break missingId;
      }

      id = R.id.tv_detail1;
      TextView tvDetail1 = rootView.findViewById(id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views, which is what the
      // @NonNull field annotations rely on.
      return new FragmentSeasonAnalysisBinding((LinearLayout) rootView, areabonusPieChart,
          areanumPieChart, barChart, colorbonusPieChart, colornumPieChart, rcvAreabonus,
          rcvAreanum, rcvColorbonus, rcvColornum, tvAreabonus, tvAreabonusAll, tvAreanum,
          tvAreanumAll, tvColorbonus, tvColorbonusAll, tvColornum, tvColornumAll, tvDetail1,
          tvDetail2, vPoint, view, viewMatchRefresh);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // view in the layout, for example ending in id/bar_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
