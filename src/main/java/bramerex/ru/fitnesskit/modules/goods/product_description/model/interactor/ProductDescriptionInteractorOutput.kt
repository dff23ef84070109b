package bramerex.ru.fitnesskit.modules.goods.product_description.model.interactor

/** The product screen's interactor answers through its observables; nothing is reported here. */
interface ProductDescriptionInteractorOutput
