/*
 * Supplies a value derived from a plugin-generated serial descriptor when invoked as a Kotlin
 * Function0. Kind 0 returns the result of calling a on the descriptor's b field. Any other kind
 * passes the descriptor and its j value, cast to a SerialDescriptor array, to
 * PluginGeneratedSerialDescriptorKt.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class LazySerialDescriptorInitializer implements Function0 {
    public final byte kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public LazySerialDescriptorInitializer(PluginGeneratedSerialDescriptor descriptor, byte _kind) {
        kind = _kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        Object obj;

        switch (kind) {
            case 0: {
                // Nothing is cached here; each invoke repeats the call, so any reuse is up to the
                // holder of this function.
                obj = descriptor.b.a();
                break;
            }

            default: {
                obj = PluginGeneratedSerialDescriptorKt.a(descriptor, (SerialDescriptor[]) descriptor.j.getValue());
                break;
            }
        }

        return obj;
    }
}
