// Stand-in for the DLNA control library com.android.cast.dlna (not served by any registry): what
// a cast hands the renderer.
package com.android.cast.dlna;

public interface ICast {
    String getUri();
}
