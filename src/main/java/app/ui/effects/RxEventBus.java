/*
 * One process-wide PublishSubject serves as the event stream. observeEvents wraps it in an
 * always-true filter and an identity map, so subscribers get every item pushed into subject,
 * unchanged.
 */
package app.ui.effects;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class RxEventBus
{
    /**
     * A PublishSubject replays nothing, so items emitted before a subscription are missed by it.
     */
    public static final PublishSubject subject = PublishSubject.create();

    public static Observable observeEvents()
    {
        PublishSubject subject = RxEventBus.subject;
        Predicate predicate = Functions.alwaysTrue();
        ObservableFilter filter = new ObservableFilter(subject, predicate);
        Function function = Functions.identity();
        return new ObservableMap(filter, function);
    }

}
