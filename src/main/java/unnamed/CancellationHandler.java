/*
 * Acts as a three-argument callback whose action depends on a type byte. Type 0 casts the first
 * argument to Throwable and passes it to a CancellableContinuationHolder. Type 1 runs a Function0
 * and returns false. Type 2 calls d() on a SemaphoreAndMutexImpl. Any other type clears the
 * MutexImpl field held by the static updater r and then calls c(null). Every branch except type 1
 * returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CancellationHandler implements Function3 {
    public final byte type;
    public final Object target;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.type;
        if (b == 0) {
            Throwable cause = (Throwable) p1;
            int i = CancellableContinuationImpl.r;
            ((CancellableContinuationHolder) this.target).b(cause);
        } else if (b == 1) {
            ((Function0) this.target).invoke();
            return Boolean.FALSE;
        } else if (b != 2) {
            MutexImpl mutexImpl = (MutexImpl) this.target;
            MutexImpl.r.set(mutexImpl, null);
            mutexImpl.c(null);
        } else {
            SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) this.target;
            AtomicLongFieldUpdater atomicLongFieldUpdater = SemaphoreAndMutexImpl.l;
            semaphoreAndMutexImpl.d();
        }
        return Unit.INSTANCE;
    }

    public CancellationHandler(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Fixes the type at 3, which falls through to the MutexImpl branch. Only the mutex is stored,
     * and the continuation argument is not kept.
     */
    public CancellationHandler(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.type = (byte) 3;
        this.target = mutexImpl;
    }
}
