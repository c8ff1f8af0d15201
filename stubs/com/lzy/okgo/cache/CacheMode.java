// Stand-in for OkGo 3.x (not served), written from the app's calls. Nothing is cached.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
