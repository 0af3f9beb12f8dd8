/*
 * Gives typed access to the activity_navigation layout under a LinearLayoutCompat root. It holds
 * six LinearLayoutCompat containers and six AppCompatTextView fields for company, country,
 * latitude, longitude, station and type, plus an included toolbar. inflate creates the tree and
 * passes its root to bind. bind finds the containers first, then the text views, then the toolbar,
 * and builds the holder only after all thirteen lookups succeed. The first unresolved id is
 * reported by its resource name in a NullPointerException.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Its type matches the cast bind applies to the layout
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the six LinearLayoutCompat fields shares its suffix with one AppCompatTextView field
   * below, for example searchLlCompany with searchTvCompany.
   */
  @NonNull
  public final LinearLayoutCompat searchLlCompany;

  @NonNull
  public final LinearLayoutCompat searchLlCountry;

  @NonNull
  public final LinearLayoutCompat searchLlLatitude;

  @NonNull
  public final LinearLayoutCompat searchLlLongitude;

  @NonNull
  public final LinearLayoutCompat searchLlStation;

  @NonNull
  public final LinearLayoutCompat searchLlType;

  @NonNull
  public final AppCompatTextView searchTvCompany;

  @NonNull
  public final AppCompatTextView searchTvCountry;

  @NonNull
  public final AppCompatTextView searchTvLatitude;

  @NonNull
  public final AppCompatTextView searchTvLongitude;

  @NonNull
  public final AppCompatTextView searchTvStation;

  @NonNull
  public final AppCompatTextView searchTvType;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances exist only after bind has found all thirteen views. The argument order
   * must stay aligned with the constructor call in bind.
   */
  private ActivityNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat searchLlCompany, @NonNull LinearLayoutCompat searchLlCountry,
      @NonNull LinearLayoutCompat searchLlLatitude, @NonNull LinearLayoutCompat searchLlLongitude,
      @NonNull LinearLayoutCompat searchLlStation, @NonNull LinearLayoutCompat searchLlType,
      @NonNull AppCompatTextView searchTvCompany, @NonNull AppCompatTextView searchTvCountry,
      @NonNull AppCompatTextView searchTvLatitude, @NonNull AppCompatTextView searchTvLongitude,
      @NonNull AppCompatTextView searchTvStation, @NonNull AppCompatTextView searchTvType,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.searchLlCompany = searchLlCompany;
    this.searchLlCountry = searchLlCountry;
    this.searchLlLatitude = searchLlLatitude;
    this.searchLlLongitude = searchLlLongitude;
    this.searchLlStation = searchLlStation;
    this.searchLlType = searchLlType;
    this.searchTvCompany = searchTvCompany;
    this.searchTvCountry = searchTvCountry;
    this.searchTvLatitude = searchTvLatitude;
    this.searchTvLongitude = searchTvLongitude;
    this.searchTvStation = searchTvStation;
    this.searchTvType = searchTvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching
    // the root. The optional addView then attaches it once, and that call requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup stops at the first miss. For example, if the six containers resolve but
      // search_tv_company does not, id holds R.id.search_tv_company at the break, the remaining
      // text views and the toolbar are never looked up, and the message names search_tv_company.
      id = R.id.search_ll_company;
      LinearLayoutCompat searchLlCompany = rootView.findViewById(id);
      if (searchLlCompany == null) {
        break missingId;
      }

      id = R.id.search_ll_country;
      LinearLayoutCompat searchLlCountry = rootView.findViewById(id);
      if (searchLlCountry == null) {
        break missingId;
      }

      id = R.id.search_ll_latitude;
      LinearLayoutCompat searchLlLatitude = rootView.findViewById(id);
      if (searchLlLatitude == null) {
        break missingId;
      }

      id = R.id.search_ll_longitude;
      LinearLayoutCompat searchLlLongitude = rootView.findViewById(id);
      if (searchLlLongitude == null) {
        break missingId;
      }

      id = R.id.search_ll_station;
      LinearLayoutCompat searchLlStation = rootView.findViewById(id);
      if (searchLlStation == null) {
        break missingId;
      }

      id = R.id.search_ll_type;
      LinearLayoutCompat searchLlType = rootView.findViewById(id);
      if (searchLlType == null) {
        break missingId;
      }

      id = R.id.search_tv_company;
      // A view that has this id but is not an AppCompatTextView fails on this assignment with
      // ClassCastException rather than with the missing-view message.
      AppCompatTextView searchTvCompany = rootView.findViewById(id);
      if (searchTvCompany == null) {
        break missingId;
      }

      id = R.id.search_tv_country;
      AppCompatTextView searchTvCountry = rootView.findViewById(id);
      if (searchTvCountry == null) {
        break missingId;
      }

      id = R.id.search_tv_latitude;
      AppCompatTextView searchTvLatitude = rootView.findViewById(id);
      if (searchTvLatitude == null) {
        break missingId;
      }

      id = R.id.search_tv_longitude;
      AppCompatTextView searchTvLongitude = rootView.findViewById(id);
      if (searchTvLongitude == null) {
        break missingId;
      }

      id = R.id.search_tv_station;
      AppCompatTextView searchTvStation = rootView.findViewById(id);
      if (searchTvStation == null) {
        break missingId;
      }

      id = R.id.search_tv_type;
      AppCompatTextView searchTvType = rootView.findViewById(id);
      if (searchTvType == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its ToolbarBinding is built only when all twelve other
      // views exist. Any exception from ToolbarBinding.bind propagates as it is rather than
      // through the missing-id message.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown.
      return new ActivityNavigationBinding((LinearLayoutCompat) rootView, searchLlCompany,
          searchLlCountry, searchLlLatitude, searchLlLongitude, searchLlStation, searchLlType,
          searchTvCompany, searchTvCountry, searchTvLatitude, searchTvLongitude, searchTvStation,
          searchTvType, binding_toolbar);
    }
    // Reached only through a break, so id is the lookup that returned null. It is converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
