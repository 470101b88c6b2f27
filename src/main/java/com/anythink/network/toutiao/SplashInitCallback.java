/*
 * Continues a splash load once SDK initialization reports back. On success it picks a load path
 * from the adapter's mixed-format ad type; on failure, or if loading throws, it reports a load
 * failure to the adapter. The constructor captures the adapter, the context and both parameter
 * maps. Later reads go through static getters that return the field only when their guard value
 * passes, and null otherwise. The call helpers likewise forward only when their guard passes, so a
 * failed guard skips the call without any callback.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.SeedSource;
import com.anythink.network.baidu.impression.ErrorMessages;
import com.anythink.network.csj.FlagSource;
import com.anythink.network.csj.StepTable;
import com.anythink.network.csj.ThrowableDescriber;
import com.anythink.network.directly.OffsetSource;
import com.anythink.network.onlineapi.MaskSource;

import java.util.Map;

final class SplashInitCallback implements MediationInitCallback {
	final TTATSplashAdapter adapter;

	final Context context;

	final Map serverParams;

	final Map localParams;

	@Override
	public final void onFail(String errorMessage) {
		// Both locals are filled by the steps below; if the default step runs before one of them,
		// notifyLoadFail receives null for whatever is still unset.
		String errorCode = null;
		TTATSplashAdapter splashAdapter = null;
		String step = "\u06e0\u06df\u06e1";
		// Step order is driven by StepTable.stepOf
		while (true) {
			// The loop ends only at the step mapped to 1751555; any step that StepTable maps to
			// none of the listed values falls to the default, which reports the failure.
			switch (StepTable.stepOf(step)) {
			case 1747650:
				splashAdapter = getAdapter(this);
				step = "\u06e8\u06e4\u06e3";
				continue;
			case 1751555:
				return;
			case 1755495:
				errorCode = ErrorMessages.defaultMessage();
				step = "\u06e5\u06df\u06e7";
				continue;
			default:
				notifyLoadFail(splashAdapter, errorCode, errorMessage);
				step = "\u06e4\u06e1\u06e0";
			}
		}

	}

	@Override
	public final void onSuccess() {
		try {
			TTATSplashAdapter mixedAdapter = getAdapter(this);
			// Type 0 loads through thirdPartyLoad with a fresh TTATAdapter, and a failed mask
			// guard also yields 0, so it takes this path; any other type loads the splash
			// directly.
			if (getMixedFormatAdType(mixedAdapter) == 0) {
				TTATSplashAdapter loadAdapter = getAdapter(this);
				TTATAdapter ttAdapter = new TTATAdapter();
				thirdPartyLoad(loadAdapter, ttAdapter, getContext(this), getServerParams(this),
						getLocalParams(this));
			} else {
				TTATSplashAdapter splashAdapter = getAdapter(this);
				loadSplash(splashAdapter, getContext(this), getServerParams(this),
						getLocalParams(this));
			}
		} catch (Throwable throwable) {
			TTATSplashAdapter failedAdapter = getAdapter(this);
			String description = ThrowableDescriber.describe(throwable);
			String errorCode = ErrorMessages.defaultMessage();
			notifyLoadFail(failedAdapter, errorCode, description);
		}

	}

	SplashInitCallback(TTATSplashAdapter adapter, Context context, Map serverParams,
			Map localParams) {
		this.adapter = adapter;
		this.context = context;
		this.serverParams = serverParams;
		this.localParams = localParams;
	}

	// Each helper below acts only when its guard value passes the check
	public static void loadSplash(Object adapter, Object context, Object serverParams,
			Object localParams) {
		int guard = SeedSource.obtainSeed();
		if (guard < 0) {
			((TTATSplashAdapter) adapter).loadSplash((Context) context,
					(Map) serverParams, (Map) localParams);
		}
	}

	public static int getMixedFormatAdType(Object adapter) {
		int guard = MaskSource.obtainMask();
		if (guard >= 0) {
			return ((ATBaseAdAdapter) adapter).getMixedFormatAdType();
		}
		return 0;
	}

	public static Context getContext(Object callback) {
		int guard = MaskSource.obtainMask();
		if (guard > 0) {
			return ((SplashInitCallback) callback).context;
		}
		return null;
	}

	public static Map getServerParams(Object callback) {
		int guard = CodeSource.obtainIndex();
		if (guard > 0) {
			return ((SplashInitCallback) callback).serverParams;
		}
		return null;
	}

	/**
	 * Forwards when the seed is zero or negative, while loadSplash needs a strictly negative seed.
	 */
	public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
		int guard = SeedSource.obtainSeed();
		if (guard <= 0) {
			((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode,
					(String) errorMessage);
		}
	}

	public static TTATSplashAdapter getAdapter(Object callback) {
		int guard = StepTable.obtainKey();
		if (guard > 0) {
			return ((SplashInitCallback) callback).adapter;
		}
		return null;
	}

	public static void thirdPartyLoad(Object adapter, Object loadAdapter, Object context,
			Object serverParams, Object localParams) {
		int guard = FlagSource.obtainFlag();
		if (guard <= 0) {
			((ATBaseAdAdapter) adapter).thirdPartyLoad(
					(ATBaseAdAdapter) loadAdapter, (Context) context, (Map) serverParams,
					(Map) localParams);
		}
	}

	public static Map getLocalParams(Object callback) {
		int guard = OffsetSource.obtainOffset();
		if (guard >= 0) {
			return ((SplashInitCallback) callback).localParams;
		}
		return null;
	}
}
