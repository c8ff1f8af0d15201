package com.liulishuo.okdownload.core.file;

/**
 * The app's file strategy for OkDownload (MyApp installs it in the OkDownload singleton); it keeps
 * the library's default behaviour.
 */
public class CustomProcessFileStrategy extends ProcessFileStrategy {
}
