/*
 * Presenter holding a view and an interactor; setInteractor clears the output of any previous
 * interactor and makes itself the new one's output.
 */
package bramerex.ru.fitnesskit.base;

@Deprecated
public class BasePresenter<View, Interactor> {

    protected View view;
    protected Interactor interactor;

    public BasePresenter(Interactor interactor) {
        setInteractor(interactor);
    }

    public BasePresenter(View view, Interactor interactor) {
        setView(view);
        setInteractor(interactor);
    }

    public BasePresenter() {
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setInteractor(Interactor interactor) {
        // Both the old and new interactor are cast to BaseInteractor, so only BaseInteractor
        // instances can be passed.
        if (this.interactor != null) {
            ((BaseInteractor)this.interactor).setOutput(null);
        }
        this.interactor = interactor;
        ((BaseInteractor)this.interactor).setOutput(this);
    }
}
