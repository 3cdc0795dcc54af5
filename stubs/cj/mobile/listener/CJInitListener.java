// Stand-in for the cj.mobile ad SDK's init listener (ad service, not rebuilt).
package cj.mobile.listener;

public interface CJInitListener {
    void initSuccess();

    void initFailed(String message);
}
