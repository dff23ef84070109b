/*
 * Holds the typed binding for the component_debt_check_item layout, which shows a DebtItem with a
 * name, date and text plus an active marker inside a card. The five child views are handed in by a
 * subclass and stored once as public final fields. The item is kept in mItem. The inflate and bind
 * methods work as in the other bindings: the component-less forms supply
 * DataBindingUtil.getDefaultComponent() and the others resolve R.layout.component_debt_check_item.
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
 * Data-binding base for component_debt_check_item.
 */
public abstract class ComponentDebtCheckItemBinding extends ViewDataBinding {
  /**
   * Located by id only and never filled from the item, so its content comes from the layout or
   * from code outside this binding.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView active;

  /**
   * Also id-only: its visibility and style stay as the layout defines them unless a caller changes
   * them.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardViewActive;

  /**
   * Receives the item's date on each binding pass.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView date;

  /**
   * Receives the item's name on each binding pass.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView name;

  /**
   * Receives the item's text on each binding pass.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView text;

  /**
   * Current row data, returned by getItem; a null value clears the name, date and text on the next
   * pass.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem mItem;

  /**
   * The argument order (active, card, date, name, text) must match the array indices passed by the
   * subclass, because all the text views share one type and a swap would not fail to compile.
   */
  protected ComponentDebtCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView active,
      androidx.cardview.widget.CardView cardViewActive,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView date,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView name,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.active = active;
    this.cardViewActive = cardViewActive;
    this.date = date;
    this.name = name;
    this.text = text;
  }

  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.profile.debts.presenter.item.DebtItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with this layout's id, attaching to root when attachToRoot is true.
    return ViewDataBinding.<ComponentDebtCheckItemBinding>inflateInternal(inflater, R.layout.component_debt_check_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDebtCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentDebtCheckItemBinding>inflateInternal(inflater, R.layout.component_debt_check_item, null, false, component);
  }

  public static ComponentDebtCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDebtCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, keyed by this layout's id, to this binding type.
    return (ComponentDebtCheckItemBinding)bind(component, view, R.layout.component_debt_check_item);
  }
}
