// Stand-in for the DLNA control library com.android.cast.dlna (not served by any registry): a small
// working replacement. Its registry holds the TvRenderer stand-ins started on this machine.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reports renderers to the registered listeners, hands a cast's URL to its renderer, which fetches
 * it, and tells the action callback how that went.
 */
public class DLNACastManager {
    private static final DLNACastManager instance = new DLNACastManager();
    private final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ICastInterface.CastEventListener castEventListener;
    private volatile TvRenderer castRenderer;

    public static DLNACastManager getInstance() {
        return instance;
    }

    /** Reports every running renderer; a null type means any. */
    public void search(String type, int maxSeconds) {
        for (TvRenderer renderer : TvRenderer.running) {
            deviceAdded(renderer.getDevice());
        }
    }

    /** A new listener is told of the renderers already known, as a registry does. */
    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        listeners.add(listener);
        for (TvRenderer renderer : TvRenderer.running) {
            listener.onDeviceAdded(renderer.getDevice());
        }
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    /** The built-in server is reached by URL, so the registry keeps no entry for it. */
    public void addMediaServer(Device<?, ?, ?> device) {
    }

    public void removeMediaServer(Device<?, ?, ?> device) {
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castEventListener = listener;
    }

    public void cast(Device<?, ?, ?> device, ICast castObject) {
        new Thread(() -> {
            TvRenderer renderer = TvRenderer.find(device);
            String error = renderer == null ? "device not found: " + device.getDetails().getFriendlyName() : renderer.load(castObject.getUri());
            if (error == null) {
                castRenderer = renderer;
            }
            mainHandler.post(() -> {
                if (castEventListener == null) {
                    return;
                }
                if (error == null) {
                    castEventListener.onSuccess(castObject.getUri());
                } else {
                    castEventListener.onFailed(error);
                }
            });
        }).start();
    }

    public void play() {
        if (castRenderer != null) {
            castRenderer.playing = true;
        }
    }

    void deviceAdded(Device<?, ?, ?> device) {
        for (OnDeviceRegistryListener listener : listeners) {
            listener.onDeviceAdded(device);
        }
    }

    void deviceRemoved(Device<?, ?, ?> device) {
        for (OnDeviceRegistryListener listener : listeners) {
            listener.onDeviceRemoved(device);
        }
    }
}
