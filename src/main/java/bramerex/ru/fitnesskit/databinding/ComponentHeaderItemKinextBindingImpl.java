/*
 * Concrete binding for the Kinext header layout: it writes the item's title into the first
 * ChangeFontTextView and its right title into the second. setItem raises bit 0x1 and invalidateAll
 * sets bit 0x2, and each requests a rebind. When executeBindings runs, it swaps the flags to zero
 * under the object lock, reads both strings from the item once, and sets both texts if either bit
 * was set. Both texts always change together: there is no per-field flag, so a new item rewrites
 * both views.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem;

public class ComponentHeaderItemKinextBindingImpl extends ComponentHeaderItemKinextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView1;
    @NonNull
    private final bramerex.ru.fitnesskit.ui.ChangeFontTextView mboundView2;

    public ComponentHeaderItemKinextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root RelativeLayout, index 1 the left text
        // view and index 2 the right one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentHeaderItemKinextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (bramerex.ru.fitnesskit.ui.ChangeFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first rebind fills both text views, even while mItem is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; bit 0x1 is left to setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, before executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, so a caller can try this binding with
        // variables meant for other layouts.
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.ui.components.items.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HeaderItem Item) {
        // The field is written before the flag is raised, so a rebind triggered by this call reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change first; requestRebind then schedules the view update
        // rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bramerex.ru.fitnesskit.ui.components.items.HeaderItem item = mItem;
        java.lang.String gRightTitle = null;
        java.lang.String gTitle = null;

        // Mask 0x3 matches either the item bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both views end up with empty text.
                if (item != null) {
                    // read item.rightTitle
                    gRightTitle = item.getRightTitle();
                    // read item.title
                    gTitle = item.getTitle();
                }
        }
        // Example: an item titled "Mon" with right title "10:00" sets view 1 to "Mon" and view 2
        // to "10:00" in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(gTitle);
            this.mboundView2.setText(gRightTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
