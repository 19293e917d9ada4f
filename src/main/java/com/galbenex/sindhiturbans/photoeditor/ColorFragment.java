/*
 * Fragment whose controls restyle the shared preview text in TextView_Activity. Two bubble seek
 * bars set the shadow's X and Y offsets, one color bar sets the text color and another sets the
 * shadow color. All controls are wired in onCreateView. Every shadow change reapplies the whole
 * shadow layer from the current bar positions, the fixed radius and the static shadowColor, so
 * each control combines with the others' latest values. The chosen shadow color is also copied to
 * TextView_Activity.shadowColor_last.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.xw.repo.BubbleSeekBar;

public class ColorFragment extends Fragment {



    BubbleSeekBar shadowX_bar, shadowY_bar;
    ColorPickerSeekBar textColor_bar, shadowColor_bar;
    /**
     * Blur radius passed to every setShadowLayer call; nothing here changes it.
     */
    float radius=1f;
    int text_color =Color.WHITE;
    /**
     * Static, so the shadow color is shared by all instances of this fragment and readable from
     * other classes; it starts as black.
     */
    public static int shadowColor = Color.BLACK;


    public ColorFragment() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        View view  = inflater.inflate(R.layout.fragment_color, container, false);
        shadowX_bar = view.findViewById(R.id.shadowX);
        shadowX_bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser)
            {
                // Only the X offset comes from this event; the Y offset is read back from the
                // other bar, so moving X keeps the current Y.
                TextView_Activity.preview_txt.setShadowLayer(radius, progressFloat, shadowY_bar.getProgressFloat(),shadowColor);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });

        shadowY_bar = view.findViewById(R.id.shadowY);
        shadowY_bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser)
            {
                // Mirror of the X handler: Y comes from the event and X is read from its bar.
                TextView_Activity.preview_txt.setShadowLayer(radius, shadowX_bar.getProgressFloat(),progressFloat,shadowColor);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });


        textColor_bar = view.findViewById(R.id.colorpicker_txtbar);
        textColor_bar .setOnColorSeekbarChangeListener(new ColorPickerSeekBar.OnColorSeekBarChangeListener() {
            @Override
            public void onColorChanged(SeekBar seekBar, int color, boolean fromUser) {
                TextView_Activity.preview_txt.setTextColor(color);
                // Kept in the field as well as applied to the preview.
                text_color = color;
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });



        shadowColor_bar = view.findViewById(R.id.colorpicker_shadowbar);
        shadowColor_bar .setOnColorSeekbarChangeListener(new ColorPickerSeekBar.OnColorSeekBarChangeListener() {
            @Override
            public void onColorChanged(SeekBar seekBar, int color, boolean fromUser) {
                // Stored before the redraw below so that setShadowLayer picks up the new color,
                // and kept for later calls from the offset bars.
                shadowColor = color;
                TextView_Activity.preview_txt.setShadowLayer(radius, shadowX_bar.getProgressFloat(), shadowY_bar.getProgressFloat(),shadowColor);
                TextView_Activity.shadowColor_last = color;
                Log.e("shadowcolor",""+TextView_Activity.shadowColor_last);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        return view;
    }
}
