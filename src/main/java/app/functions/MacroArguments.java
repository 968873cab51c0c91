package app.functions;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public abstract class MacroArguments {
    public static Object getItem(zzbl operation, int argumentCount, List arguments, int index) {
        // Let the library check the arguments for this operation before one is read
        zzh.zza(operation.name(), argumentCount, arguments);
        // List.get throws IndexOutOfBoundsException when index is negative or not below
        // arguments.size().
        return arguments.get(index);
    }
}
