/*
 * Declares the binding for a row layout that shows a title and an optional arrow for an
 * ImageTitleValueItem, along with its factories. The inflate overloads inflate
 * component_services_item under an optional parent or on their own, and bind wraps an existing
 * view. The short overloads forward DataBindingUtil's default component to the deprecated long
 * ones. Subclasses implement setItem, while getItem returns mItem as last stored.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem;

public abstract class ComponentServicesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ChangeFontTextView title;

  @Bindable
  protected ImageTitleValueItem mItem;

  protected ComponentServicesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
  }

  public abstract void setItem(@Nullable ImageTitleValueItem Item);

  @Nullable
  public ImageTitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentServicesItemBinding>inflateInternal(inflater, R.layout.component_services_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until the caller adds it.
    return ViewDataBinding.<ComponentServicesItemBinding>inflateInternal(inflater, R.layout.component_services_item, null, false, component);
  }

  @NonNull
  public static ComponentServicesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of component_services_item for the mapping and cast to match.
    return (ComponentServicesItemBinding)bind(component, view, R.layout.component_services_item);
  }
}
