// Stands in for the Aliyun player SDK's AliPlayer. A plain stand-in that decodes and draws
// nothing: it keeps its source and reports its listener events on the main thread. prepare()
// reports loading and onPrepared (or an error when the source has no vid or auth); start()
// reports the first frame (once per prepare) and then the position every second while playing.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private VidAuth source;
    private boolean prepared;
    private boolean rendered;
    private boolean playing;
    private long position;

    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnErrorListener onErrorListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position += 1000;
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public void enableLog(boolean enable) {
    }

    /**
     * Looping is ignored in this stub, whose position never ends, while the SDK's player restarts
     * from the beginning when loop is on.
     */
    public void setLoop(boolean loop) {
    }

    /**
     * Autoplay is ignored here, so playback begins only when start() is called after onPrepared;
     * the SDK's player starts by itself after prepare when autoplay is on.
     */
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setScaleMode(ScaleMode scaleMode) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public MediaInfo getMediaInfo() {
        return new MediaInfo(source == null ? null : source.getVid());
    }

    public void setDataSource(VidAuth source) {
        this.source = source;
    }

    public void prepare() {
        stop();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (source == null || TextUtils.isEmpty(source.getVid()) || TextUtils.isEmpty(source.getPlayAuth())) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no video source"));
                    }
                    return;
                }
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingBegin();
                    onLoadingStatusListener.onLoadingEnd();
                }
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (!rendered) {
            rendered = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onRenderingStartListener != null) {
                        onRenderingStartListener.onRenderingStart();
                    }
                }
            });
        }
        handler.postDelayed(tick, 1000);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        rendered = false;
        playing = false;
        position = 0;
    }

    public void release() {
        stop();
    }
}
