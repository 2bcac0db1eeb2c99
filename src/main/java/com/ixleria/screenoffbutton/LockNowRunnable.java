/*
 * Locks the device through the operation's device policy manager, then reposts itself on the
 * operation's handler until its run count reaches offStep, and resets the count so the sequence
 * can start again.
 */
package com.ixleria.screenoffbutton;

import android.util.Log;

// Calls lockNow() repeatedly, offStep times in all, 400 ms apart.
final class LockNowRunnable
        implements Runnable {
    private ScreenOffOperation operation;
    private int count;

    LockNowRunnable(ScreenOffOperation operation) {
        this.operation = operation;
        this.count = 0;
    }

    @Override
    public final void run() {
        Log.d("@SOB", "LOCK NOW!");
        this.operation.devicePolicyManager.lockNow();

        // With offStep 3, the first run posts and sets count to 1, the second posts and sets 2,
        // and the third sees 2 < 2 fail and resets to 0; an offStep of 1 or less locks once.
        if (this.count < this.operation.offStep - 1) {
            this.operation.handler.postDelayed(this, 400);
            this.count++;
        } else {
            this.count = 0;
        }
    }
}
