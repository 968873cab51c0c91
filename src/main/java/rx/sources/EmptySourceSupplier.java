/*
 * Supplies an empty RxJava source whose kind depends on the type code: 0 gives Flowable.empty, 1
 * gives Maybe.empty, and any other value gives Observable.empty. The three shared constants each
 * pick one of these kinds.
 */
package rx.sources;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.function.Supplier;

public final class EmptySourceSupplier
    implements Supplier
{

    public static final EmptySourceSupplier EMPTY_FLOWABLE = new EmptySourceSupplier(0);
    public static final EmptySourceSupplier EMPTY_MAYBE = new EmptySourceSupplier(1);
    public static final EmptySourceSupplier EMPTY_OBSERVABLE = new EmptySourceSupplier(2);
    public final int type;

    public EmptySourceSupplier(int type)
    {
        this.type = type;
    }

    @Override
    public final Object get()
	{
		switch(type)
		{
		    // Type 2, used by EMPTY_OBSERVABLE, and any unknown code both reach this Observable
		    // branch.
		    default:
		        return Observable.empty();
		    case 0: // '\0'
		    	return Flowable.empty();
		    case 1: // '\001'
		    	return Maybe.empty();
		}
	}
}
