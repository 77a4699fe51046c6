// Stand-in for Play Billing's ProductDetails.
package billing;

/**
 * Keeps only id, type and title.
 */
public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final String title;

    public ProductInfo(String productId, String productType, String title) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
    }
}
