/*
 * Extends the sticker library's Sticker with text drawn through a TextPaint and a StaticLayout.
 * The setters only change the paint, text or alignment. resizeText() then builds the layout whose
 * size, plus the shadow padding, getWidth and getHeight report. draw() paints that layout under
 * the sticker's matrix.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.sticker.Sticker;

/**
 * A sticker that draws styled text. resizeText() must run after the text and its style are set:
 * it lays the text out and sizes the sticker so the whole text and its shadow show.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;
    /** Room on every side for the shadow: its radius plus its larger offset. */
    private int padding;

    public TextSticker(Context context) {
        // Default size of 32 sp, converted to pixels for this display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
        // The shadow can spill on any side, so one padding covers the worst case; radius 4 with dx
        // 6 and dy -2 gives ceil(4 + 6) = 10 px.
        padding = (int) Math.ceil(radius + Math.max(Math.abs(dx), Math.abs(dy)));
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void resizeText() {
        // The layout is as wide as the text's widest line, so no line wraps; explicit line breaks
        // still start new lines.
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        layout = new StaticLayout(text, paint, textWidth, alignment, 1f, 0f, false);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        // Shifts the text past the padding so a shadow reaching up or left stays inside the
        // sticker's bounds.
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }
}
