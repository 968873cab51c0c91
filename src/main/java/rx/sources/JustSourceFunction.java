/*
 * Turns a value into a one-item RxJava source chosen by the type code: 0 gives Flowable, 1 gives
 * Maybe, and any other value gives Observable. Each shared constant picks one of these kinds.
 */
package rx.sources;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.function.Function;

public final class JustSourceFunction
    implements Function
{

    public static final JustSourceFunction JUST_FLOWABLE = new JustSourceFunction(0);
    public static final JustSourceFunction JUST_MAYBE = new JustSourceFunction(1);
    public static final JustSourceFunction JUST_OBSERVABLE = new JustSourceFunction(2);
    public final int type;

    public JustSourceFunction(int type)
    {
        this.type = type;
    }


	@Override
	public final Object apply(Object value) {
		
    	// RxJava's just rejects null, so a null value throws NullPointerException here instead of
    	// producing an empty source.
    	switch (type) {
        case 0:
            return Flowable.just(value);
        case 1:
            return Maybe.just(value);
        default:
        	return Observable.just(value);
    	}
	}
}
