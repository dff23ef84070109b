/*
 * Exposes the online material row, with a category text view and a title text view, plus an
 * OnlineMaterialItem variable whose setter the subclass implements. Instances come either from
 * inflating R.layout.component_online_material_item or from binding an already inflated view,
 * through the library's ViewDataBinding helpers. The subclass decides which layout entries become
 * category and title and writes the item's properties into them on each rebind.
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
 * Data-binding base for component_online_material_item.
 */
public abstract class ComponentOnlineMaterialItemBinding extends ViewDataBinding {
  /**
   * Both text views receive item properties during a rebind. The references are final and assigned
   * once in the constructor.
   */
  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView category;

  @NonNull
  public final bramerex.ru.fitnesskit.ui.ChangeFontTextView title;

  /**
   * Last item passed to setItem. getItem returns it, and it is null until the first call.
   */
  @Bindable
  protected bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem mItem;

  /**
   * Parameters follow the field order category, title; the implementation reorders its array
   * entries to match.
   */
  protected ComponentOnlineMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView category,
      bramerex.ru.fitnesskit.ui.ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.title = title;
  }

  /**
   * The implementation stores the item, flags it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem item);

  @Nullable
  public bramerex.ru.fitnesskit.modules.online_materials.presenter.item.OnlineMaterialItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentOnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentOnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentOnlineMaterialItemBinding>inflateInternal(inflater, R.layout.component_online_material_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentOnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentOnlineMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<ComponentOnlineMaterialItemBinding>inflateInternal(inflater, R.layout.component_online_material_item, null, false, component);
  }

  public static ComponentOnlineMaterialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentOnlineMaterialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and narrows it to this type.
    return (ComponentOnlineMaterialItemBinding)bind(component, view, R.layout.component_online_material_item);
  }
}
