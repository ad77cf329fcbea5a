/*
 * Hands a deferred activity-result outcome for one request code to the registry when run. Opcode 0
 * treats the payload as a synchronous contract result and passes its value through registry.a. Any
 * other opcode treats the payload as the exception from a failed IntentSender launch and reports
 * it through registry.b.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultRunnable implements Runnable {
    public final byte opcode;
    public final Object payload;
    public final int requestCode;
    public final ComponentActivity$activityResultRegistry$1 registry;

    public ActivityResultRunnable(ComponentActivity$activityResultRegistry$1 registry, int requestCode, Object payload, byte opcode) {
        this.opcode = opcode;
        this.registry = registry;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A payload that does not match the type its opcode expects makes the cast throw
        // ClassCastException.
        switch (opcode) {
            case 0:
                ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) payload;
                int j = ComponentActivity$activityResultRegistry$1.j;
                registry.a(requestCode, result.a);
                break;

            default:
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
                int i = ComponentActivity$activityResultRegistry$1.j;
                // The failure becomes result code 0 plus an Intent whose action and extra name the
                // sender request and carry the exception.
                registry.b(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                break;
        }
    }
}
