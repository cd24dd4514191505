package com.lorletro.xinge.utils;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Shapes of pictures and avatars.
 */
public class ImgUtil {

    /**
     * Pigeon friends get a round avatar, organizers one with 4dp rounded corners.
     */
    public static void setAvaterShape(ShapeableImageView view, boolean isPigeonFriend) {
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        if (isPigeonFriend) {
            builder.setAllCornerSizes(new RelativeCornerSize(0.5f));
        } else {
            builder.setAllCorners(CornerFamily.ROUNDED, SizeUtils.dp2px(4));
        }
        view.setShapeAppearanceModel(builder.build());
    }

    /**
     * Rounds each corner by its own radius in pixels (0 leaves it square).
     */
    public static void setImgShape(ShapeableImageView view, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        view.setShapeAppearanceModel(ShapeAppearanceModel.builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
                .setTopRightCorner(CornerFamily.ROUNDED, topRight)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
                .build());
    }
}
