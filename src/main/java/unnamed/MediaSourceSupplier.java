/*
 * Supplies a media source factory built by DefaultMediaSourceFactory.e from the held class and
 * data source factory.
 */
package unnamed;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final byte kind;

    public final Class clazz;
    public final DefaultDataSource.Factory factory;

    public MediaSourceSupplier(Class clazz, DefaultDataSource.Factory factory, byte kind) {
        this.kind = kind;

        this.clazz = clazz;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // All three branches make the same call, so kind does not change the result, and each
        // get() calls e again instead of reusing an earlier result.
        switch (kind) {
            case 0: {
                return DefaultMediaSourceFactory.e(clazz, factory);
            }
            case 1: {
                return DefaultMediaSourceFactory.e(clazz, factory);
            }
            default: {
                return DefaultMediaSourceFactory.e(clazz, factory);
            }
        }
    }
}
