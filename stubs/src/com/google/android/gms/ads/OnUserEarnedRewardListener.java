// Stand-in for Google Mobile Ads (com.google.android.gms.ads), served only by Google's own
// repository: no ad ever loads; every load reports "no fill".
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
