package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class AdViewFactory$9 extends AdViewFactory.ViewFactoryBase {
   final AdViewFactory adViewFactory;

   AdViewFactory$9(AdViewFactory outer) {
      outer.super();
      this.adViewFactory = outer;
   }

   @Override
   protected final View createView(final Context context) {
      return new GifImageView(context.getApplicationContext());
   }

   @Override
   protected final void bindView(View view, AdContent content, AdBindingParams params) {
      super.bindView(view, content, params);
      AdViewFactory.bindGifImageView((GifImageView)view, content);
   }

   @Override
   public final boolean accepts(View view) {
      boolean accepted;
      // A matching view has its GIF cleared with setGifImpl(null) before the base check, whether
      // or not that check accepts it.
      if(!(view instanceof GifImageView)) {
         accepted = false;
      } else {
         ((GifImageView)view).setGifImpl(null);
         accepted = super.accepts(view);
      }

      return accepted;
   }
}
