// Stand-in for Play Billing's QueryProductDetailsParams.Product, as the app builds it: its one in-app product, id "1".
package billing;

public final class ProductParams {
    public final String productId = "1";
    public final String productType = "inapp";
}
