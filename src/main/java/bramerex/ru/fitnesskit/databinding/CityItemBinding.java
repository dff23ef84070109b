/*
 * Declares the data-binding type for the city_item layout, which exposes one bindable CityItem
 * variable. The static inflate and bind methods delegate to ViewDataBinding's inflation and
 * binding helpers for R.layout.city_item and cast the result to this type. The overloads without a
 * component fill in DataBindingUtil's default component.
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
import bramerex.ru.fitnesskit.modules.selectclub.presenter.CityItem;

public abstract class CityItemBinding extends ViewDataBinding {
    /**
     * Current item. Subclasses write it in setItem, and getItem simply returns it, so it is null
     * until set.
     */
    @Bindable
    protected CityItem mItem;

    protected CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation below stores the item, marks it dirty and requests a rebind so that the
     * layout reflects it.
     */
    public abstract void setItem(@Nullable CityItem item);

    @Nullable
    public CityItem getItem() {
        return mItem;
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.city_item into root, attaching only when attachToRoot
        // is true.
        return (CityItemBinding) ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, root, attachToRoot, component);
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CityItemBinding) ViewDataBinding.<CityItemBinding>inflateInternal(inflater, R.layout.city_item, null, false, component);
    }

    @NonNull
    public static CityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from the city_item layout.
        return (CityItemBinding)bind(component, view, R.layout.city_item);
    }
}
