// Stand-in for the cj.mobile ad SDK's splash listener (ad service, not rebuilt).
package cj.mobile.listener;

public interface CJSplashListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}
