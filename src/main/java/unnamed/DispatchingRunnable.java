/*
 * A single Runnable that holds a receiver, an argument and a kind byte, and on run casts the
 * receiver and argument to the types the chosen branch needs, then performs one action. The
 * branches cover media playback event forwarding, WorkManager cancellation and listener
 * notification, Room transaction stepping, Android UI scrolling and surface changes, and a
 * coroutine continuation. The constructor takes the receiver, then the argument, then the kind. A
 * kind that does not match the runtime types of the two objects throws ClassCastException on run.
 * Values above 23 all fall to the wake-lock branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.Surface;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.VideoSize;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.TransactionExecutor;
import androidx.room.util.DBUtil;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.BaseConstraintController$track$1$listener$1;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.CancelWorkRunnable;

import app.dratetec.EditProfileActivity;
import app.dratetec.components.viewthread.ThreadUiState;
import app.dratetec.components.viewthread.ViewThreadFragment;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

/** Runs one of several two-argument actions; {@code kind} selects which. */
public final class DispatchingRunnable implements Runnable {
    /**
     * Chooses the branch in run; values 0 to 23 are matched directly and any other value is
     * treated as the default.
     */
    public final byte kind;
    /**
     * The first constructor argument, usually the object the action is performed on.
     */
    public final Object receiver;
    /**
     * The second constructor argument, passed to or used alongside the receiver.
     */
    public final Object argument;

    public DispatchingRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.receiver;
                ConditionVariable conditionVariable = (ConditionVariable) this.argument;
                // The AudioManager is stored in the static field before e() is called on the
                // condition variable, so that write is complete by the time e() runs.
                AudioManagerCompat.a = (AudioManager) context.getSystemService("audio");
                conditionVariable.e();
                return;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.receiver;
                String str = (String) this.argument;
                AudioRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                // Audio events reach the dispatcher's listener b on whatever thread runs this
                // Runnable.
                listener.k(str);
                return;
            }
            case 2: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.receiver;
                CodecParameters codecParameters = (CodecParameters) this.argument;
                AudioRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.p(codecParameters);
                return;
            }
            case 3:
                // Cancels the work whose id is the UUID's string form.
                CancelWorkRunnable.a((WorkManagerImpl) this.receiver, ((UUID) this.argument).toString());
                return;
            case 4: {
                WorkDatabase workDatabase = (WorkDatabase) this.receiver;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.argument;
                // A query object built with code 24 is run through DBUtil.b on the work spec DAO's
                // database, and each id string it returns is cancelled one at a time.
                for (String str : (List<String>) DBUtil.b(((WorkSpecDao_Impl) workDatabase.v()).a, true, false,
                        new CancelWorkQuery((byte) 24))) {
                    CancelWorkRunnable.a(workManagerImpl, str);
                }
                return;
            }
            case 5: {
                ComponentActivity componentActivity = (ComponentActivity) this.receiver;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.argument;
                int i = ComponentActivity.C;
                // Registers a new androidx.activity.b, built from the dispatcher and activity,
                // through the activity's j member.
                componentActivity.j.a(new androidx.activity.b(onBackPressedDispatcher, componentActivity));
                return;
            }
            case 6: {
                Iterable listeners = (List) this.receiver;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.argument;
                // Every listener gets the same value read from the tracker's e, and each cast to
                // the concrete listener type throws if a different implementation is in the list.
                for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                    Object state = constraintTracker.e;
                    ((BaseConstraintController$track$1$listener$1) listener).a(state);
                }
                return;
            }
            case 7: {
                SpecialEffectsController controller = (DefaultSpecialEffectsController) this.receiver;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                int i = DefaultSpecialEffectsController.g;
                controller.a(operation);
                return;
            }
            case 8: {
                DispatchQueue dispatchQueue = (DispatchQueue) this.receiver;
                Runnable runnable = (Runnable) this.argument;
                // The runnable is handed to a() only if the queue accepted it; a full queue goes
                // to CoroutineErrors.illegalState instead.
                if (dispatchQueue.d.offer(runnable)) {
                    dispatchQueue.a();
                } else {
                    CoroutineErrors.illegalState("cannot enqueue any more runnables");
                }
                return;
            }
            case 9: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.receiver;
                View view = (View) this.argument;
                int i = EditProfileActivity.$stable;
                NestedScrollView nestedScrollView = editProfileActivity.getBinding().scrollView;
                int bottom = view.getBottom();
                // The arguments are offsets from the current scroll: with scrollY 300 and a view
                // bottom of 900, the vertical value is 600 and the horizontal value brings x back
                // to 0.
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), bottom - nestedScrollView.getScrollY(), false);
                return;
            }
            case 10: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.receiver;
                HandlerContext handlerContext = (HandlerContext) this.argument;
                int i = HandlerContext.o;
                // The continuation's F gets the handler context and Unit as its result.
                continuation.F(handlerContext, Unit.INSTANCE);
                return;
            }
            case 11: {
                HlsContentSteeringTracker hlsContentSteeringTracker = (HlsContentSteeringTracker) this.receiver;
                String str = (String) this.argument;
                Preconditions.p(hlsContentSteeringTracker.k);
                // The string is removed from the tracker's i collection, and d is called only when
                // m is set.
                hlsContentSteeringTracker.i.remove(str);
                if (hlsContentSteeringTracker.m != null) {
                    hlsContentSteeringTracker.d(-9223372036854775807L);
                }
                return;
            }
            case 12:
                ((Consumer) this.receiver).accept((MediaSourceEventListener) this.argument);
                return;
            case 13: {
                PlayerView playerView = (PlayerView) this.receiver;
                Bitmap bitmap = (Bitmap) this.argument;
                int i = PlayerView.P;
                playerView.d(bitmap);
                return;
            }
            case 14: {
                Processor processor = (Processor) this.receiver;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) this.argument;
                String tag = Processor.l;
                // Listeners are notified while processor.k is held, so the listener list cannot be
                // changed by other code holding that lock during the loop.
                synchronized (processor.k) {
                    ArrayList listeners = processor.j;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((ExecutionListener) listener).b(workGenerationalId, false);
                    }
                }
                return;
            }
            case 15:
                ((ResourcesCompat.FontCallback) this.receiver).c((Typeface) this.argument);
                return;
            case 16: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.receiver;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                int i = SphericalGLSurfaceView.u;
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.p;
                Surface oldSurface = sphericalGLSurfaceView.q;
                // The new Surface and its texture are stored before listeners are told, and the
                // old ones are released only after every listener has been handed the new surface.
                Surface surface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.p = surfaceTexture;
                sphericalGLSurfaceView.q = surface;
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) sphericalGLSurfaceView.j) {
                    listener.u(surface);
                }
                // Either old object may be null on the first change, so each is released only if
                // present.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 17:
                ((TimeLimiter) this.receiver).b.b((StartStopToken) this.argument, 3);
                return;
            case 18: {
                Runnable runnable = (Runnable) this.receiver;
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.argument;
                // transactionExecutor.b() runs in finally, so the next step is reached even when
                // the task throws; the exception still propagates.
                try {
                    runnable.run();
                } finally {
                    transactionExecutor.b();
                }
                return;
            }
            case 19: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.receiver;
                String str = (String) this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                // The four video cases that follow mirror the audio ones, each passing its
                // argument to a different method of the dispatcher's listener b.
                listener.g(str);
                return;
            }
            case 20: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.receiver;
                VideoSize videoSize = (VideoSize) this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.a(videoSize);
                return;
            }
            case 21: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.receiver;
                Exception exception = (Exception) this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.B(exception);
                return;
            }
            case 22: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.receiver;
                CodecParameters codecParameters = (CodecParameters) this.argument;
                VideoRendererEventListener listener = dispatcher.b;
                String ignored = Util.a;
                listener.h(codecParameters);
                return;
            }
            case 23: {
                ViewThreadFragment viewThreadFragment = (ViewThreadFragment) this.receiver;
                ThreadUiState threadUiState = (ThreadUiState) this.argument;
                ViewThreadFragment.Companion companion = ViewThreadFragment.Companion;
                // Scroll to the detailed status once, on the first load after the view started.
                if (viewThreadFragment.Z.d.a(Lifecycle.State.STARTED) && viewThreadFragment.getViewModel().isInitialLoad) {
                    // The flag is cleared before scrolling so later state updates do not move the
                    // list again.
                    viewThreadFragment.getViewModel().isInitialLoad = false;
                    ((LinearLayoutManager) viewThreadFragment.getBinding().recyclerView.getLayoutManager()).i1(((ThreadUiState.Loaded) threadUiState).detailedStatusPosition, 0);
                }
                return;
            }
            default: {
                WakeLockManager wakeLockManager = (WakeLockManager) this.receiver;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                WakeLockManager.WakeLockManagerInternal wakeLockManagerInternal = wakeLockManager.a;
                // A new named thread running a media3 helper with the manager's internal state and
                // the flag is started only while the flag is true; when false, nothing happens.
                if (atomicBoolean.get()) {
                    new Thread(new androidx.media3.common.util.a(wakeLockManagerInternal, atomicBoolean, (byte) 3), "ExoPlayer:WakeLockManager")
                            .start();
                }
                return;
            }
        }
    }
}
