// Stand-in for the cj.mobile ad SDK's reward video listener (ad service, not rebuilt).
package cj.mobile.listener;

public interface CJRewardListener {
    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onReward(String data);

    void onVideoStart();

    void onVideoEnd();

    void onError(String code, String message);
}
