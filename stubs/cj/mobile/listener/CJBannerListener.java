// Stand-in for the cj.mobile ad SDK's banner listener (ad service, not rebuilt).
package cj.mobile.listener;

public interface CJBannerListener {
    void onLoad();

    void onShow();

    void onError(String code, String message);

    void onClick();

    void onClose();
}
