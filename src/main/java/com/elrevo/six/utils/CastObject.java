/*
 * Carries one castable item. The private uri is exposed through ICast.getUri, while id and name
 * are public fields. The three nested subclasses add no state; only the subclass itself tells
 * image, video and audio apart. Their constructors are package-private, so code outside this
 * package creates them only through newInstance.
 */
package com.elrevo.six.utils;

import com.android.cast.dlna.ICast;

/**
 * What DLNACastManager.cast hands the renderer: the media's URL, an id and a name.
 */
public abstract class CastObject implements ICast {
    private final String uri;
    /**
     * All three fields are final and set once in the constructor; none is checked for null.
     */
    public final String id;
    public final String name;

    CastObject(String uri, String id, String name) {
        this.uri = uri;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getUri() {
        return uri;
    }

    public static class CastImage extends CastObject {
        CastImage(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastImage newInstance(String uri, String id, String name) {
            return new CastImage(uri, id, name);
        }
    }

    public static class CastVideo extends CastObject {
        CastVideo(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastVideo newInstance(String uri, String id, String name) {
            return new CastVideo(uri, id, name);
        }
    }

    public static class CastAudio extends CastObject {
        CastAudio(String uri, String id, String name) {
            super(uri, id, name);
        }

        public static CastAudio newInstance(String uri, String id, String name) {
            return new CastAudio(uri, id, name);
        }
    }
}
