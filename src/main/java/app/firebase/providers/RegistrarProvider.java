/*
 * Wraps a ComponentRegistrar as a Provider that hands the same registrar back on each get.
 */
package app.firebase.providers;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider implements Provider {

    public final int kind;
    public final ComponentRegistrar registrar;

    public RegistrarProvider(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        // Both branches return the stored registrar unchanged, so kind never affects the result. A
        // null registrar is returned as null.
        switch (this.kind) {
            case 0:
                int i = ComponentRuntime.g;
                return this.registrar;
            default:
                return this.registrar;
        }
    }
}
