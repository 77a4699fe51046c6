// Stand-in for Dagger's InstanceFactory: a provider of one fixed instance.
package inject;

public final class InstanceFactory {
    public final Object instance;

    /**
     * A null instance is kept here; Dagger's InstanceFactory.create rejects null.
     */
    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
