package com.ixleria.screenoffbutton;

/**
 * Has no members, so only the type itself can be used.
 * Final with no members, so it cannot be extended.
 */
public final class EmptyMarker {
}
