/*
 * Provides typed handles for the pop_match_search layout: a search Button, an exact-match
 * CheckBox, a text input, a RadioGroup and two RadioButtons inside a LinearLayout root. Both
 * inflate overloads produce the view tree and pass it to bind, which looks up each of the six
 * children by id in declaration order. A binding exists only when all six were found; otherwise
 * bind throws a NullPointerException naming the first missing id. The RadioGroup and the two
 * RadioButtons are separate fields, each resolved by its own id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class PopMatchSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMatchSearch;

  @NonNull
  public final CheckBox cbMatchExact;

  @NonNull
  public final EditText edtSearchInput;

  @NonNull
  public final RadioButton rbMatchApId;

  @NonNull
  public final RadioButton rbMatchName;

  @NonNull
  public final RadioGroup rbMatchSearchType;

  /**
   * Private; bind is the only caller, and it calls this after all six lookups succeed.
   */
  private PopMatchSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnMatchSearch,
      @NonNull CheckBox cbMatchExact, @NonNull EditText edtSearchInput,
      @NonNull RadioButton rbMatchApId, @NonNull RadioButton rbMatchName,
      @NonNull RadioGroup rbMatchSearchType) {
    this.rootView = rootView;
    this.btnMatchSearch = btnMatchSearch;
    this.cbMatchExact = cbMatchExact;
    this.edtSearchInput = edtSearchInput;
    this.rbMatchApId = rbMatchApId;
    this.rbMatchName = rbMatchName;
    this.rbMatchSearchType = rbMatchSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only lets the inflater derive layout params. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_match_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMatchSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error text: if btn_match_search and edt_search_input were both
      // absent, the exception names btn_match_search.
      Button btnMatchSearch = rootView.findViewById(R.id.btn_match_search);
      if (btnMatchSearch == null) {
        id = R.id.btn_match_search;
        break missingId;
      }
      CheckBox cbMatchExact = rootView.findViewById(R.id.cb_match_exact);
      if (cbMatchExact == null) {
        id = R.id.cb_match_exact;
        break missingId;
      }
      EditText edtSearchInput = rootView.findViewById(R.id.edt_search_input);
      if (edtSearchInput == null) {
        id = R.id.edt_search_input;
        break missingId;
      }
      RadioButton rbMatchApId = rootView.findViewById(R.id.rb_match_ap_id);
      if (rbMatchApId == null) {
        id = R.id.rb_match_ap_id;
        break missingId;
      }
      RadioButton rbMatchName = rootView.findViewById(R.id.rb_match_name);
      if (rbMatchName == null) {
        id = R.id.rb_match_name;
        break missingId;
      }
      // The RadioGroup is looked up last, after the buttons, so a missing group is reported only
      // when all five other views were found.
      RadioGroup rbMatchSearchType = rootView.findViewById(R.id.rb_match_search_type);
      if (rbMatchSearchType == null) {
        id = R.id.rb_match_search_type;
        break missingId;
      }
      return new PopMatchSearchBinding((LinearLayout) rootView, btnMatchSearch, cbMatchExact,
          edtSearchInput, rbMatchApId, rbMatchName, rbMatchSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
