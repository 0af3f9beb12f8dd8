/*
 * Inflates the iptext layout straight into a caller-supplied parent and binds four EditText fields
 * found under that parent. There is no overload without a parent, and attaching is not optional.
 * The returned binding's root is the parent itself, not a view created from the layout. Missing
 * fields raise a NullPointerException naming the first absent ID, checked in order from edit1 to
 * edit4.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

import java.util.Objects;

public final class IptextBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed to inflate, or whatever view
   * bind was called with.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  private IptextBinding(@NonNull View rootView, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IptextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message parent, before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflated content is added to parent, so the
    // caller's container gains these children directly.
    inflater.inflate(R.layout.iptext, parent);
    // Binds against parent rather than the inflated result, so the four lookups search the whole
    // parent, including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static IptextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      // The view passed in is stored as the root without a cast, so any View type is accepted
      // here.
      return new IptextBinding(rootView, edit1, edit2, edit3, edit4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
