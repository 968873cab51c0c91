/*
 * Rx mapping function that ignores its input and returns user.userData() on every call, whatever
 * the kind.
 */
package app.library;

import com.lorvivik.protect.sdk.ApiRequestsUser;

import io.reactivex.rxjava3.functions.Function;

public final class UserDataFunction implements Function {
    public final ApiRequestsUser user;
    public final int kind;

    public UserDataFunction(ApiRequestsUser user, int kind) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public Object apply(Object value) {
        return user.userData();
    }
}
