/*
 * Runnable that runs B's lookup with the context if that context is still alive, then counts down
 * the latch either way.
 */
package io.branch.referral;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

class A implements Runnable {

    final CountDownLatch a;
    final B b;

    A(B task, CountDownLatch latch) {
        this.b = task;
        this.a = latch;
    }

    @Override
    public void run() {
        Context context = b.a.get();
        if (context != null) {
            b.a(context);
        }
        a.countDown();
    }
}
