package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class AdViewFactory {
   private final ViewFactoryBase[] factories = {new AdViewFactory$3(this), new AdViewFactory$9(this), new AdViewFactory$8(this)};

   abstract class ViewFactoryBase {
      final ArrayList<View> pool = new ArrayList<>();

      protected abstract View createView(Context context);

      protected void bindView(View view, AdContent content, AdBindingParams params) {
      }

      public boolean accepts(View view) {
         return pool.size() < 10;
      }
   }

   public View getView(Context context, AdContent content, AdBindingParams params) {
      ViewFactoryBase factory = factories[content.type];
      View view = factory.pool.isEmpty() ? factory.createView(context) : factory.pool.remove(0);
      if(view != null) {
         factory.bindView(view, content, params);
      }

      return view;
   }

   public void releaseView(View view) {
      for(ViewFactoryBase factory : factories) {
         if(factory.accepts(view)) {
            factory.pool.add(view);
            return;
         }
      }
   }

   static void bindNativeRenderView(NativeRenderView view, AdContent content, AdBindingParams params) {
      view.loadData((String)content.value, "text/html", null);
   }

   static void bindImageView(ImageView view, AdContent content) {
      view.setImageDrawable((Drawable)content.value);
   }

   static void bindGifImageView(GifImageView view, AdContent content) {
      view.setGifImpl((Drawable)content.value);
   }
}
