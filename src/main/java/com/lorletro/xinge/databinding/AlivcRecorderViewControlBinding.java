/*
 * Binds the views of the alivc_recorder_view_control layout by id into public final fields, so
 * callers reach them without repeating lookups. inflate adds the layout's content to a required
 * parent and then passes that same parent to bind, which makes the parent the binding's root. bind
 * looks up twenty required views in a fixed order inside a labeled block and builds the binding
 * only when all of them are found. The first missing view stops the search and is reported by its
 * resource name in a NullPointerException.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * Instances come only from bind, because the constructor is private, so each field holds a view
 * that bind has already checked for null.
 */
public final class AlivcRecorderViewControlBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent that was passed in, not a view created
   * by inflation, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alivcPhotoTipTv;

  @NonNull
  public final ImageView alivcRecordIvTakePhoto;

  @NonNull
  public final LinearLayout alivcRecordTakePhoto;

  @NonNull
  public final TextView alivcRecordTipTv;

  @NonNull
  public final FrameLayout alivcRecordTitleView;

  @NonNull
  public final TextView alivcRecordTvTakePhoto;

  @NonNull
  public final ImageView aliyunBack;

  @NonNull
  public final FrameLayout aliyunPhotoBg;

  @NonNull
  public final LinearLayout aliyunRateBar;

  @NonNull
  public final TextView aliyunRateDouble;

  @NonNull
  public final TextView aliyunRateDoublePower2;

  @NonNull
  public final TextView aliyunRateHalf;

  @NonNull
  public final TextView aliyunRateOrigin;

  @NonNull
  public final TextView aliyunRateQuarter;

  @NonNull
  public final ImageView aliyunReadyRecord;

  @NonNull
  public final FrameLayout aliyunRecordBg;

  @NonNull
  public final TextView aliyunRecordDuration;

  @NonNull
  public final LinearLayout aliyunRecordLayoutBottom;

  @NonNull
  public final ImageView aliyunSwitchCamera;

  @NonNull
  public final ImageView aliyunSwitchLight;

  /**
   * Only stores references, with no lookup or check of its own. Passing a null here would break
   * the non-null promise that bind otherwise keeps for every field.
   */
  private AlivcRecorderViewControlBinding(@NonNull View rootView, @NonNull TextView alivcPhotoTipTv,
      @NonNull ImageView alivcRecordIvTakePhoto, @NonNull LinearLayout alivcRecordTakePhoto,
      @NonNull TextView alivcRecordTipTv, @NonNull FrameLayout alivcRecordTitleView,
      @NonNull TextView alivcRecordTvTakePhoto, @NonNull ImageView aliyunBack,
      @NonNull FrameLayout aliyunPhotoBg, @NonNull LinearLayout aliyunRateBar,
      @NonNull TextView aliyunRateDouble, @NonNull TextView aliyunRateDoublePower2,
      @NonNull TextView aliyunRateHalf, @NonNull TextView aliyunRateOrigin,
      @NonNull TextView aliyunRateQuarter, @NonNull ImageView aliyunReadyRecord,
      @NonNull FrameLayout aliyunRecordBg, @NonNull TextView aliyunRecordDuration,
      @NonNull LinearLayout aliyunRecordLayoutBottom, @NonNull ImageView aliyunSwitchCamera,
      @NonNull ImageView aliyunSwitchLight) {
    this.rootView = rootView;
    this.alivcPhotoTipTv = alivcPhotoTipTv;
    this.alivcRecordIvTakePhoto = alivcRecordIvTakePhoto;
    this.alivcRecordTakePhoto = alivcRecordTakePhoto;
    this.alivcRecordTipTv = alivcRecordTipTv;
    this.alivcRecordTitleView = alivcRecordTitleView;
    this.alivcRecordTvTakePhoto = alivcRecordTvTakePhoto;
    this.aliyunBack = aliyunBack;
    this.aliyunPhotoBg = aliyunPhotoBg;
    this.aliyunRateBar = aliyunRateBar;
    this.aliyunRateDouble = aliyunRateDouble;
    this.aliyunRateDoublePower2 = aliyunRateDoublePower2;
    this.aliyunRateHalf = aliyunRateHalf;
    this.aliyunRateOrigin = aliyunRateOrigin;
    this.aliyunRateQuarter = aliyunRateQuarter;
    this.aliyunReadyRecord = aliyunReadyRecord;
    this.aliyunRecordBg = aliyunRecordBg;
    this.aliyunRecordDuration = aliyunRecordDuration;
    this.aliyunRecordLayoutBottom = aliyunRecordLayoutBottom;
    this.aliyunSwitchCamera = aliyunSwitchCamera;
    this.aliyunSwitchLight = aliyunSwitchLight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the optional-parent inflate overloads in the other bindings, this one has no
   * attachToParent flag and no parentless form, because the content is always added to the given
   * parent.
   */
  @NonNull
  public static AlivcRecorderViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check makes a null parent fail here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored. With a non-null root, this two-argument LayoutInflater form
    // attaches the inflated content to parent, so the required views become descendants of parent.
    inflater.inflate(R.layout.alivc_recorder_view_control, parent);
    // bind searches all of parent's subtree. A view with one of these ids that parent already held
    // before this call comes before the newly added children, so that earlier view may be matched
    // instead.
    return bind(parent);
  }

  /**
   * Requires rootView to contain all twenty ids. Either returns a binding with every field set or
   * throws; no partly filled binding is ever returned.
   */
  @NonNull
  public static AlivcRecorderViewControlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error code below the block. A full run leaves through
    // the return, so the code after the block runs only when a lookup came back null.
    missingId: {
      id = R.id.alivc_photo_tip_tv;
      // findViewById infers its result type from this variable. A view with this id but of another
      // class fails with ClassCastException at this assignment rather than giving null.
      TextView alivcPhotoTipTv = rootView.findViewById(id);
      if (alivcPhotoTipTv == null) {
        break missingId;
      }

      id = R.id.alivc_record_iv_take_photo;
      ImageView alivcRecordIvTakePhoto = rootView.findViewById(id);
      if (alivcRecordIvTakePhoto == null) {
        break missingId;
      }

      id = R.id.alivc_record_take_photo;
      LinearLayout alivcRecordTakePhoto = rootView.findViewById(id);
      if (alivcRecordTakePhoto == null) {
        break missingId;
      }

      id = R.id.alivc_record_tip_tv;
      TextView alivcRecordTipTv = rootView.findViewById(id);
      if (alivcRecordTipTv == null) {
        break missingId;
      }

      id = R.id.alivc_record_title_view;
      FrameLayout alivcRecordTitleView = rootView.findViewById(id);
      if (alivcRecordTitleView == null) {
        break missingId;
      }

      id = R.id.alivc_record_tv_take_photo;
      TextView alivcRecordTvTakePhoto = rootView.findViewById(id);
      if (alivcRecordTvTakePhoto == null) {
        break missingId;
      }

      id = R.id.aliyun_back;
      ImageView aliyunBack = rootView.findViewById(id);
      if (aliyunBack == null) {
        break missingId;
      }

      id = R.id.aliyun_photo_bg;
      FrameLayout aliyunPhotoBg = rootView.findViewById(id);
      if (aliyunPhotoBg == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_bar;
      LinearLayout aliyunRateBar = rootView.findViewById(id);
      if (aliyunRateBar == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_double;
      TextView aliyunRateDouble = rootView.findViewById(id);
      if (aliyunRateDouble == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_double_power2;
      TextView aliyunRateDoublePower2 = rootView.findViewById(id);
      if (aliyunRateDoublePower2 == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_half;
      TextView aliyunRateHalf = rootView.findViewById(id);
      if (aliyunRateHalf == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_origin;
      TextView aliyunRateOrigin = rootView.findViewById(id);
      if (aliyunRateOrigin == null) {
        break missingId;
      }

      id = R.id.aliyun_rate_quarter;
      TextView aliyunRateQuarter = rootView.findViewById(id);
      if (aliyunRateQuarter == null) {
        break missingId;
      }

      id = R.id.aliyun_ready_record;
      ImageView aliyunReadyRecord = rootView.findViewById(id);
      if (aliyunReadyRecord == null) {
        break missingId;
      }

      id = R.id.aliyun_record_bg;
      FrameLayout aliyunRecordBg = rootView.findViewById(id);
      if (aliyunRecordBg == null) {
        break missingId;
      }

      id = R.id.aliyun_record_duration;
      TextView aliyunRecordDuration = rootView.findViewById(id);
      if (aliyunRecordDuration == null) {
        break missingId;
      }

      id = R.id.aliyun_record_layout_bottom;
      LinearLayout aliyunRecordLayoutBottom = rootView.findViewById(id);
      if (aliyunRecordLayoutBottom == null) {
        break missingId;
      }

      id = R.id.aliyun_switch_camera;
      ImageView aliyunSwitchCamera = rootView.findViewById(id);
      if (aliyunSwitchCamera == null) {
        break missingId;
      }

      id = R.id.aliyun_switch_light;
      ImageView aliyunSwitchLight = rootView.findViewById(id);
      if (aliyunSwitchLight == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have returned non-null views.
      return new AlivcRecorderViewControlBinding(rootView, alivcPhotoTipTv, alivcRecordIvTakePhoto,
          alivcRecordTakePhoto, alivcRecordTipTv, alivcRecordTitleView, alivcRecordTvTakePhoto,
          aliyunBack, aliyunPhotoBg, aliyunRateBar, aliyunRateDouble, aliyunRateDoublePower2,
          aliyunRateHalf, aliyunRateOrigin, aliyunRateQuarter, aliyunReadyRecord, aliyunRecordBg,
          aliyunRecordDuration, aliyunRecordLayoutBottom, aliyunSwitchCamera, aliyunSwitchLight);
    }
    // id still holds the lookup that failed. For example, if aliyun_rate_half is absent, the first
    // eleven lookups succeed and the message ends in "<package>:id/aliyun_rate_half", in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
