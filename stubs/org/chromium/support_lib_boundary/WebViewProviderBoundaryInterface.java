// Stand-in for the WebView support library's per-WebView provider boundary interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
