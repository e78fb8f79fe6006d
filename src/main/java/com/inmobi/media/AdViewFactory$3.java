package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class AdViewFactory$3 extends AdViewFactory.ViewFactoryBase {
   final AdViewFactory adViewFactory;

   AdViewFactory$3(AdViewFactory outer) {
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
