/*
 * Callback for a font list item click, giving its position and view.
 */
package com.galbenex.sindhiturbans.photoeditor;

import android.view.View;

public interface FontClickListner {
    void onItemClickListener(int position, View view);
}
