/*
 * Calls kotlinx FlowKt.noImpl() and, if that returns, hands back a fresh
 * KotlinNothingValueException.
 */
package app.flow.stubs;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowStubs {

    public static KotlinNothingValueException unsupported() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
