/*
 * Declares the binding for a card layout that shows an image view and a title for an
 * ImageTitleValueItem, and provides factories that create it. The inflate overloads inflate
 * component_services_image_item either under an optional parent or on its own, and bind wraps a
 * view that already exists. Each short overload forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Subclasses implement setItem, and getItem returns the last
 * stored value of mItem.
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

import com.google.android.material.imageview.ShapeableImageView;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;
import bramerex.ru.fitnesskit.ui.components.items.ImageTitleValueItem;

public abstract class ComponentServicesImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageService;

  @NonNull
  public final ChangeFontTextView title;

  @Bindable
  protected ImageTitleValueItem mItem;

  protected ComponentServicesImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageService, ChangeFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageService = imageService;
    this.title = title;
  }

  public abstract void setItem(@Nullable ImageTitleValueItem Item);

  @Nullable
  public ImageTitleValueItem getItem() {
    return mItem;
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the card is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card gets no parent layout parameters.
    return ViewDataBinding.<ComponentServicesImageItemBinding>inflateInternal(inflater, R.layout.component_services_image_item, null, false, component);
  }

  @NonNull
  public static ComponentServicesImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentServicesImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of component_services_image_item for the mapping and cast to match.
    return (ComponentServicesImageItemBinding)bind(component, view, R.layout.component_services_image_item);
  }
}
