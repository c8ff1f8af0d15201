// Stand-in for PictureSelector 2.x's AnimationType constants.
package com.luck.picture.lib.animators;

public final class AnimationType {
    public static final int SLIDE_IN_BOTTOM_ANIMATION = 2;
}
