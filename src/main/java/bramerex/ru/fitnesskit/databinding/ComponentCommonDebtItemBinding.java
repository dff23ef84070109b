/*
 * Holds the typed binding for the component_common_debt_item layout, which shows a CommonDebtItem
 * in a row with an amount, a title and an arrow. The constructor stores the three child views that
 * a subclass has located, and the fields stay fixed afterwards. The static inflate and bind
 * methods resolve this layout id and return an instance of this type. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;

/**
 * Data-binding base for component_common_debt_item.
 */
public abstract class ComponentCommonDebtItemBinding extends ViewDataBinding {
  /**
   * Written with the item's amount on every binding pass; text set here by hand is overwritten on
   * the next pass.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView amount;

  /**
   * Located by id only, with no bound value, so any change to it is up to the caller.
   */
  @NonNull
  public final android.widget.ImageView arrow;

  /**
   * Also located by id with no binding expression: it is not filled from the item, so it shows the
   * layout's own content unless code sets it.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  /**
   * Stores the current row data for getItem; null is allowed and empties the amount on the next
   * pass.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem mItem;

  /**
   * Parameter order (amount, arrow, title) is relied on by the subclass when it passes its mapped
   * array entries.
   */
  protected ComponentCommonDebtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView amount,
      android.widget.ImageView arrow,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrow = arrow;
    this.title = title;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.profile.account.presenter.item.CommonDebtItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ComponentCommonDebtItemBinding>inflateInternal(inflater, R.layout.component_common_debt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCommonDebtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentCommonDebtItemBinding>inflateInternal(inflater, R.layout.component_common_debt_item, null, false, component);
  }

  public static ComponentCommonDebtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCommonDebtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, selected by this layout's id, to this binding type.
    return (ComponentCommonDebtItemBinding)bind(component, view, R.layout.component_common_debt_item);
  }
}
