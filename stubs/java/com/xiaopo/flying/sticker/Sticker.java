/*
 * Stand-in for the sticker view library com.xiaopo.flying.sticker, which no registry here serves.
 * It holds only the members that this app calls, written from those callers.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something a StickerView draws above its children, placed by its matrix.
 */
public abstract class Sticker {

    public enum Position { CENTER }

    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    /** Draws the sticker in view coordinates, through its matrix. */
    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
