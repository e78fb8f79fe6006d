/*
 * ImageView whose setGifImpl shows a drawable and starts it at once if it is Animatable; passing
 * null clears the image without starting anything.
 */
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GifImageView extends ImageView {
   public GifImageView(Context context) {
      super(context);
   }

   public void setGifImpl(Drawable gif) {
      setImageDrawable(gif);
      if(gif instanceof Animatable) {
         ((Animatable)gif).start();
      }
   }
}
