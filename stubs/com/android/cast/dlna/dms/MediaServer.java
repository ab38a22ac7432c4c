// Stand-in for the DLNA library's built-in media server (not served by any registry): a real HTTP
// server on this machine (NanoHTTPD) that serves a local file at the base URL followed by its path.
package com.android.cast.dlna.dms;

import android.content.Context;

import org.fourthline.cling.model.meta.Device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

public class MediaServer {
    private final Device<?, ?, ?> device;
    private final NanoHTTPD http = new NanoHTTPD("127.0.0.1", 0) {
        @Override
        public Response serve(IHTTPSession session) {
            File file = new File(session.getUri());
            try {
                return newFixedLengthResponse(Response.Status.OK, getMimeTypeForFile(file.getName()), new FileInputStream(file), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, e.getMessage());
            }
        }
    };

    public MediaServer(Context context) {
        device = new Device<>("uuid:" + UUID.randomUUID(), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    public void start() {
        try {
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop();
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getListeningPort();
    }
}
