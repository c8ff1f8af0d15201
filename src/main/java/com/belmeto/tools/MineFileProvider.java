/*
 * Subclasses AndroidX FileProvider with no added behaviour, giving the app a distinct provider
 * class.
 */
package com.belmeto.tools;

import androidx.core.content.FileProvider;

public class MineFileProvider extends FileProvider {
}
