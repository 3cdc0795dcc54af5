// Stand-in for the cj.mobile ad SDK's native express listener (ad service, not rebuilt).
package cj.mobile.listener;

import android.view.View;

import java.util.List;

public interface CJNativeExpressListener {
    void loadSuccess(List<View> views);

    void onShow(View view);

    void onClick(View view);

    void onClose(View view);

    void onError(String code, String message);
}
