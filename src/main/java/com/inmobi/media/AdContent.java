/*
 * Pairs an ad content type (0 web, 1 GIF, 2 image) with the value to show.
 */
package com.inmobi.media;

public final class AdContent {
   public static final int TYPE_WEB = 0, TYPE_GIF = 1, TYPE_IMAGE = 2;
   final int type;
   final Object value;

   public AdContent(int type, Object value) {
      this.type = type;
      this.value = value;
   }
}
