// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.internal.ads.n6 in the game). The game only
// receives it; it reads nothing from it.
package com.google.android.gms.internal.ads;

public class n6 {
}
