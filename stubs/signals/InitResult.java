// Stand-in for the Mobile Ads result of the signal webview's initialization.
package signals;

public final class InitResult {
}
