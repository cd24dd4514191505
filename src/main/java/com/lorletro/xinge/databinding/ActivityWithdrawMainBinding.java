/*
 * Gives typed access to the activity_withdraw_main layout: a RelativeLayout root and ten child
 * views, including three EditText inputs, each paired by name with a TextView. inflate creates the
 * tree from the layout, attaches it to a parent only on request, and passes it to bind. bind looks
 * up the ten ids in order and either builds the instance or throws, naming the first missing id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * Every field is final and is set only in the private constructor.
 */
public final class ActivityWithdrawMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etBankAddress;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etName;

  /**
   * Found by id under the root, so it is a separate view from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBankAddressTip;

  @NonNull
  public final TextView tvBankNumTip;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so an instance exists only after bind has found all ten views.
   */
  private ActivityWithdrawMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etBankAddress, @NonNull EditText etBankNum, @NonNull EditText etName,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvBankAddressTip,
      @NonNull TextView tvBankNumTip, @NonNull TextView tvCenter, @NonNull TextView tvNameTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etBankAddress = etBankAddress;
    this.etBankNum = etBankNum;
    this.etName = etName;
    this.rlBottom = rlBottom;
    this.tvBankAddressTip = tvBankAddressTip;
    this.tvBankNumTip = tvBankNumTip;
    this.tvCenter = tvCenter;
    this.tvNameTip = tvNameTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. The addView below attaches the root
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the id whose lookup failed. The code after this block reads
    // that id, so every id assignment has to come before its lookup.
    missingId: {
      id = R.id.btn_commit;
      // Null means neither the root nor any descendant has this id. A view of an incompatible
      // class throws ClassCastException at this cast instead.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_bank_address;
      EditText etBankAddress = rootView.findViewById(id);
      if (etBankAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EditText etBankNum = rootView.findViewById(id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // The same id name as in other layouts; findViewById searches only this root's tree, so the
      // lookup cannot reach views outside it.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_bank_address_tip;
      TextView tvBankAddressTip = rootView.findViewById(id);
      if (tvBankAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_bank_num_tip;
      TextView tvBankNumTip = rootView.findViewById(id);
      if (tvBankNumTip == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = rootView.findViewById(id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed. A root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ActivityWithdrawMainBinding((RelativeLayout) rootView, btnCommit, etBankAddress,
          etBankNum, etName, rlBottom, tvBankAddressTip, tvBankNumTip, tvCenter, tvNameTip, tvTip);
    }
    // For example, the message reads "Missing required view with ID: com.lorletro.xinge:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message ends in the resource name
    // of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
