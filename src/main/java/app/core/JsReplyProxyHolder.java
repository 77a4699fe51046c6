/*
 * Mutable holder for a JS reply proxy; CallableTask type 0 fills it.
 */
package app.core;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder {

    public JsReplyProxyBoundaryInterface proxy;
}
