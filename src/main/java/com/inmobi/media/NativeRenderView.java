/*
 * WebView that records in released whether destroy has run, so AdViewFactory can keep destroyed
 * views out of its pool; the constructor uses only the context.
 */
package com.inmobi.media;

import android.content.Context;
import android.webkit.WebView;

public class NativeRenderView extends WebView {
   boolean released;

   public NativeRenderView(Context context, byte placementType, Object config, Object listener, Boolean fullScreen, String impressionType) {
      super(context);
   }

   public void setShouldFireRenderBeacon(boolean shouldFireRenderBeacon) {
   }

   @Override
   public void destroy() {
      released = true;
      super.destroy();
   }
}
