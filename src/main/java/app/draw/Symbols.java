/*
 * Holds one shared NamedToken labelled NO_OWNER, created when the class loads.
 */
package app.draw;

import app.symbols.NamedToken;

public abstract class Symbols {
    public static final NamedToken noOwner = new NamedToken("NO_OWNER", 1);
}
