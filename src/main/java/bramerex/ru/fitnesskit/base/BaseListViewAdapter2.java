/*
 * BaseAdapter whose count and rows come straight from a BaseListPresenter, so the list shows the
 * presenter's current data each time it asks.
 */
package bramerex.ru.fitnesskit.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * List adapter over the data its list presenter holds.
 */
public abstract class BaseListViewAdapter2<Presenter extends BaseListPresenter<?, ?, T>, T> extends BaseAdapter {
    protected LayoutInflater lInflater;
    protected Context context;
    protected Presenter presenter;

    public BaseListViewAdapter2(Context context, Presenter presenter) {
        super();
        this.context = context;
        this.presenter = presenter;
        // The inflater is fetched once, for subclasses that build row views.
        this.lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return presenter.getCount();
    }

    @Override
    public T getItem(int i) {
        return presenter.getData(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position is its id, so an id follows the position rather than the item.
        return i;
    }
}
