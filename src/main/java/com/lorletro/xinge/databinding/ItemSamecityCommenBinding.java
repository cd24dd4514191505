/*
 * Gives typed access to the views of the item_samecity_commen layout, which is rooted at a
 * LinearLayout and includes a nested RecyclerView. The inflate overloads build the tree and pass
 * it to bind. bind resolves all eight children by ID before constructing, so an instance exists
 * only when every field is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemSamecityCommenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final RecyclerView rcvMoreComment;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtUserName;

  /**
   * Called only from bind once every lookup has succeeded, so all arguments are non-null here. The
   * views are stored as given, and the binding stays tied to that one tree.
   */
  private ItemSamecityCommenBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull RecyclerView rcvMoreComment,
      @NonNull TextView tvAuthorTag, @NonNull TextView tvMoreComment,
      @NonNull TextView tvPraiseNum, @NonNull TextView txtContent, @NonNull TextView txtDate,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.rcvMoreComment = rcvMoreComment;
    this.tvAuthorTag = tvAuthorTag;
    this.tvMoreComment = tvMoreComment;
    this.tvPraiseNum = tvPraiseNum;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   * LayoutInflater then drops the layout_ attributes of the XML root, and the caller places the
   * view.
   */
  @NonNull
  public static ItemSamecityCommenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamecityCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself, not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_samecity_commen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamecityCommenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one. The first null breaks out with id
    // still holding that view's ID, and later views are not checked.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.rcv_more_comment;
      RecyclerView rcvMoreComment = rootView.findViewById(id);
      if (rcvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_author_tag;
      TextView tvAuthorTag = rootView.findViewById(id);
      if (tvAuthorTag == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = rootView.findViewById(id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all children were found.
      return new ItemSamecityCommenBinding((LinearLayout) rootView, imgAvatar, rcvMoreComment,
          tvAuthorTag, tvMoreComment, tvPraiseNum, txtContent, txtDate, txtUserName);
    }
    // Converts the failing numeric ID into its resource name, such as package:id/txt_date, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
