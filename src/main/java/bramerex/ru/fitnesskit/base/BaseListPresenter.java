/*
 * Presenter that keeps its items in a list; getCount and getData read it, so subclasses fill data
 * before views query it.
 */
package bramerex.ru.fitnesskit.base;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseListPresenter<View, Interactor extends BaseInteractor, Data> extends BasePresenter<View, Interactor> {

    protected List<Data> data = new ArrayList<>();

    public BaseListPresenter(Interactor i) {
        super(i);
    }

    public int getCount() {
        return data.size();
    }

    public Data getData(int i) {
        // Index must be within 0 to getCount() minus one, as List.get requires.
        return data.get(i);
    }
}
