// Stand-in for Facebook's Audience Network, which is not rebuilt here: initialization does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
