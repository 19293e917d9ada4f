/*
 * Gives a SeekBar a left-to-right gradient of eight colours and turns each progress value into the
 * colour shown at that point. The wrapped listener receives colours instead of progress values,
 * while the start and stop of a touch pass straight through.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar whose track shows a colour spectrum. Each position reports the colour that the track
 * shows there: the spectrum's colours stand evenly spaced from 0 to max, blended in between.
 */
public class ColorPickerSeekBar extends SeekBar {
    /**
     * Order matters: both the gradient drawn in the constructor and colorAt read this array, so
     * the reported colour matches the track only while both use it.
     */
    private static final int[] SPECTRUM = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    public interface OnColorSeekBarChangeListener {
        void onColorChanged(SeekBar seekBar, int color, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public ColorPickerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, SPECTRUM));
    }

    public void setOnColorSeekbarChangeListener(final OnColorSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onColorChanged(seekBar, colorAt(progress), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    private int colorAt(int progress) {
        // Maps progress onto 0..7 along the array; with max 700, progress 350 gives 3.5, halfway
        // from GREEN to CYAN, which blends to rgb(0, 255, 128).
        float position = (float) progress / getMax() * (SPECTRUM.length - 1);
        // At progress equal to max the position is 7; clamping i to 6 keeps i + 1 in range and
        // gives f = 1, so the last colour, WHITE, is returned.
        int i = Math.min((int) position, SPECTRUM.length - 2);
        float f = position - i;
        int from = SPECTRUM[i], to = SPECTRUM[i + 1];
        return Color.rgb(blend(Color.red(from), Color.red(to), f),
                blend(Color.green(from), Color.green(to), f),
                blend(Color.blue(from), Color.blue(to), f));
    }

    private static int blend(int from, int to, float f) {
        // Rounds to the nearest channel value; for f between 0 and 1 the result stays between from
        // and to.
        return Math.round(from + (to - from) * f);
    }
}
