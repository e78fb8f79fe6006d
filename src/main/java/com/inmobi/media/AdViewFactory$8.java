package com.inmobi.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

final class AdViewFactory$8 extends AdViewFactory.ViewFactoryBase {
   final AdViewFactory adViewFactory;

   AdViewFactory$8(AdViewFactory outer) {
      outer.super();
      this.adViewFactory = outer;
   }

   @Override
   protected final View createView(Context context) {
      // Built on the application context, not the passed one.
      return new ImageView(context.getApplicationContext());
   }

   @Override
   protected final void bindView(View view, AdContent content, AdBindingParams params) {
      super.bindView(view, content, params);
      AdViewFactory.bindImageView((ImageView)view, content);
   }

   @Override
   public final boolean accepts(View view) {
      boolean accepted;
      if(!(view instanceof ImageView)) {
         accepted = false;
      } else {
         // Clears the old drawable before the base check, even when that check then rejects the
         // view.
         ((ImageView)view).setImageDrawable(null);
         accepted = super.accepts(view);
      }

      return accepted;
   }
}
