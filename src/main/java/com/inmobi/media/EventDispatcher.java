/*
 * One shared dispatcher; each ExceptionEvent's exception is logged at error level under the
 * EventDispatcher tag.
 */
package com.inmobi.media;

import android.util.Log;

final class EventDispatcher {
   private static final EventDispatcher INSTANCE = new EventDispatcher();

   static EventDispatcher getInstance() {
      return INSTANCE;
   }

   void dispatch(ExceptionEvent event) {
      Log.e("EventDispatcher", "Exception", event.exception);
   }
}
