/*
 * Typed binding for component_transaction_date, a layout with no named views, holding the
 * HeaderItem whose title it shows. The inflate and bind factories all end in ViewDataBinding calls
 * with that layout id, using DataBindingUtil's default component unless one is passed. setItem is
 * left to the subclass, which stores the item and schedules a rebind.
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
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public abstract class ComponentTransactionDateBinding extends ViewDataBinding {
  /**
   * Current header; null is allowed and clears the displayed text on the next pass.
   */
  @Bindable
  protected HeaderItem mItem;

  /**
   * No view fields are passed up, because the layout's only bound view is its root, which the
   * subclass keeps privately.
   */
  protected ComponentTransactionDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTransactionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is returned unattached for the caller to place.
    return ViewDataBinding.<ComponentTransactionDateBinding>inflateInternal(inflater, R.layout.component_transaction_date, null, false, component);
  }

  public static ComponentTransactionDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTransactionDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast relies
    // on that.
    return (ComponentTransactionDateBinding)bind(component, view, R.layout.component_transaction_date);
  }
}
