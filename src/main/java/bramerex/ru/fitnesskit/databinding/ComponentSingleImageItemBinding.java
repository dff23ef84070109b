/*
 * Declares the binding for a layout that shows one FKImageView for a PostSingleImageItem, along
 * with static factories. The inflate overloads inflate component_single_image_item under an
 * optional parent or on its own, and bind wraps an existing view. The short overloads forward
 * DataBindingUtil's default component to the deprecated long ones. Subclasses implement setItem,
 * and getItem returns the last value stored in mItem.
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
import bramerex.ru.fitnesskit.modules.news_new.presenter.item.PostSingleImageItem;
import bramerex.ru.fitnesskit.ui.FKImageView;

public abstract class ComponentSingleImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FKImageView image;

  @Bindable
  protected PostSingleImageItem mItem;

  protected ComponentSingleImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FKImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable PostSingleImageItem Item);

  @Nullable
  public PostSingleImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no parent layout parameters until the caller adds it.
    return ViewDataBinding.<ComponentSingleImageItemBinding>inflateInternal(inflater, R.layout.component_single_image_item, null, false, component);
  }

  @NonNull
  public static ComponentSingleImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSingleImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of component_single_image_item for the mapping and the cast to match.
    return (ComponentSingleImageItemBinding)bind(component, view, R.layout.component_single_image_item);
  }
}
