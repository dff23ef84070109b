/*
 * Declares the typed binding for the component_icon_title_item layout. It exposes the arrow, icon
 * and title views as public fields and holds two bindable variables, an IconTitleItem and a
 * PersonalManager. The constructor receives these views already resolved by the subclass. The
 * static inflate and bind overloads forward the default component and the layout id to
 * ViewDataBinding, which builds the concrete binding. Subclasses provide setItem and setData.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.profile.account.model.entity.PersonalManager;
import bramerex.ru.fitnesskit.ui.components.items.IconTitleItem;

public abstract class ComponentIconTitleItemBinding extends ViewDataBinding {
  /**
   * Arrow image whose visibility the subclass drives from the item.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Item read by the subclass to fill the icon, title and arrow.
   */
  @Bindable
  protected IconTitleItem mItem;

  /**
   * Second bindable variable, exposed through getData and setData and keyed by BR.data in
   * setVariable.
   */
  @Bindable
  protected PersonalManager mData;

  /**
   * The three views are passed in already cast by the subclass and are kept as final public fields
   * for direct access.
   */
  protected ComponentIconTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  public IconTitleItem getItem() {
    return mItem;
  }

  public abstract void setItem(IconTitleItem item);

  public PersonalManager getData() {
    return mData;
  }

  public abstract void setData(PersonalManager data);

  public static ComponentIconTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ComponentIconTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the icon-title layout; the library matches the layout id to its implementation
    // class.
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, root, attachToRoot, component);
  }

  public static ComponentIconTitleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ComponentIconTitleItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ComponentIconTitleItemBinding>inflateInternal(inflater, R.layout.component_icon_title_item, null, false, component);
  }

  public static ComponentIconTitleItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ComponentIconTitleItemBinding bind(View view, Object component) {
    // The view must be the root of this layout, or the library cannot bind it.
    return (ComponentIconTitleItemBinding)bind(component, view, R.layout.component_icon_title_item);
  }
}
