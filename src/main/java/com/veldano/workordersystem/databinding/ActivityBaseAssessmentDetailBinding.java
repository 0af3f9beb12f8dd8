/*
 * Inflates the base assessment detail screen and binds twelve views plus the shared toolbar under
 * a ConstraintLayout root. The views are an image, four layout containers, two text views, two
 * editable fields for bonus and deduction, and three containers holding them. Both inflate
 * overloads pass the inflated tree to bind. bind looks up the views one by one in the order of its
 * own code and wraps the toolbar in a ToolbarBinding. Only when every lookup succeeds does it call
 * the private constructor; otherwise it throws with the resource name of the first missing id. The
 * binding holds references only and keeps no other state.
 */
package com.veldano.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;

public final class ActivityBaseAssessmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final: callers read views directly, and a binding never points at a
   * different view after construction.
   */
  @NonNull
  public final AppCompatImageView detailIvCompany;

  @NonNull
  public final LinearLayoutCompat detailLlBg;

  @NonNull
  public final LinearLayoutCompat detailLlBgReal;

  @NonNull
  public final LinearLayoutCompat detailLlCompany;

  @NonNull
  public final AppCompatTextView detailPersonType;

  @NonNull
  public final LinearLayoutCompat detailPersonTypeName;

  /**
   * An AppCompatEditText, so the bonus value can be typed in; the bound type must match the
   * layout's widget or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText detailTvBonus;

  @NonNull
  public final LinearLayoutCompat detailTvBonusName;

  @NonNull
  public final AppCompatTextView detailTvCompany;

  @NonNull
  public final AppCompatEditText detailTvDeduction;

  @NonNull
  public final LinearLayoutCompat detailTvDeductionName;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBaseAssessmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView detailIvCompany, @NonNull LinearLayoutCompat detailLlBg,
      @NonNull LinearLayoutCompat detailLlBgReal, @NonNull LinearLayoutCompat detailLlCompany,
      @NonNull AppCompatTextView detailPersonType,
      @NonNull LinearLayoutCompat detailPersonTypeName, @NonNull AppCompatEditText detailTvBonus,
      @NonNull LinearLayoutCompat detailTvBonusName, @NonNull AppCompatTextView detailTvCompany,
      @NonNull AppCompatEditText detailTvDeduction,
      @NonNull LinearLayoutCompat detailTvDeductionName, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.detailIvCompany = detailIvCompany;
    this.detailLlBg = detailLlBg;
    this.detailLlBgReal = detailLlBgReal;
    this.detailLlCompany = detailLlCompany;
    this.detailPersonType = detailPersonType;
    this.detailPersonTypeName = detailPersonTypeName;
    this.detailTvBonus = detailTvBonus;
    this.detailTvBonusName = detailTvBonusName;
    this.detailTvCompany = detailTvCompany;
    this.detailTvDeduction = detailTvDeduction;
    this.detailTvDeductionName = detailTvDeductionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAssessmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens in the branch below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_assessment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAssessmentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at any break id names the view that came back
      // null. With twelve lookups before the toolbar, a missing detail_tv_bonus stops the run at
      // the seventh, and the later views are not searched.
      id = R.id.detail_iv_company;
      AppCompatImageView detailIvCompany = rootView.findViewById(id);
      if (detailIvCompany == null) {
        break missingId;
      }

      id = R.id.detail_ll_bg;
      LinearLayoutCompat detailLlBg = rootView.findViewById(id);
      if (detailLlBg == null) {
        break missingId;
      }

      id = R.id.detail_ll_bg_real;
      LinearLayoutCompat detailLlBgReal = rootView.findViewById(id);
      if (detailLlBgReal == null) {
        break missingId;
      }

      id = R.id.detail_ll_company;
      LinearLayoutCompat detailLlCompany = rootView.findViewById(id);
      if (detailLlCompany == null) {
        break missingId;
      }

      id = R.id.detail_person_type;
      AppCompatTextView detailPersonType = rootView.findViewById(id);
      if (detailPersonType == null) {
        break missingId;
      }

      id = R.id.detail_person_type_name;
      LinearLayoutCompat detailPersonTypeName = rootView.findViewById(id);
      if (detailPersonTypeName == null) {
        break missingId;
      }

      id = R.id.detail_tv_bonus;
      AppCompatEditText detailTvBonus = rootView.findViewById(id);
      if (detailTvBonus == null) {
        break missingId;
      }

      id = R.id.detail_tv_bonus_name;
      LinearLayoutCompat detailTvBonusName = rootView.findViewById(id);
      if (detailTvBonusName == null) {
        break missingId;
      }

      id = R.id.detail_tv_company;
      AppCompatTextView detailTvCompany = rootView.findViewById(id);
      if (detailTvCompany == null) {
        break missingId;
      }

      // The deduction field is bound as an editable AppCompatEditText, like the bonus field, so
      // the layout must use a compatible EditText type at this id.
      id = R.id.detail_tv_deduction;
      AppCompatEditText detailTvDeduction = rootView.findViewById(id);
      if (detailTvDeduction == null) {
        break missingId;
      }

      id = R.id.detail_tv_deduction_name;
      LinearLayoutCompat detailTvDeductionName = rootView.findViewById(id);
      if (detailTvDeductionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is only bound once all eleven other views exist, because any earlier break
      // skips this line.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes a ConstraintLayout root. The argument order must match the constructor's
      // parameter order, since several parameters share the LinearLayoutCompat type and a swap
      // would still compile.
      return new ActivityBaseAssessmentDetailBinding((ConstraintLayout) rootView, detailIvCompany,
          detailLlBg, detailLlBgReal, detailLlCompany, detailPersonType, detailPersonTypeName,
          detailTvBonus, detailTvBonusName, detailTvCompany, detailTvDeduction,
          detailTvDeductionName, binding_toolbar);
    }
    // Reached only by a break. For example, a missing detail_tv_deduction_name gives "Missing
    // required view with ID: " followed by a name ending in ":id/detail_tv_deduction_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
