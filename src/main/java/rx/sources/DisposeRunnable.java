/*
 * Wraps a Disposable in a Runnable so that running it disposes the subscription.
 */
package rx.sources;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposeRunnable
    implements Runnable
{

    public DisposeRunnable(Disposable disposable, int type)
    {
        this.type = type;
        subscription = disposable;
    }

    public final int type;
    public final Disposable subscription;

    @Override
    public final void run()
    {
    	switch(type)
    	{
    		// Every type value takes this branch, so running the task always disposes the stored
    		// subscription.
    		default:
    		
    			subscription.dispose();
    			return;
    	}
    }
}
