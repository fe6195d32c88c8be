/* Small replacement for the skeleton library (com.ethanhua.skeleton, not served): a placeholder screen shown while data loads. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    /** Puts the placeholder in place of the real content. */
    void show();

    /** Puts the real content back. */
    void hide();
}
