/*
 * Supplies the number returned by zzng.zzac(), narrowed with an int cast and boxed, through one
 * shared stateless INSTANCE.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzng;

import java.util.List;

public final class IntSupplier implements Supplier {
    public static final IntSupplier INSTANCE = new IntSupplier();

    @Override // app.measurement.Supplier
    public final Object get() {
        List list = Flags.ALL;
        return Integer.valueOf((int) zzng.zzac());
    }
}
