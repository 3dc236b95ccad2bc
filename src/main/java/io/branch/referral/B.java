/*
 * Background task that looks up an advertising identifier and its limit-tracking flag by
 * reflection and stores both through the preferences object. doInBackground runs the lookup on a
 * separate thread via A and waits for it at most 1500 ms, after which the listener, if one was
 * given, is notified in onPostExecute.
 */
package io.branch.referral;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class B extends g<Void, Void, Void> {
	WeakReference<Context> a;
	private final S.a_2 b;

	B(Context context, S.a_2 listener) {
		this.a = new WeakReference<>(context);
		this.b = listener;
	}

	@Override
	protected Void doInBackground(Void... voids) {
		CountDownLatch latch = new CountDownLatch(1);
		new Thread(new A(this, latch)).start();

		try {
			// Returns on countdown or after 1500 ms, whichever comes first; on a timeout the
			// worker thread keeps running and may still store the identifier later.
			latch.await(1500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void object) {
		super.onPostExecute(object);
		if (b != null) {
			b.b();
		}
	}

	// Reads the Huawei OAID via reflection and stores it; cleared when empty, zeroed or ad tracking is limited
	void a(Context context) {
		try {
			Class<?> adClientClass = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient");
			Method adInfoMethod = adClientClass.getDeclaredMethod("getAdvertisingIdInfo", Context.class);
			Object adInfo = adInfoMethod.invoke(null, context);
			String oaid = adInfo.getClass().getDeclaredMethod("getId").invoke(adInfo).toString();
			Boolean isLAT = (Boolean) adInfo.getClass().getDeclaredMethod("isLimitAdTrackingEnabled").invoke(adInfo);

			u branch = u.d();
			if (branch == null) branch = u.a(context);
			S preferenceHelper = branch.g();

			preferenceHelper.a(oaid);
			preferenceHelper.a(isLAT ? 1 : 0);
			if (TextUtils.isEmpty(oaid) ||
					oaid.equals("00000000-0000-0000-0000-000000000000") ||
					isLAT) {
				preferenceHelper.a((String) null);
			}
		} catch (Throwable e) {
			// Every throwable is caught here, so A still reaches its countdown.
			C.a("failed to retrieve OAID, error = " + e);
		}
	}
}
