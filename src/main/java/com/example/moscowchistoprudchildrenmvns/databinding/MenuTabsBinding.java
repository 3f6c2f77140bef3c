/*
 * Binds the menu_tabs layout, a FrameLayout root holding a single RecyclerView of tabs. inflate
 * creates the view tree and delegates to bind, which looks up the RecyclerView by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.example.moscowchistoprudchildrenmvns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.moscowchistoprudchildrenmvns.R;

public final class MenuTabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView tabsRecycler;

  private MenuTabsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView tabsRecycler) {
    this.rootView = rootView;
    this.tabsRecycler = tabsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated views the parent's layout params
    // while returning the FrameLayout root that bind expects. A true attachToParent then adds the
    // root to the parent, so the parent must be non-null.
    View root = inflater.inflate(R.layout.menu_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one child is required here. If it is missing, the break falls through to the error path
    // with id still set to tabsRecycler.
    missingId: {
      id = R.id.tabsRecycler;
      RecyclerView tabsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecycler == null) {
        break missingId;
      }

      return new MenuTabsBinding((FrameLayout) rootView, tabsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
