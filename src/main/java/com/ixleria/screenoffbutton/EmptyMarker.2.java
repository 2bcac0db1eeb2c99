package com.ixleria.screenoffbutton;

/**
 * Final with no members, so it cannot be extended.
 */
public final class EmptyMarker {
}
