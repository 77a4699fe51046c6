// Stand-in for Compose's MultiValueMap : each key holds one value or a list of them.
package collection;


public final class MultiValueMap {
    public final MutableScatterMap map;

    public MultiValueMap(MutableScatterMap map) {
        this.map = map;
    }
}
