// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): no local proxy; a video is
// downloaded once into the cache in the background, and getProxyUrl gives that file once it is complete,
// the original URL until then.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Set<String> loading = new HashSet<>();

    public HttpProxyCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
        cacheDir.mkdirs();
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) {
            return url;
        }
        File file = new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
        if (file.exists()) {
            return Uri.fromFile(file).toString();
        }
        synchronized (loading) {
            if (loading.add(url)) {
                new Thread(() -> download(url, file)).start();
            }
        }
        // Where the library would hand back a local proxy URL that plays while it caches, this
        // stub gives the original URL until its background download is complete.
        return url;
    }

    private void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            part.delete();
        }
        if (part.exists()) {
            part.renameTo(file);
        }
        synchronized (loading) {
            loading.remove(url);
        }
    }
}
