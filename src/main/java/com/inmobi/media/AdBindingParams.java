/*
 * Empty holder of binding options, passed through AdViewFactory to each bind call.
 */
package com.inmobi.media;

public final class AdBindingParams {
}
