// Stand-in for a TV (a DLNA media renderer), a device that is not rebuilt: a run starts it with a
// name, search finds it, a cast makes it fetch the URL, and play sets it playing.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TvRenderer {
    static final List<TvRenderer> running = new CopyOnWriteArrayList<>();
    private final Device<?, ?, ?> device;
    private volatile String url;
    private volatile byte[] content;
    volatile boolean playing;

    private TvRenderer(String name) {
        device = new Device<>("uuid:" + UUID.randomUUID(), name);
    }

    public static TvRenderer start(String name) {
        TvRenderer renderer = new TvRenderer(name);
        running.add(renderer);
        DLNACastManager.getInstance().deviceAdded(renderer.device);
        return renderer;
    }

    public void stop() {
        running.remove(this);
        DLNACastManager.getInstance().deviceRemoved(device);
    }

    static TvRenderer find(Device<?, ?, ?> device) {
        for (TvRenderer renderer : running) {
            if (renderer.device == device) {
                return renderer;
            }
        }
        return null;
    }

    /** Fetches the URL; returns null on success, else what went wrong. */
    String load(String uri) {
        try (InputStream in = new URL(uri).openStream()) {
            content = in.readAllBytes();
            url = uri;
            playing = false;
            return null;
        } catch (IOException e) {
            return e.toString();
        }
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getContent() {
        return content;
    }

    public boolean isPlaying() {
        return playing;
    }
}
