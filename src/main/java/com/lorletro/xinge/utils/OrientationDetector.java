/*
 * Relays each sensor orientation update to a single optional listener and keeps the latest angle,
 * which getOrientation() returns.
 */
package com.lorletro.xinge.utils;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 屏幕方向检测器
 */
public class OrientationDetector extends OrientationEventListener {
    int Orientation;
    private OrientationChangedListener listener;

    public void setOrientationChangedListener(OrientationChangedListener listener) {
        this.listener = listener;
    }

    public interface OrientationChangedListener {
        void onOrientationChanged();
    }

    public OrientationDetector(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Stored before notifying, because the callback carries no value and listeners read the
        // new angle through getOrientation().
        Orientation = orientation;
        if (listener != null) {
            listener.onOrientationChanged();
        }
    }

    public int getOrientation() {
        return Orientation;
    }


}
