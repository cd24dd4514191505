/*
 * Binds the views of the activity_add_address layout to typed, final fields, so callers can reach
 * its save button, three text inputs, the default image and the text and plain views without doing
 * their own lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind looks up each required id in a fixed order, casts each result and passes
 * them all to the private constructor. bind can also be called on its own for a tree inflated
 * elsewhere. A tree that lacks any of the ids makes bind throw instead of returning a partly
 * filled object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;
import com.lorletro.xinge.common.view.NoEmojiEditText;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so every
 * field of an instance bind returns is non-null.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NoEmojiEditText etAddressContent;

  @NonNull
  public final NoEmojiEditText etReceiver;

  @NonNull
  public final EditText etTelnum;

  @NonNull
  public final ImageView ivDefalt;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDefalt;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSettingNicknameTitle;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final View vAddress;

  @NonNull
  public final View vDefalt;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vSettingAvatar;

  @NonNull
  public final View vSettingBack;

  @NonNull
  public final View vTelnum;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull NoEmojiEditText etAddressContent, @NonNull NoEmojiEditText etReceiver,
      @NonNull EditText etTelnum, @NonNull ImageView ivDefalt, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvDefalt, @NonNull TextView tvLocationContent,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvSettingNicknameTitle,
      @NonNull TextView tvSettingTitle, @NonNull View vAddress, @NonNull View vDefalt,
      @NonNull View vLocation, @NonNull View vSettingAvatar, @NonNull View vSettingBack,
      @NonNull View vTelnum) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressContent = etAddressContent;
    this.etReceiver = etReceiver;
    this.etTelnum = etTelnum;
    this.ivDefalt = ivDefalt;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDefalt = tvDefalt;
    this.tvLocationContent = tvLocationContent;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSettingNicknameTitle = tvSettingNicknameTitle;
    this.tvSettingTitle = tvSettingTitle;
    this.vAddress = vAddress;
    this.vDefalt = vDefalt;
    this.vLocation = vLocation;
    this.vSettingAvatar = vSettingAvatar;
    this.vSettingBack = vSettingBack;
    this.vTelnum = vTelnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root
    // element's own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. A
    // non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the lookup order decides which id
    // is reported when several are absent. For example, if both et_receiver and v_telnum are
    // missing, only et_receiver is named.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and its descendants. If the id belongs to a view of another
      // class, the cast throws ClassCastException, which is a separate failure from a missing id.
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_content;
      NoEmojiEditText etAddressContent = (NoEmojiEditText) rootView.findViewById(id);
      if (etAddressContent == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      NoEmojiEditText etReceiver = (NoEmojiEditText) rootView.findViewById(id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.et_telnum;
      EditText etTelnum = (EditText) rootView.findViewById(id);
      if (etTelnum == null) {
        break missingId;
      }

      id = R.id.iv_defalt;
      ImageView ivDefalt = (ImageView) rootView.findViewById(id);
      if (ivDefalt == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_defalt;
      TextView tvDefalt = (TextView) rootView.findViewById(id);
      if (tvDefalt == null) {
        break missingId;
      }

      id = R.id.tv_location_content;
      TextView tvLocationContent = (TextView) rootView.findViewById(id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = (TextView) rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_nickname_title;
      TextView tvSettingNicknameTitle = (TextView) rootView.findViewById(id);
      if (tvSettingNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = (TextView) rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.v_address;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_defalt;
      View vDefalt = rootView.findViewById(id);
      if (vDefalt == null) {
        break missingId;
      }

      id = R.id.v_location;
      View vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.v_setting_avatar;
      View vSettingAvatar = rootView.findViewById(id);
      if (vSettingAvatar == null) {
        break missingId;
      }

      id = R.id.v_setting_back;
      View vSettingBack = rootView.findViewById(id);
      if (vSettingBack == null) {
        break missingId;
      }

      id = R.id.v_telnum;
      View vTelnum = rootView.findViewById(id);
      if (vTelnum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, btnSave, etAddressContent,
          etReceiver, etTelnum, ivDefalt, tvAddressTitle, tvDefalt, tvLocationContent,
          tvLocationTitle, tvSettingNicknameTitle, tvSettingTitle, vAddress, vDefalt, vLocation,
          vSettingAvatar, vSettingBack, vTelnum);
    }
    // Reached only through a break. The message uses the full resource name, e.g.
    // com.lorletro.xinge:id/btn_save, to show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
