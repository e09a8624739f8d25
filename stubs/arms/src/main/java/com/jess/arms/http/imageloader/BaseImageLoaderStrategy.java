// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * The engine that really loads images, set with GlobalConfigModule.Builder.imageLoaderStrategy.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);

    /**
     * Stops the load of the config and frees what it holds.
     */
    void clear(Context ctx, T config);
}
