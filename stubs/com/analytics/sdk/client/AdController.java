// Stand-in for the com.analytics.sdk.client ad SDK's controller of a loaded ad (ad service, not rebuilt).
package com.analytics.sdk.client;

import android.app.Activity;

public interface AdController {
    void show(Activity activity);
}
