/*
 * Carries one caught exception to EventDispatcher.dispatch.
 */
package com.inmobi.media;

final class ExceptionEvent {
   final Exception exception;

   ExceptionEvent(Exception exception) {
      this.exception = exception;
   }
}
