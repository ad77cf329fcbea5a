/*
 * Packs many unrelated deferred tasks into one Runnable type: the opcode chosen at construction
 * decides how run casts and uses the three Object fields. The tasks forward media decoder events,
 * release an audio track, cancel and finish background work, make a fragment-transition call on a
 * view and rect, delete or import emoji packs, complete futures from a task or function, and hand
 * a drawable to a Glide target. The caller must pair each opcode with the types its branch casts
 * to, or run throws ClassCastException. Every branch returns or throws, so no case falls through.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.util.DBUtil;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.CancelWorkRunnable;

import app.dratetec.ViewMediaActivity;
import app.dratetec.fragment.MediaActionsListener;
import app.dratetec.fragment.ViewImageFragment;

import com.bumptech.glide.request.target.Target;
import com.google.common.util.concurrent.ListenableFuture;

import de.c1710.filemojicompat_ui.R$id;
import de.c1710.filemojicompat_ui.R$layout;
import de.c1710.filemojicompat_ui.R$string;
import de.c1710.filemojicompat_ui.helpers.EmojiPackList;
import de.c1710.filemojicompat_ui.interfaces.EmojiPackDeletionListener;
import de.c1710.filemojicompat_ui.packs.CustomEmojiPack;
import de.c1710.filemojicompat_ui.packs.DeletableEmojiPack;
import de.c1710.filemojicompat_ui.packs.DownloadableEmojiPack;
import de.c1710.filemojicompat_ui.structures.EmojiPack;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter$registerCustomEmoji$$inlined$addTextChangedListener$default$1;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackItemAdapter$registerPackListener$deletionListener$1;
import de.c1710.filemojicompat_ui.views.picker.EmojiPackViewHolder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Just a wrapper to allow multi-task {@link Runnable} objects.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Values 0 to 9 have their own case; any other value, including negatives, runs the default
     * branch.
     */
    public final byte opcode;
    /**
     * Role depends on the opcode, for example the Processor for 7, the AudioTrack for 1 and the
     * cancellation flag for 6 and the default branch.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    public MultiTaskRunnable(Object target, Object argument, Object extra, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Completion step for opcode 7, run with the Processor, the worker's future and its
     * WorkerWrapper. The blocking get waits for the future, and if it is interrupted or fails the
     * result stays true. Under the processor's lock k, b is called for the spec id only when d
     * returns this very wrapper instance, and then every listener in j receives the generational
     * id and the result.
     */
    private void finishWork() {
        Processor target = (Processor) this.target;
        Future argument = (ListenableFuture) this.argument;
        WorkerWrapper extra = (WorkerWrapper) this.extra;
        String tag = Processor.l;
        target.getClass();
        boolean result = true;
        try {
            result = ((Boolean) argument.get()).booleanValue();
        } catch (InterruptedException | ExecutionException ignored) {
        }
        synchronized (target.k) {
            WorkGenerationalId workGenerationalId = WorkSpecKt.a(extra.a);
            String workSpecId = workGenerationalId.a;
            WorkerWrapper wrapper = target.d(workSpecId);
            // Identity comparison: if d now yields a different wrapper for the same id, b is
            // skipped for it.
            if (wrapper == extra) {
                target.b(workSpecId);
            }
            Logger.c().getClass();
            Iterator it = target.j.iterator();
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).b(workGenerationalId, result);
            }
        }
    }

    @Override
    public void run() {
        // Shared locals: enabled is used by opcode 5 and viewMediaActivity by opcode 9.
        boolean enabled = false;
        ViewMediaActivity viewMediaActivity = null;
        switch (this.opcode) {
            case 0:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.argument;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.extra;
                // Opcodes 0 and 8 are the audio and video forms of one step: the dispatcher's
                // listener b receives the format together with the decoder reuse evaluation.
                eventDispatcher.b.z(format, decoderReuseEvaluation);
                return;
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.argument;
                ListenerSet listenerSet = (ListenerSet) this.extra;
                // Flush comes before release; the finally block runs whether these succeed or
                // throw.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The listener notification is posted only while the handler's looper thread
                    // is still alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new LayoutCheckRunnable(listenerSet, (byte) 6));
                    }
                    // Under the shared lock s, the static count u is decremented, and at zero the
                    // static executor t is shut down and cleared. With u at 2, the first task
                    // leaves it at 1 and keeps t; the second reaches 0 and shuts t down.
                    synchronized (AudioTrackAudioOutput.s) {
                        AudioTrackAudioOutput.u--;
                        if (AudioTrackAudioOutput.u == 0) {
                            ExecutorService executorService = AudioTrackAudioOutput.t;
                            executorService.shutdown();
                            AudioTrackAudioOutput.t = null;
                        }
                    }
                }
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                String workKey = (String) this.argument;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.extra;
                // DBUtil.b runs a CancelWorkQuery (opcode 12) for workKey and returns work spec
                // ids, and each id is passed to CancelWorkRunnable.a. An empty list leads to no
                // calls.
                Iterator it = ((List) DBUtil.b(((WorkSpecDao_Impl) workDatabase.v()).a, true, false, new CancelWorkQuery(workKey, (byte) 12))).iterator();
                while (it.hasNext()) {
                    String workSpecId = (String) it.next();
                    CancelWorkRunnable.a(workManagerImpl, workSpecId);
                }
                return;
            case 3:
                FragmentTransitionImpl fragmentTransitionImpl = (FragmentTransitionImpl) this.target;
                View view = (View) this.argument;
                Rect rect = (Rect) this.extra;
                fragmentTransitionImpl.getClass();
                FragmentTransitionImpl.j(view, rect);
                return;
            case 4:
                DeletableEmojiPack deletableEmojiPack = (DeletableEmojiPack) this.target;
                Context context = (Context) this.argument;
                EmojiPackList emojiPackList = (EmojiPackList) this.extra;
                // m and n are cleared before d returns the index used below, where -1 leaves the
                // adapter's list unchanged.
                deletableEmojiPack.m = null;
                deletableEmojiPack.n = null;
                int removedIndex = deletableEmojiPack.d(context, emojiPackList);
                Iterator listenerIterator = deletableEmojiPack.l.iterator();
                while (listenerIterator.hasNext()) {
                    EmojiPackDeletionListener emojiPackDeletionListener = (EmojiPackDeletionListener) listenerIterator.next();
                    // Each registered deletion listener is cast to the adapter's own listener
                    // type, which holds the adapter in a and the view holder in b.
                    EmojiPackItemAdapter emojiPackItemAdapter = (EmojiPackItemAdapter) ((EmojiPackItemAdapter$registerPackListener$deletionListener$1) emojiPackDeletionListener).a;
                    EmojiPackViewHolder emojiPackViewHolder = (EmojiPackViewHolder) ((EmojiPackItemAdapter$registerPackListener$deletionListener$1) emojiPackDeletionListener).b;
                    int i = EmojiPackItemAdapter.r;
                    // Custom packs are removed from the adapter's list j and o receives the
                    // removed index. Downloadable packs keep their row and are passed to F with
                    // false. Any other type is only logged.
                    if (deletableEmojiPack instanceof CustomEmojiPack) {
                        if (removedIndex != -1) {
                            emojiPackItemAdapter.m.j.remove(deletableEmojiPack);
                            emojiPackItemAdapter.o(removedIndex);
                        } else {
                            Arrays.copyOf(new Object[]{deletableEmojiPack.a}, 1);
                        }
                    } else if (deletableEmojiPack instanceof DownloadableEmojiPack) {
                        emojiPackItemAdapter.F(emojiPackViewHolder, (DownloadableEmojiPack) deletableEmojiPack, false);
                    } else {
                        Log.wtf("FilemojiCompat", String.format("Deleted pack is neither Custom, nor Downloadable and therefore should not be deletable: %s (Type: %s)", Arrays.copyOf(new Object[]{deletableEmojiPack.a, Reflection.a(deletableEmojiPack.getClass()).b()}, 2)));
                    }
                }
                return;
            case 5:
                EmojiPackItemAdapter emojiPackItemAdapter2 = (EmojiPackItemAdapter) this.target;
                EmojiPackViewHolder emojiPackViewHolder2 = (EmojiPackViewHolder) this.argument;
                String packKey = (String) this.extra;
                // The key is looked up in the adapter's pack list. A new key opens the naming
                // dialog; an existing one is passed to EmojiPack.c and a long toast is shown.
                Context context2 = emojiPackViewHolder2.D.getContext();
                EmojiPack existingPack = emojiPackItemAdapter2.m.a(packKey);
                if (existingPack == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                    View dialogView = LayoutInflater.from(context2).inflate(R$layout.emoji_pack_naming_dialog, null);
                    final EditText editText = (EditText) dialogView.findViewById(R$id.emoji_pack_naming);
                    builder.m(R$string.name_custom_emoji);
                    builder.a.n = true;
                    // Save goes to EmojiPackRenameListener with the text field, context, key and
                    // adapter; the button set through h goes to EmojiPackDeleteListener with the
                    // adapter and key.
                    final AlertDialog dialog = builder.setView(dialogView).setPositiveButton(R$string.save, new EmojiPackRenameListener(editText, context2, packKey, emojiPackItemAdapter2)).h(new EmojiPackDeleteListener(emojiPackItemAdapter2, packKey)).create();
                    // The listener is added after create because it is built around the finished
                    // dialog.
                    editText.addTextChangedListener(new EmojiPackItemAdapter$registerCustomEmoji$$inlined$addTextChangedListener$default$1(dialog));
                    dialog.show();
                    // Before any typing, the button from f(-1) is enabled only when the field's
                    // text is non-null and StringsKt.r returns false for it.
                    View button = dialog.f(-1);
                    Editable text = editText.getText();
                    if (text != null && !StringsKt.r(text)) {
                        enabled = true;
                    }
                    button.setEnabled(enabled);
                    return;
                }
                EmojiPack.c(existingPack, context2, null, emojiPackItemAdapter2.o, emojiPackItemAdapter2.p, 2);
                Toast.makeText(context2, R$string.pack_already_imported, 1).show();
                return;
            case 6:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                NamedTask namedTask = (NamedTask) this.extra;
                // If the flag is already set, the task is skipped and the completer is left
                // untouched.
                if (atomicBoolean.get()) {
                    return;
                }
                // On success the completer's a receives null; any Throwable from the task, errors
                // included, goes to c instead.
                try {
                    namedTask.execute();
                    completer.a(null);
                    return;
                } catch (Throwable error) {
                    completer.c(error);
                    return;
                }
            case 7:
                finishWork();
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 = (VideoRendererEventListener.EventDispatcher) this.target;
                Format format2 = (Format) this.argument;
                DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation) this.extra;
                eventDispatcher2.b.v(format2, decoderReuseEvaluation2);
                return;
            case 9:
                Target target = (Target) this.target;
                Drawable drawable = (Drawable) this.argument;
                ViewImageFragment viewImageFragment = (ViewImageFragment) this.extra;
                // The drawable goes to the Glide target first; only when S0 returns true is the
                // postponed enter transition started on the activity held in s0.
                target.e(drawable);
                if (viewImageFragment.S0()) {
                    MediaActionsListener mediaActionsListener = viewImageFragment.s0;
                    if (mediaActionsListener != null) {
                        viewMediaActivity = (ViewMediaActivity) mediaActionsListener;
                    }
                    viewMediaActivity.startPostponedEnterTransition();
                    return;
                }
                return;
            default:
                // Same as opcode 6, except the completer receives the function's return value
                // instead of null.
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.target;
                CallbackToFutureAdapter.Completer completer2 = (CallbackToFutureAdapter.Completer) this.argument;
                Function0 function0 = (Function0) this.extra;
                if (atomicBoolean2.get()) {
                    return;
                }
                try {
                    completer2.a(function0.invoke());
                    return;
                } catch (Throwable error) {
                    completer2.c(error);
                    return;
                }
        }
    }
}
