/*
 * Holds typed references to four views of the activity_home layout: an image view, a
 * SlidingTabLayout from the com.flyco.tablayout package, a nested ConstraintLayout and a
 * ViewPager. Either inflate overload inflates the resource and hands the root to bind. bind finds
 * each id in order, throws NullPointerException naming the first missing one, and otherwise passes
 * all four views to the private constructor together with the root cast to ConstraintLayout.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.veldano.workordersystem.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeMenu;

  @NonNull
  public final SlidingTabLayout homeTablayout;

  /**
   * The same class as the root but a separate view, found by id home_top_img somewhere inside it.
   */
  @NonNull
  public final ConstraintLayout homeTopImg;

  @NonNull
  public final ViewPager homeViewpager;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView homeMenu, @NonNull SlidingTabLayout homeTablayout,
      @NonNull ConstraintLayout homeTopImg, @NonNull ViewPager homeViewpager) {
    this.rootView = rootView;
    this.homeMenu = homeMenu;
    this.homeTablayout = homeTablayout;
    this.homeTopImg = homeTopImg;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root; addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so if both home_tablayout and home_viewpager are absent,
    // only home_tablayout is reported.
    missingId: {
      id = R.id.home_menu;
      AppCompatImageView homeMenu = rootView.findViewById(id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      SlidingTabLayout homeTablayout = rootView.findViewById(id);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.home_top_img;
      ConstraintLayout homeTopImg = rootView.findViewById(id);
      if (homeTopImg == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, homeMenu, homeTablayout,
          homeTopImg, homeViewpager);
    }
    // Converts the failed id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
