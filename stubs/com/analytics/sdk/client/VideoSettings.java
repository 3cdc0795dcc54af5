// Stand-in for the com.analytics.sdk.client ad SDK's video settings (ad service, not rebuilt); the stand-in serves no video ads, so the settings change nothing.
package com.analytics.sdk.client;

public class VideoSettings {

    private VideoSettings() {
    }

    public static class Builder {

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setNeedProgressBar(boolean needProgressBar) {
            return this;
        }

        public Builder setEnableUserControl(boolean enableUserControl) {
            return this;
        }

        public Builder setEnableDetailPage(boolean enableDetailPage) {
            return this;
        }

        public Builder setVideoPlayPolicy(int videoPlayPolicy) {
            return this;
        }

        public Builder setContainerRender(int containerRender) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoSettings build() {
            return new VideoSettings();
        }
    }
}
