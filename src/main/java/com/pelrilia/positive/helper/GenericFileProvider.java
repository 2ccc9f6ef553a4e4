/*
 * Exposes AndroidX FileProvider under its own class name, adding no behavior of its own.
 */
package com.pelrilia.positive.helper;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
