/*
 * Hands out Android views for ad content and keeps released views for reuse. getView picks a
 * per-type factory by AdContent.type, takes the oldest pooled view or creates one, and binds the
 * content to it. releaseView offers a view to each factory in turn and pools it in the first that
 * accepts. Each factory's accepts both checks the view's class and resets its content, so a pooled
 * view does not keep the previous ad's drawable.
 */
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public final class AdViewFactory {
   /**
    * Indexed by AdContent.type, so the order must stay web, GIF, image to match the constants 0, 1
    * and 2; releaseView also tries them in this order. The GIF factory comes before the image one
    * because a GifImageView is also an ImageView and would otherwise be taken by the image check.
    */
   private final ViewFactoryBase[] factories = {new NativeRenderViewFactory(this), new GifImageViewFactory(this), new ImageViewFactory(this)};

   /**
    * A non-static inner class, so each static subclass supplies the enclosing factory through
    * outer.super(). Each instance owns one pool, filled by releaseView and drained by getView.
    */
   abstract class ViewFactoryBase {
      final ArrayList<View> pool = new ArrayList<>();

      protected abstract View createView(Context context);

      protected void bindView(View view, AdContent content, AdBindingParams params) {
      }

      public boolean accepts(View view) {
         // Caps a pool at 10 views: with 9 pooled a release is taken, bringing it to 10, and the
         // next one is refused.
         return pool.size() < 10;
      }
   }

   static final class NativeRenderViewFactory extends ViewFactoryBase {
      final AdViewFactory adViewFactory;

      NativeRenderViewFactory(AdViewFactory outer) {
         outer.super();
         this.adViewFactory = outer;
      }

      @Override
      protected final View createView(Context context) {
         NativeRenderView renderView = null;

         try {
            // Built on the application context with the render beacon turned off, so creating a view
            // fires no beacon.
            renderView = new NativeRenderView(context.getApplicationContext(), (byte)0, null, null, Boolean.FALSE, "DEFAULT");
            renderView.setShouldFireRenderBeacon(false);
         } catch (Exception e) {
            EventDispatcher.getInstance().dispatch(new ExceptionEvent(e));
         }

         // Null when construction threw; the exception has already been dispatched as an
         // ExceptionEvent.
         return renderView;
      }

      @Override
      protected final void bindView(View view, AdContent content, AdBindingParams params) {
         super.bindView(view, content, params);
         AdViewFactory.bindNativeRenderView((NativeRenderView)view, content, params);
      }

      @Override
      public final boolean accepts(View view) {
         // Released render views are never accepted, whatever the base check says.
         return view instanceof NativeRenderView && !((NativeRenderView)view).released && super.accepts(view);
      }
   }

   static final class ImageViewFactory extends ViewFactoryBase {
      final AdViewFactory adViewFactory;

      ImageViewFactory(AdViewFactory outer) {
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

   static final class GifImageViewFactory extends ViewFactoryBase {
      final AdViewFactory adViewFactory;

      GifImageViewFactory(AdViewFactory outer) {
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

   public View getView(Context context, AdContent content, AdBindingParams params) {
      // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
      ViewFactoryBase factory = factories[content.type];
      // Reuses the oldest pooled view (index 0) before creating a new one; creation can give null
      // for the web factory.
      View view = factory.pool.isEmpty() ? factory.createView(context) : factory.pool.remove(0);
      // A null view is not bound and is returned to the caller as null.
      if(view != null) {
         factory.bindView(view, content, params);
      }

      return view;
   }

   public void releaseView(View view) {
      // The first factory that accepts keeps the view. A view no factory accepts, such as a
      // destroyed render view or one arriving at a full pool, is not kept. A GifImageView turned
      // away by a full GIF pool can still pass the image factory's ImageView check.
      for(ViewFactoryBase factory : factories) {
         if(factory.accepts(view)) {
            factory.pool.add(view);
            return;
         }
      }
   }

   static void bindNativeRenderView(NativeRenderView view, AdContent content, AdBindingParams params) {
      // The content value must be a String of HTML, loaded with no encoding argument; any other
      // value type throws ClassCastException.
      view.loadData((String)content.value, "text/html", null);
   }

   static void bindImageView(ImageView view, AdContent content) {
      // Replaces whatever drawable the view held; a value that is not a Drawable throws
      // ClassCastException.
      view.setImageDrawable((Drawable)content.value);
   }

   static void bindGifImageView(GifImageView view, AdContent content) {
      // Goes through setGifImpl so an animatable value starts running.
      view.setGifImpl((Drawable)content.value);
   }
}
