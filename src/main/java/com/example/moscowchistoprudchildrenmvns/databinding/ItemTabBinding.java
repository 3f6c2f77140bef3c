/*
 * Gives typed access to one tab row inflated from the item_tab layout: close and comment buttons,
 * a favicon image, a title text and the row's ConstraintLayout root. inflate builds the row,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by id and
 * throws if one is missing, so every field is non-null once an instance exists.
 */
package com.example.moscowchistoprudchildrenmvns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.moscowchistoprudchildrenmvns.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton tabClose;

  @NonNull
  public final ImageButton tabComment;

  @NonNull
  public final ImageView tabFavicon;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind assigns it from the root
   * instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout tabRoot;

  @NonNull
  public final TextView tabTitle;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton tabClose,
      @NonNull ImageButton tabComment, @NonNull ImageView tabFavicon,
      @NonNull ConstraintLayout tabRoot, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabClose = tabClose;
    this.tabComment = tabComment;
    this.tabFavicon = tabFavicon;
    this.tabRoot = tabRoot;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root for bind rather than the
    // parent. When attachToParent is true the row is added to the parent explicitly, and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block: any null lookup breaks out with id still holding the id that failed, and
    // that id is turned into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.tabClose;
      ImageButton tabClose = ViewBindings.findChildViewById(rootView, id);
      if (tabClose == null) {
        break missingId;
      }

      id = R.id.tabComment;
      ImageButton tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tabFavicon;
      ImageView tabFavicon = ViewBindings.findChildViewById(rootView, id);
      if (tabFavicon == null) {
        break missingId;
      }

      // No lookup is needed for tabRoot because it is the root view itself. The cast throws if the
      // root is not a ConstraintLayout.
      ConstraintLayout tabRoot = (ConstraintLayout) rootView;

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, tabClose, tabComment, tabFavicon,
          tabRoot, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
