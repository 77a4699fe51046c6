// Stand-in for Play Billing's QueryProductDetailsResult: the details found and the products not found.
package common;

import java.util.List;

public final class ProductQueryResult {
    public final List<Object> productDetailsList;
    public final List<Object> unfetchedProducts;

    public ProductQueryResult(List<Object> productDetailsList, List<Object> unfetchedProducts) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProducts = unfetchedProducts;
    }
}
