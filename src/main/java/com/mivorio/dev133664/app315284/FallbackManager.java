/*
 * Keeps one static slot per ad network type and forwards activity created, paused and destroyed
 * events to each non-null slot, in a fixed order from primaryNetwork to lastNetwork.
 * loadNextFallback advances a shared static index and scans from it up to maxFallbackIndex for a
 * network. When one is chosen, it hands the network this manager, marks it active and, if a view
 * is found for the network's priority, lets the network check that view. resetFallbackIndex sets
 * the index back to 0 so the next search starts over.
 */
package com.mivorio.dev133664.app315284;

import android.app.Activity;
import android.view.View;

/**
 * FallbackManager picks the next fallback ad network when the current one fails.
 */
public final class FallbackManager implements FallbackHandler {
    private static final boolean testMode = false;
    private static final boolean debugMode = false;
    /**
     * Each slot is null-checked because slots start null; only leadBoltNetwork is created in this
     * class, inside loadNextFallback.
     */
    static void notifyCreated(Activity parent) {
    	if (primaryNetwork != null)
    		primaryNetwork.onActivityCreated(parent);
    	if (secondNetwork != null)
    		secondNetwork.onActivityCreated(parent);
    	if (thirdNetwork != null)
    		thirdNetwork.onActivityCreated(parent);
        if (blankNetwork != null)
            blankNetwork.onActivityCreated(parent);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityCreated(parent);
        if (fifthNetwork != null)
            fifthNetwork.onActivityCreated(parent);
        if (stubNetwork != null)
            stubNetwork.onActivityCreated(parent);
        if (lastNetwork != null)
            lastNetwork.onActivityCreated(parent);
    }

	static void checkNetworks() {
    	if (primaryNetwork != null) {
    		PrimaryNetwork test = primaryNetwork;
    	}
    	if (secondNetwork != null) {
    		NullAdProviderC test = secondNetwork;
    	}
    	if (thirdNetwork != null) {
    		NullAdProviderD test = thirdNetwork;
    	}
        if (blankNetwork != null) {
            BlankAdNetwork test = blankNetwork;
        }
        if (leadBoltNetwork != null) {
            NullAdProviderA test = leadBoltNetwork;
        }
        if (fifthNetwork != null) {
            FifthNetwork test = fifthNetwork;
        }
        if (stubNetwork != null) {
            StubAdNetwork test = stubNetwork;
        }
        if (lastNetwork != null) {
            NullAdProviderN test = lastNetwork;
        }
    }

    /**
     * Same order and null checks as notifyCreated, so networks see the pause in the order they saw
     * the creation.
     */
    static void notifyPaused(Activity parent) {
    	if (primaryNetwork != null)
    		primaryNetwork.onActivityPaused(parent);
    	if (secondNetwork != null)
    		secondNetwork.onActivityPaused(parent);
    	if (thirdNetwork != null)
    		thirdNetwork.onActivityPaused(parent);
        if (blankNetwork != null)
            blankNetwork.onActivityPaused(parent);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityPaused(parent);
        if (fifthNetwork != null)
            fifthNetwork.onActivityPaused(parent);
        if (stubNetwork != null)
            stubNetwork.onActivityPaused(parent);
        if (lastNetwork != null)
            lastNetwork.onActivityPaused(parent);
    }

    static void notifyDestroyed(Activity parent) {
    	if (primaryNetwork != null)
    		primaryNetwork.onActivityDestroyed(parent);
    	if (secondNetwork != null)
    		secondNetwork.onActivityDestroyed(parent);
    	if (thirdNetwork != null)
    		thirdNetwork.onActivityDestroyed(parent);
        if (blankNetwork != null)
            blankNetwork.onActivityDestroyed(parent);
        if (leadBoltNetwork != null)
            leadBoltNetwork.onActivityDestroyed(parent);
        if (fifthNetwork != null)
            fifthNetwork.onActivityDestroyed(parent);
        if (stubNetwork != null)
            stubNetwork.onActivityDestroyed(parent);
        if (lastNetwork != null)
            lastNetwork.onActivityDestroyed(parent);
    }

    static private int slotC = -1;
    static private int slotD = -1;
    static private int slotE = -1;
    static private int slotF = -1;
    static private int slotG = 0;
    static private int slotH = -1;
    static private int slotI = -1;
    static private int slotJ = -1;
    static private int slotK = -1;
    static private int slotL = -1;
    static private int slotM = -1;
    static private int slotN = -1;
    static private int slotO = -1;
    static private int slotP = -1;
    static private int slotQ = -1;
    static private int slotR = -1;

    private static NullAdProviderA leadBoltNetwork = null;

    private static NullAdProviderC secondNetwork = null;

    private static NullAdProviderD thirdNetwork = null;

    private static NullAdProviderN lastNetwork = null;

    private static com.mivorio.dev133664.app315284.PrimaryNetwork primaryNetwork = null;

    private static com.mivorio.dev133664.app315284.BlankAdNetwork blankNetwork = null;

    private static com.mivorio.dev133664.app315284.StubAdNetwork stubNetwork = null;

    private static com.mivorio.dev133664.app315284.FifthNetwork fifthNetwork = null;

    private static boolean stateFlag = false;

	@Override
	public final void resetFallbackIndex() {
        // The index is static, so resetting through any instance restarts the search for every
        // FallbackManager.
        mCurrentFallbackIndex = 0;								// Reset search for fallback network...
	}

    /**
     * Evaluates to 7 whether testMode is true (max(1, 7)) or false (max(0, 7)), so scans run up to
     * index 7.
     */
    static private final int maxFallbackIndex = Math.max(testMode? 1: 0, 7);
	/**
	 * Shared by all instances; loadNextFallback increments it before scanning, so after a reset
	 * the first scan starts at 1.
	 */
	private static int mCurrentFallbackIndex = 0;
    @Override
	public final void loadNextFallback(View parent) {
        // A null parent leaves the index unchanged, because the increment happens only inside this
        // block.
        if (parent != null) {
            AdNetwork fallbackNetwork = null;

            // The stored index advances by one per call; only the test-mode slot picks a network.
            mCurrentFallbackIndex++;
            // Trace after a reset: the increment makes the index 1 and the loop tests indexes 1
            // through 7; a later call without a reset starts at 2, and once the index passes 7 the
            // loop body does not run.
            for (int index = mCurrentFallbackIndex; index <= maxFallbackIndex; index++) {
                if ((index == -1) && testMode) {
                    // Created on first use and reused afterwards, so repeated fallbacks share one
                    // instance.
                    if (leadBoltNetwork == null)
                        leadBoltNetwork = new NullAdProviderA();
                    fallbackNetwork = leadBoltNetwork;
                    break;
                }
            }

            if (fallbackNetwork != null) {	                 										// Have a network?
                // The manager and the active flag are set before the view lookup, so matches runs
                // against a network already bound to this manager.
                fallbackNetwork.manager = this;                                             // Tell network to use us as FallbackManager
                fallbackNetwork.active = true;                                              // Tell network fallbackNetwork is being shown
            }

            if (fallbackNetwork != null) {
                // The lookup is keyed by the network's priority; when it returns null, matches is
                // skipped.
                View adView = AdViewAttacher.findAdView(parent, fallbackNetwork.getPriority());
                if (adView != null)
                    fallbackNetwork.matches(adView);
            }
        }
    }
}
