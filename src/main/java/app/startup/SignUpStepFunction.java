package app.startup;

import com.galtalor.android.buzz.startup.CompleteSignUpFragment;
import com.galtalor.android.buzz.startup.RxInitSession;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import io.reactivex.rxjava3.functions.Function;

/**
 * Function for the sign-up chain whose result depends on type.
 */
public final class SignUpStepFunction
    implements Function
{
    public SignUpStepFunction(LorvivikProtectUser user, int type)
    {
        this.type = type;
        this.user = user;
    }

    // 0: initialise the session for the user, otherwise map the site back to the user
    public final int type;
    public final LorvivikProtectUser user;

    @Override
    public final Object apply(Object value)
    {
    	// Only type 0 starts a session; any other value returns the stored user for the incoming
    	// site.
    	switch(type)
    	{
	        default:
	        	// The incoming object must be a LorvivikProtectSite, otherwise this throws
	        	// ClassCastException.
	        	LorvivikProtectSite site = (LorvivikProtectSite)value;
	            return user;
	
	        case 0: // '\0' 
	        	int initialState = CompleteSignUpFragment.INITIAL_STATE;
	            return RxInitSession.Companion.init(user, null, "CompleteSignUpFragment");
    	}
    }
}
