// Stands in for the Aliyun VOD upload SDK's VodHttpClientConfig. A plain stand-in: the stand-in
// upload makes no connection, so the settings are not kept.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {

    public static class Builder {

        public Builder setMaxRetryCount(int count) {
            return this;
        }

        public Builder setConnectionTimeout(int timeout) {
            return this;
        }

        public Builder setSocketTimeout(int timeout) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
