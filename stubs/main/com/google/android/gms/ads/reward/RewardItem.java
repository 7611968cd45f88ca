// Stand-in for Google Mobile Ads' RewardItem. The game only receives it; it reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * Empty here, unlike the library's RewardItem, which declares getType and getAmount.
 */
public interface RewardItem {
}
