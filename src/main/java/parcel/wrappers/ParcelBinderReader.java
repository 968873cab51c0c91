/*
 * Reads a strong binder from a Parcel, wraps it as an IObjectWrapper, and recycles the parcel.
 */
package parcel.wrappers;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ParcelBinderReader
{

    public static IObjectWrapper readBinderWrapper(Parcel parcel)
    {
        IObjectWrapper iobjectwrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The wrapper is built before recycling, and the caller must not use the parcel after this
        // call.
        parcel.recycle();
        return iobjectwrapper;
    }
}
