/*
 * Supplies a MediaSource.Factory on demand, according to the kind byte. Kind 0 treats
 * media3Supplier as a Class and creates a new instance through its public no-argument constructor
 * on each get(). Any other kind returns the held DefaultMediaSourceFactory as it is.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final byte kind;

    public final Object media3Supplier;

    public MediaSourceFactorySupplier(Object media3Supplier, byte kind) {
        this.kind = kind;

        this.media3Supplier = media3Supplier;
    }

    @Override
    public final Object get() {
        byte b = kind;
        Object factoryObj = media3Supplier;

        switch (b) {
            case 0:
                Class clazz = (Class) factoryObj;
                try {
                    // A null parameter-type array and a null argument array both mean no arguments
                    // to reflection.
                    return (MediaSource.Factory) clazz.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing or throwing constructor, comes out
                    // as IllegalStateException wrapping the cause.
                    throw new IllegalStateException(e);
                }
            default:
                DefaultMediaSourceFactory factory = (DefaultMediaSourceFactory) factoryObj;
                short s = ExoPlayer.Builder.o;
                return factory;
        }
    }
}
