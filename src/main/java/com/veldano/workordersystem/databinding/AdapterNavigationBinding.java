/*
 * Gives named access to the nine child views of the adapter_navigation layout: eight text views
 * and one plain View. The two inflate overloads create the layout and defer to bind, and bind can
 * also be given an existing root, such as a recycled item view. Lookups run in field order. The
 * first absent id ends the search with a NullPointerException whose message carries the resource
 * name, so a partly filled binding is never returned.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class AdapterNavigationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which overrides the ViewBinding method with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView navigation;

  @NonNull
  public final AppCompatTextView navigationTvBonus;

  @NonNull
  public final AppCompatTextView navigationTvBonusName;

  @NonNull
  public final AppCompatTextView navigationTvCompany;

  @NonNull
  public final AppCompatTextView navigationTvDeduction;

  @NonNull
  public final AppCompatTextView navigationTvDeductionName;

  /**
   * Declared as View rather than a text type, so the layout may use any view class for this id.
   */
  @NonNull
  public final View navigationView;

  @NonNull
  public final AppCompatTextView personType;

  @NonNull
  public final AppCompatTextView personTypeName;

  private AdapterNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView navigation, @NonNull AppCompatTextView navigationTvBonus,
      @NonNull AppCompatTextView navigationTvBonusName,
      @NonNull AppCompatTextView navigationTvCompany,
      @NonNull AppCompatTextView navigationTvDeduction,
      @NonNull AppCompatTextView navigationTvDeductionName, @NonNull View navigationView,
      @NonNull AppCompatTextView personType, @NonNull AppCompatTextView personTypeName) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.navigationTvBonus = navigationTvBonus;
    this.navigationTvBonusName = navigationTvBonusName;
    this.navigationTvCompany = navigationTvCompany;
    this.navigationTvDeduction = navigationTvDeduction;
    this.navigationTvDeductionName = navigationTvDeductionName;
    this.navigationView = navigationView;
    this.personType = personType;
    this.personTypeName = personTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_width, layout_height and other layout_ attributes on the root are
    // ignored. A container that adds the view later gives it default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false here.
    // Attaching is done afterwards by addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.navigation;
      AppCompatTextView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_tv_bonus;
      AppCompatTextView navigationTvBonus = rootView.findViewById(id);
      if (navigationTvBonus == null) {
        break missingId;
      }

      id = R.id.navigation_tv_bonus_name;
      AppCompatTextView navigationTvBonusName = rootView.findViewById(id);
      if (navigationTvBonusName == null) {
        break missingId;
      }

      id = R.id.navigation_tv_company;
      AppCompatTextView navigationTvCompany = rootView.findViewById(id);
      if (navigationTvCompany == null) {
        break missingId;
      }

      id = R.id.navigation_tv_deduction;
      AppCompatTextView navigationTvDeduction = rootView.findViewById(id);
      if (navigationTvDeduction == null) {
        break missingId;
      }

      id = R.id.navigation_tv_deduction_name;
      AppCompatTextView navigationTvDeductionName = rootView.findViewById(id);
      if (navigationTvDeductionName == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      // Any view type passes this check; only its presence is verified.
      View navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.person_type;
      AppCompatTextView personType = rootView.findViewById(id);
      if (personType == null) {
        break missingId;
      }

      id = R.id.person_type_name;
      AppCompatTextView personTypeName = rootView.findViewById(id);
      if (personTypeName == null) {
        break missingId;
      }

      return new AdapterNavigationBinding((ConstraintLayout) rootView, navigation,
          navigationTvBonus, navigationTvBonusName, navigationTvCompany, navigationTvDeduction,
          navigationTvDeductionName, navigationView, personType, personTypeName);
    }
    // Reached only through break, with id left at the lookup that failed. getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
