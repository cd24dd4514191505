/*
 * Gives typed references to the views of the activity_setting layout so callers need no lookups of
 * their own. Both inflate methods build the tree from R.layout.activity_setting and pass it to
 * bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that resource, so an instance exists only when every listed view was found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the one
 * tree it was bound to; a new tree needs a new call to inflate or bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast there to LinearLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettingLoginOut;

  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group groupSignature;

  @NonNull
  public final ShapeableImageView rivSettingUserAvatar;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvPhoneIdContent;

  @NonNull
  public final TextView tvPhoneIdTitle;

  @NonNull
  public final TextView tvQqIdContent;

  @NonNull
  public final TextView tvQqIdTitle;

  @NonNull
  public final TextView tvSettingIdContent;

  @NonNull
  public final TextView tvSettingIdTitle;

  @NonNull
  public final TextView tvSettingNicknameContent;

  @NonNull
  public final TextView tvSettingNicknameTitle;

  @NonNull
  public final TextView tvSignatureIdContent;

  @NonNull
  public final TextView tvSignatureIdTitle;

  @NonNull
  public final TextView tvWechatIdContent;

  @NonNull
  public final TextView tvWechatIdTitle;

  /**
   * The v-prefixed fields are typed only as View, so any view class with these ids satisfies bind,
   * and callers who need widget methods must cast.
   */
  @NonNull
  public final View vAddress;

  @NonNull
  public final View vPhoneId;

  @NonNull
  public final View vQqInfo;

  @NonNull
  public final View vSettingAvatar;

  @NonNull
  public final View vSettingId;

  @NonNull
  public final View vSettingNickname;

  @NonNull
  public final View vSignatureId;

  @NonNull
  public final View vWechatInfo;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSettingLoginOut,
      @NonNull ConstraintLayout clInfo, @NonNull Group groupSignature,
      @NonNull ShapeableImageView rivSettingUserAvatar, @NonNull TextView tvAddressContent,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvPhoneIdContent,
      @NonNull TextView tvPhoneIdTitle, @NonNull TextView tvQqIdContent,
      @NonNull TextView tvQqIdTitle, @NonNull TextView tvSettingIdContent,
      @NonNull TextView tvSettingIdTitle, @NonNull TextView tvSettingNicknameContent,
      @NonNull TextView tvSettingNicknameTitle, @NonNull TextView tvSignatureIdContent,
      @NonNull TextView tvSignatureIdTitle, @NonNull TextView tvWechatIdContent,
      @NonNull TextView tvWechatIdTitle, @NonNull View vAddress, @NonNull View vPhoneId,
      @NonNull View vQqInfo, @NonNull View vSettingAvatar, @NonNull View vSettingId,
      @NonNull View vSettingNickname, @NonNull View vSignatureId, @NonNull View vWechatInfo) {
    this.rootView = rootView;
    this.btnSettingLoginOut = btnSettingLoginOut;
    this.clInfo = clInfo;
    this.groupSignature = groupSignature;
    this.rivSettingUserAvatar = rivSettingUserAvatar;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvPhoneIdContent = tvPhoneIdContent;
    this.tvPhoneIdTitle = tvPhoneIdTitle;
    this.tvQqIdContent = tvQqIdContent;
    this.tvQqIdTitle = tvQqIdTitle;
    this.tvSettingIdContent = tvSettingIdContent;
    this.tvSettingIdTitle = tvSettingIdTitle;
    this.tvSettingNicknameContent = tvSettingNicknameContent;
    this.tvSettingNicknameTitle = tvSettingNicknameTitle;
    this.tvSignatureIdContent = tvSignatureIdContent;
    this.tvSignatureIdTitle = tvSignatureIdTitle;
    this.tvWechatIdContent = tvWechatIdContent;
    this.tvWechatIdTitle = tvWechatIdTitle;
    this.vAddress = vAddress;
    this.vPhoneId = vPhoneId;
    this.vQqInfo = vQqInfo;
    this.vSettingAvatar = vSettingAvatar;
    this.vSettingId = vSettingId;
    this.vSettingNickname = vSettingNickname;
    this.vSignatureId = vSignatureId;
    this.vWechatInfo = vWechatInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parameters
   * from a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than the parent,
    // which is what bind must cast and search. A non-null parent is still used to create the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and appends the root after its existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and that holds every required id. findViewById
   * searches the root and all its descendants, and if an id occurs more than once, the first match
   * found is used.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A failed check leaves this labeled block early, which skips the constructor call and falls
    // through to the error code after it. A full pass returns from inside the block.
    missingId: {
      // Lookups stop at the first miss, so the message names only that view. For example, if
      // cl_info and v_wechat_info were both absent, the message names cl_info and the later ids
      // are never tried.
      id = R.id.btn_setting_login_out;
      // findViewById casts its result to the declared type, so a view with this id but a different
      // class throws ClassCastException here instead of the missing-view error.
      Button btnSettingLoginOut = rootView.findViewById(id);
      if (btnSettingLoginOut == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.group_signature;
      Group groupSignature = rootView.findViewById(id);
      if (groupSignature == null) {
        break missingId;
      }

      id = R.id.riv_setting_user_avatar;
      ShapeableImageView rivSettingUserAvatar = rootView.findViewById(id);
      if (rivSettingUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = rootView.findViewById(id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_id_content;
      TextView tvPhoneIdContent = rootView.findViewById(id);
      if (tvPhoneIdContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_id_title;
      TextView tvPhoneIdTitle = rootView.findViewById(id);
      if (tvPhoneIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_qq_id_content;
      TextView tvQqIdContent = rootView.findViewById(id);
      if (tvQqIdContent == null) {
        break missingId;
      }

      id = R.id.tv_qq_id_title;
      TextView tvQqIdTitle = rootView.findViewById(id);
      if (tvQqIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_id_content;
      TextView tvSettingIdContent = rootView.findViewById(id);
      if (tvSettingIdContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_id_title;
      TextView tvSettingIdTitle = rootView.findViewById(id);
      if (tvSettingIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_nickname_content;
      TextView tvSettingNicknameContent = rootView.findViewById(id);
      if (tvSettingNicknameContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_nickname_title;
      TextView tvSettingNicknameTitle = rootView.findViewById(id);
      if (tvSettingNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_signature_id_content;
      TextView tvSignatureIdContent = rootView.findViewById(id);
      if (tvSignatureIdContent == null) {
        break missingId;
      }

      id = R.id.tv_signature_id_title;
      TextView tvSignatureIdTitle = rootView.findViewById(id);
      if (tvSignatureIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_id_content;
      TextView tvWechatIdContent = rootView.findViewById(id);
      if (tvWechatIdContent == null) {
        break missingId;
      }

      id = R.id.tv_wechat_id_title;
      TextView tvWechatIdTitle = rootView.findViewById(id);
      if (tvWechatIdTitle == null) {
        break missingId;
      }

      id = R.id.v_address;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_phone_id;
      View vPhoneId = rootView.findViewById(id);
      if (vPhoneId == null) {
        break missingId;
      }

      id = R.id.v_qq_info;
      View vQqInfo = rootView.findViewById(id);
      if (vQqInfo == null) {
        break missingId;
      }

      id = R.id.v_setting_avatar;
      View vSettingAvatar = rootView.findViewById(id);
      if (vSettingAvatar == null) {
        break missingId;
      }

      id = R.id.v_setting_id;
      View vSettingId = rootView.findViewById(id);
      if (vSettingId == null) {
        break missingId;
      }

      id = R.id.v_setting_nickname;
      View vSettingNickname = rootView.findViewById(id);
      if (vSettingNickname == null) {
        break missingId;
      }

      id = R.id.v_signature_id;
      View vSignatureId = rootView.findViewById(id);
      if (vSignatureId == null) {
        break missingId;
      }

      id = R.id.v_wechat_info;
      View vWechatInfo = rootView.findViewById(id);
      if (vWechatInfo == null) {
        break missingId;
      }

      // A tree that passes every lookup but has a root other than a LinearLayout fails at this
      // cast with a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSettingLoginOut, clInfo,
          groupSignature, rivSettingUserAvatar, tvAddressContent, tvAddressTitle, tvPhoneIdContent,
          tvPhoneIdTitle, tvQqIdContent, tvQqIdTitle, tvSettingIdContent, tvSettingIdTitle,
          tvSettingNicknameContent, tvSettingNicknameTitle, tvSignatureIdContent,
          tvSignatureIdTitle, tvWechatIdContent, tvWechatIdTitle, vAddress, vPhoneId, vQqInfo,
          vSettingAvatar, vSettingId, vSettingNickname, vSignatureId, vWechatInfo);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
