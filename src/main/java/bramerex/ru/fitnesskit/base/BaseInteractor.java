/*
 * Holds a database handle and an output reference; BasePresenter.setInteractor sets the output to
 * itself and clears it on the interactor it replaces.
 */
package bramerex.ru.fitnesskit.base;

import bramerex.ru.fitnesskit.db.DB;

@Deprecated
public class BaseInteractor<InteractorOutput> {

    protected DB db;

    protected InteractorOutput interactorOutput;

    public BaseInteractor(DB db) {
        this.db = db;
    }

    public InteractorOutput getOutput() {
        return interactorOutput;
    }

    public void setOutput(InteractorOutput out){
        this.interactorOutput = out;
    }
}
