/*
 * Gets the device push token from FirebaseTokenHelper using the application context and returns it
 * as the result of a Callable. If the token is empty, it fails instead of returning it.
 */
package app.startup;

import android.text.TextUtils;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.push.FirebaseTokenHelper;

import java.util.concurrent.Callable;

/**
 * Callable for Rx chains: yields the push token.
 */
public final class FirebaseTokenCallable
    implements Callable
{

    public static final FirebaseTokenCallable FIREBASE_TOKEN = new FirebaseTokenCallable(0);
    public final int type;

    @Override
    public final Object call()
        throws Exception
    {
    	// Every type value, including the 0 used by FIREBASE_TOKEN, reaches the same branch.
    	switch(type)
    	{
    		default:
    		case 0:
		        Object deviceToken = FirebaseTokenHelper.INSTANCE.getDeviceToken(ApplicationBuzz.getContext());
		        // TextUtils.isEmpty treats a null token and a zero-length token alike, so both end
		        // in the thrown Exception, which an Rx chain built on this Callable receives as an
		        // error.
		        if(TextUtils.isEmpty(((CharSequence) (deviceToken))))
		        {
		            throw new Exception("firebaseToken is empty.");
		        } else
		        {
		        	return deviceToken;
		        }
    	}
    }

    public FirebaseTokenCallable(int type)
    {
        this.type = type;
    }
}
