/*
 * Reports interstitial load results through the owning AdMobProvider and shows the interstitial
 * once it is non-null and reports itself loaded; a failure is only reported.
 */
package com.mivorio.dev133664.app315284;

import com.google.android.gms.ads.AdListener;

final class AdTrackingListener extends AdListener {
	final AdMobProvider owner;
	AdTrackingListener(AdMobProvider owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdLoaded() {
		owner.trackInterstitialEvent("Received");
		if (owner.interstitial != null && owner.interstitial.isLoaded()) {
			owner.interstitial.show();
		}
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		owner.trackInterstitialEvent("Failed");
	}
}
