/*
 * Empty FileProvider subclass; its behaviour comes entirely from the support-library base.
 */
package com.soltavex.carsinfo;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
